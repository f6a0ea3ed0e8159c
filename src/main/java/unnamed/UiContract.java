package unnamed;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

/**
 * bind takes a ContentState, getState returns one, and getCloseEvent is observed as LiveData.
 */
public interface UiContract {

    LiveData<Unit> getCloseEvent();

    void bind(ContentState state);

    ContentState getState();

}
