package unnamed;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

/**
 * The Timetable tab's own settings: bind sets how the week is shown and getValue returns it,
 * getState returns what a new class gets from the tab, and getCloseEvent announces a change of
 * the display.
 */
public interface UiContract {

    LiveData<Unit> getCloseEvent();

    void bind(ContentState state);

    ContentState getValue();

    LessonAddMode getState();

}
