/*
 * A view model for a color-picker dialog. It keeps the chosen index and an optional color list in
 * a State that is handed to StateHolder along with the SavedStateHandle and a key. When the state
 * has no list of its own, the defaults from ThemeHelper are used. The UI records a choice with
 * setSelectedIndex, and the send methods then deliver a Dismiss, Reset or Select action through
 * DialogResultHelper.
 */
package com.renmelor.timetableforstudents.app.u_dialog.appcolor

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.DialogResultHelper
import unnamed.StateHolder
import unnamed.ThemeHelper

class AppColorPickerVM(
    savedStateHandle: SavedStateHandle,
    private val themeHelper: ThemeHelper,
    private val onDialogResultHelper: DialogResultHelper,
    ) : StateHolder<AppColorPickerVM.State>(savedStateHandle, "AppColorPickerVM", State()) {

    /**
     * Callers never see null here: a null list in state falls back to themeHelper.defaultColors().
     */
    val colorList: List<Pair<Int, Int>> get() = state.colorList ?: themeHelper.defaultColors()

    /**
     * Null means nothing is selected, and sendResult turns that into a Reset.
     */
    val selectedIndex get() = state.index

    sealed class Action{
        object Dismiss : Action()
        object Reset : Action()
        class Select(val index: Int) : Action()
    }

    data class State(
        val index: Int? = null,
        val colorList: List<Pair<Int, Int>>? = null,
    ) : Parcelable {

        override fun describeContents(): Int { return 0 }

        // Each nullable value is preceded by a 1/0 flag telling whether it is present
        override fun writeToParcel(parcel: Parcel, p1: Int) = with(parcel) {
            index?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            colorList?.let {
                writeInt(1)
                // The size is written before the elements so createFromParcel knows how many to
                // read; a list of two pairs is written as 1, 2, pair, pair.
                writeInt(colorList.size)
                colorList.forEach {
                    writeSerializable(it)
                }
            } ?: writeInt(0)
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Named arguments are evaluated in the order they are written, so index's flag and
                // value are read before colorList's, which matches the write order.
                State(
                    index = if (readInt() != 0) readInt() else null,
                    colorList = if (readInt() != 0) {
                        val colorListSize = readInt()
                        val savedStateColorList = ArrayList<Pair<Int, Int>>(colorListSize)
                        for (i in 0 until colorListSize) {
                            savedStateColorList.add(readSerializable() as Pair<Int, Int>)
                        }
                        savedStateColorList
                    } else null
                )
            }
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    fun sendDismiss() {
        viewModelScope.launch {
            onDialogResultHelper.send(Action.Dismiss)
        }
    }

    fun sendResetResult() {
        viewModelScope.launch { onDialogResultHelper.send(Action.Reset) }
    }

    fun sendResult() {
        viewModelScope.launch {
            // Confirming with no index selected sends the same Reset action as sendResetResult.
            onDialogResultHelper.send(selectedIndex?.let { Action.Select(it) } ?: Action.Reset)
        }
    }

    fun setSelectedIndex(index: Int?) {
        // copy changes only the index and leaves the state's colorList as it was.
        updateState(state.copy(index = index))
    }

}
