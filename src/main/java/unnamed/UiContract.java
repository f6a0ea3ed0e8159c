package unnamed;

import androidx.lifecycle.LiveData;

/**
 * bind takes a ContentState, getState returns one, and getCloseEvent is observed as LiveData.
 */
public interface UiContract {

    LiveData<da1> getCloseEvent();

    void bind(ContentState state);

    ContentState getState();

}
