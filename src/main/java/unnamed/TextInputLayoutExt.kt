/*
 * Each extension passes the layout as the first argument to the matching InputLayoutHelper method
 * and returns whatever that method returns.
 */
package unnamed

import android.widget.ArrayAdapter
import com.google.android.material.textfield.TextInputLayout

// The InputLayoutHelper calls in the form the Kotlin screens write them.

fun TextInputLayout.clearError() = InputLayoutHelper.clearError(this)

fun TextInputLayout.setMaxLength(maxLength: Int) = InputLayoutHelper.setMaxLength(this, maxLength)

fun TextInputLayout.setText(text: String?) = InputLayoutHelper.setText(this, text)

/**
 * The spread copies the varargs into a new array, so the helper never holds the caller's own
 * array.
 */
fun TextInputLayout.setValidators(vararg validators: InputValidator) = InputLayoutHelper.setValidators(this, arrayOf(*validators))

fun TextInputLayout.setAdapter(adapter: ArrayAdapter<String>) = InputLayoutHelper.setAdapter(this, adapter)
