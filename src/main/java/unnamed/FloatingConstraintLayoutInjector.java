package unnamed;

import com.renmelor.timetableforstudents.app.u_view.FloatingConstraintLayout;

/** Injects the floating layout (the homework tab's fab holder). */
public interface FloatingConstraintLayoutInjector {
    void injectFloatingConstraintLayout(FloatingConstraintLayout layout);
}
