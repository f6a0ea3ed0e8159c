/*
 * Binding extensions for Material and AppCompat views that write a value only when it differs from
 * what the view already shows, so binding the same state again leaves the view untouched. They
 * also cover showing and hiding errors, setting a counter, attaching an adapter, and checking
 * input when focus is lost.
 */
package unnamed

import android.text.InputFilter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Filterable
import android.widget.ListAdapter
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputLayout

fun SwitchCompat.bindState(checked: Boolean) {
    // The setter is skipped when the switch already holds this state.
    if (isChecked != checked) {
        isChecked = checked
    }
}

fun Button.bindText(s: String) {
    if (getText() != s) {
        setText(s)
    }
}

fun TextInputLayout.bindText(s: String) {
    editText?.let {
        if (it.text.toString() != s) {
            it.setText(s)
            // Puts the cursor after the new text.
            it.setSelection(it.text.length)
        }
    }
}

fun TextInputLayout.hideError() {
    this.error = null
    this.isErrorEnabled = false
}

fun <T> TextInputLayout.setAdapter(adapter: T)
    where T : ListAdapter, T : Filterable {
    val view = editText
    // Only an AutoCompleteTextView accepts the adapter; any other edit text is left without one.
    if (view is AutoCompleteTextView) {
        view.setAdapter(adapter)
    }
}

fun TextInputLayout.setCounter(maxLength: Int) {
    with(this) {
        isCounterEnabled = true
        counterMaxLength = maxLength
    }
}

fun TextInputLayout.setValidationOnFocusChanged(vararg validator: InputValidator, allowEmpty: Boolean = false) {
    // Merges the input filters of all validators, in argument order, into one array.
    val filters = validator.fold(mutableListOf<InputFilter>()) { acc, item ->
        acc += item.inputFilters
        acc
    }.toTypedArray()
    // With no filters, the edit text keeps its existing filters.
    if (filters.isNotEmpty())
        editText?.filters = filters
    editText?.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            val input = editText?.text.toString()
            // The first failing validator shows its error and stops the check
            for (item in validator) {
                // With allowEmpty, empty input passes every validator. After each passing
                // validator the error is hidden, so the error that stays is from the first
                // failure.
                if ((!allowEmpty || input.isNotEmpty()) && !item.isValid(input)) {
                    showError(item.errorMessage.resolve(context))
                    return@setOnFocusChangeListener
                } else hideError()
            }
        }
    }
}

fun TextInputLayout.showError(error: String) {
    this.error = error
    this.isErrorEnabled = true
}
