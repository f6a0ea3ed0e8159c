package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shows a dialog fragment, whose result of type T comes back through DialogResultHelper.
 */
public abstract class ShowFragmentEvent<T> extends AbstractBase {

    public ShowFragmentEvent() {
        super();
    }

    public ShowFragmentEvent(DefaultConstructorMarker marker) {
        this();
    }

    public abstract void show(FragmentActivity activity);
}
