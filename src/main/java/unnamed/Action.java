package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.App;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A navigation to another screen. The screens launch it; a subclass writes its navigation under one
 * of the forms launch, navigate, execute or open, and each form passes on to the next.
 */
public abstract class Action extends AbstractBase {

    public Action() {
        super();
    }

    public Action(DefaultConstructorMarker marker) {
        this();
    }

    public void launch(Context context) {
        navigate(context);
    }

    public void navigate(Context context) {
        execute(context);
    }

    public void execute(Context context) {
        open(context);
    }

    public void open(Context context) {
    }

    public final ActivityLauncher createLauncher(Context context) {
        return new ActivityLauncher(context);
    }

    public final ActivityLauncher getLauncher(Context context) {
        return createLauncher(context);
    }

    /** The app's errors, which the screen on top shows. */
    public final ListStore<AppError> getErrorHandler(Context context) {
        return ((AppComponent) ((App) context.getApplicationContext()).generatedComponent()).getSystemEventManager();
    }

    public final IntentModifier createIntentModifier(Context context) {
        return createLauncher(context);
    }
}
