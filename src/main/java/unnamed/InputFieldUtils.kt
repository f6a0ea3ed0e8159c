package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.ListAdapter
import com.google.android.material.textfield.TextInputLayout

/**
 * The edit screens' helpers for their text input layouts: errors, length limits, validators,
 * suggestions, and writing a value into a field without disturbing the cursor when it is already
 * there.
 */
object InputFieldUtils {
    @JvmStatic
    fun clearError(layout: TextInputLayout) {
        layout.error = null
    }

    /** Shows the counter and stops the input at [maxLength] characters. */
    @JvmStatic
    fun setMaxLength(layout: TextInputLayout, maxLength: Int) {
        layout.isCounterEnabled = true
        layout.counterMaxLength = maxLength
        layout.editText?.let { it.filters = it.filters + android.text.InputFilter.LengthFilter(maxLength) }
    }

    /**
     * Each change of the text is checked by the validators; the first that fails shows its error.
     * With [validateNow] the current text is checked at once too.
     */
    @JvmStatic
    fun setValidators(layout: TextInputLayout, validators: Array<InputValidator>, validateNow: Boolean) {
        val editText = layout.editText ?: return
        validators.forEach { editText.filters = editText.filters + it.inputFilters }
        fun validate(text: String) {
            layout.error = validators.firstOrNull { !it.isValid(text) }?.errorMessage?.resolve(layout.context)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = validate(s?.toString() ?: "")
        })
        if (validateNow) validate(editText.text.toString())
    }

    /** The suggestions of a field whose edit text completes from a list. */
    @JvmStatic
    fun setAdapter(layout: TextInputLayout, adapter: ListAdapter) {
        (layout.editText as? AutoCompleteTextView)?.setAdapter(adapter as android.widget.ArrayAdapter<*>)
    }

    /** Writes the text unless the field already holds it, so typing is not disturbed. */
    @JvmStatic
    fun setText(layout: TextInputLayout, text: String?) {
        val editText = layout.editText ?: return
        if (editText.text.toString() != (text ?: "")) editText.setText(text)
    }

    @JvmStatic
    fun setChecked(button: CompoundButton, checked: Boolean) {
        if (button.isChecked != checked) button.isChecked = checked
    }
}
