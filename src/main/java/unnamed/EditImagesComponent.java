package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivity;

/** Injects the members of HomeworkEditImagesActivity; the activity component implements it. */
public interface EditImagesComponent {
    void inject(HomeworkEditImagesActivity activity);
}
