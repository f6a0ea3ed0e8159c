package unnamed;

import com.renmelor.timetableforstudents.app.u_view.AppFloatingTextView;

/** Injects the floating text view (the homework row's image count). */
public interface AppFloatingTextViewInjector {
    void injectAppFloatingTextView(AppFloatingTextView view);
}
