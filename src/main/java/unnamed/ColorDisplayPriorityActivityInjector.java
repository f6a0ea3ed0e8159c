package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivity;

/** Injects the colour display priority screen. */
public interface ColorDisplayPriorityActivityInjector {
    void injectColorDisplayPriorityActivity(ColorDisplayPriorityActivity activity);
}
