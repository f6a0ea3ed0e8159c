/*
 * Stores the given ImageUiMapper in the activity's uiMapper field and does nothing else.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivity;

public final class HomeworkEditImagesBinder {
    public static void setImages(final HomeworkEditImagesActivity activity, final ImageUiMapper ui) {
        activity.uiMapper = ui;
    }
}
