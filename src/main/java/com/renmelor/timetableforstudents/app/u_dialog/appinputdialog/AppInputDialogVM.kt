/*
 * Backs a text-input dialog whose State holds the title, hint, input type, current text and
 * optional extras, with placeholder defaults given to StateHolder. updateText keeps the typed text
 * in state. returnValue, neutralClick and sendDismiss each send one InputDialogAction through the
 * result helper in viewModelScope and never close the dialog themselves.
 */
package com.renmelor.timetableforstudents.app.u_dialog.appinputdialog

import android.os.Parcelable
import android.text.InputType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.DialogResultHelper
import unnamed.StateHolder
import unnamed.TextRes

class AppInputDialogVM(
    savedStateHandle: SavedStateHandle,
    private val onDialogResultHelper: DialogResultHelper
) : StateHolder<AppInputDialogVM.State>(
    savedStateHandle,
    "AppInputDialogVM",
    AppInputDialogVM.State(
        title = TextRes.PlainText("Empty title"),
        inputType = InputType.TYPE_CLASS_TEXT,
        hint = TextRes.PlainText("Empty hint"),
        text = "Empty text",
    )
) {
    /**
     * Read-through getters, so they always reflect the latest state assignment.
     */
    val text: String get() = state.text
    val inputType: Int get() = state.inputType
    val counterValue: Int? get() = state.counterValue

    /**
     * Sends the given value, not state.text, so the caller decides what is returned.
     */
    fun returnValue(value: String) {
        viewModelScope.launch {
            onDialogResultHelper.send(InputDialogAction.ReturnValue(value))
        }
    }

    fun neutralClick() {
        viewModelScope.launch {
            onDialogResultHelper.send(InputDialogAction.NeutralClick)
        }
    }

    fun sendDismiss() {
        viewModelScope.launch {
            onDialogResultHelper.send(InputDialogAction.Dismiss)
        }
    }

    /**
     * Storing the text in state lets it outlive the view as part of the saved State.
     */
    fun updateText(value: String) {
        state = state.copy(text = value)
    }

    @Parcelize
    data class State(
        val title: TextRes,
        val inputType: Int,
        val hint: TextRes?,
        val text: String,
        val neutralText: TextRes? = null,
        val suffixText: TextRes? = null,
        val counterValue: Int? = null,
        val tag: String = "",
        val error: TextRes? = null,
    ) : Parcelable

    /**
     * The three outcomes a listener on the result helper can receive from this dialog.
     */
    sealed class InputDialogAction {
        class ReturnValue(val value: String) : InputDialogAction()

        object NeutralClick : InputDialogAction()

        object Dismiss : InputDialogAction()
    }
}
