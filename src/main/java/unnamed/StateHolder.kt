package unnamed

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel

/** The name the screens' view models extend BaseViewModel under. */
abstract class StateHolder<S : Parcelable> @JvmOverloads constructor(
    savedStateHandle: SavedStateHandle,
    stateKey: String,
    initState: S? = null
) : BaseViewModel<S>(savedStateHandle, stateKey, initState)
