package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The stored theme: its mode (color) and the variant's primary and accent (secondary) colour. */
interface ThemeProvider {
    fun getPrimary(): StatusCode
    fun setPrimary(value: StatusCode)
    fun getSecondary(): StatusCode
    fun setSecondary(value: StatusCode)
    fun getColor(): ThemeMode
    fun setColor(value: ThemeMode)
}

/** The theme settings as ThemePrefInteractor changes them; changes emits on each change. */
interface SettingsRepository : ThemeProvider {
    fun getChanges(): LiveData<Unit>
}

/** A LiveData its owner sets through emit. */
class SettableLiveData<T> : MutableLiveData<T>() {
    fun emit(value: T) {
        setValue(value)
    }
}
