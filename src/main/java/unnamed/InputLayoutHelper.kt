package unnamed

import android.text.InputFilter
import com.google.android.material.textfield.TextInputLayout

/** Error text and length limit of a text input layout. */
object InputLayoutHelper {
    @JvmStatic
    fun setError(layout: TextInputLayout, error: TextRes?) {
        layout.error = error?.resolve(layout.context)
    }

    @JvmStatic
    fun clearError(layout: TextInputLayout) {
        layout.error = null
    }

    /** Shows the counter and stops the input at [maxLength] characters. */
    @JvmStatic
    fun setMaxLength(layout: TextInputLayout, maxLength: Int) {
        layout.isCounterEnabled = true
        layout.counterMaxLength = maxLength
        layout.editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /** Sets the text unless the field already shows it, so a watcher's own update does not loop. */
    @JvmStatic
    fun setText(layout: TextInputLayout, text: String?) {
        val editText = layout.editText ?: return
        if (editText.text.toString() != text) editText.setText(text)
    }

    /**
     * Adds the validators' input filters and shows the first failing validator's error when the
     * field loses focus, and at once when validateNow is set.
     */
    @JvmStatic
    fun setValidators(layout: TextInputLayout, validators: Array<InputValidator>, validateNow: Boolean = false) {
        val editText = layout.editText ?: return
        editText.filters = editText.filters + validators.flatMap { it.inputFilters.toList() }
        val check = { setError(layout, validators.firstOrNull { !it.isValid(editText.text.toString()) }?.errorMessage) }
        editText.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) check() }
        if (validateNow) check()
    }

    /** Gives the field's auto-complete text view the suggestions it offers. */
    @JvmStatic
    fun setAdapter(layout: TextInputLayout, adapter: android.widget.ArrayAdapter<String>) {
        (layout.editText as? android.widget.AutoCompleteTextView)?.setAdapter(adapter)
    }
}
