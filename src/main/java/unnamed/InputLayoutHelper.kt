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
}
