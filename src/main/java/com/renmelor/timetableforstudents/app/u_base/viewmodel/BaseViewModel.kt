package com.renmelor.timetableforstudents.app.u_base.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models. The screen state lives in the SavedStateHandle under stateKey
 * (the view model's simple name), which is also the intent extra or argument key that opens the
 * screen, so a state handed over by the opener wins over initState.
 */
abstract class BaseViewModel<S : Parcelable>(
    val savedStateHandle: SavedStateHandle,
    val stateKey: String,
    initState: S? = null
) : ViewModel() {

    private val liveState: MutableLiveData<S> =
        if (initState != null) savedStateHandle.getLiveData(stateKey, initState)
        else savedStateHandle.getLiveData(stateKey)

    val stateLiveData: LiveData<S>
        get() = liveState

    open var state: S
        get() = liveState.value!!
        set(value) {
            liveState.value = value
        }

    fun updateState(newState: S) {
        state = newState
    }

    fun getSavedValue(): S? = savedStateHandle.get<S>(stateKey)

    fun getCurrentValue(): S? = liveState.value

    fun saveValue(value: S) {
        savedStateHandle.set(stateKey, value)
    }

    /** Called before the activity saves its instance state. */
    open fun saveState() {
        liveState.value?.let { saveValue(it) }
    }
}
