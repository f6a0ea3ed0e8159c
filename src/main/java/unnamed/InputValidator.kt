package unnamed

import android.text.InputFilter

/** Checks a field's text: the filters its input gets, whether it is valid, and the error shown. */
interface InputValidator {
    val inputFilters: Array<InputFilter>
    val errorMessage: TextRes
    fun isValid(text: String): Boolean
}
