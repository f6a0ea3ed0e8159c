package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Lazily creates and caches the component of a Fragment that is attached to a
 * {@link GeneratedComponentManager} Activity.
 */
public class FragmentComponentManager implements GeneratedComponentManager<Object> {
    /**
     * Guards creation of the component so it is built only once.
     */
    public final Object lock = new Object();
    public final Fragment fragment;

    /**
     * Volatile so the unlocked read in generatedComponent() sees a fully built component.
     */
    public volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Wraps the given Context together with the Fragment.
     */
    public static ContextWrapper createContextWrapper(Context baseContext, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(baseContext, fragment);
    }

    /**
     * Wraps the given LayoutInflater together with the Fragment.
     */
    public static ContextWrapper createInflaterWrapper(LayoutInflater baseInflater, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(baseInflater, fragment);
    }

    /**
     * Unwraps context layers until it hits an {@link Activity} or a context that is not a wrapper.
     */
    public static final Context unwrapContext(Context context) {
        // Stops at an Activity, because an Activity is itself a ContextWrapper. Otherwise returns
        // the first context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * Returns the component of the fragment, creating it once.
     */
    @Override
    public Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the component is built, and
        // the inner check stops two threads from both creating it.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final Object createComponent() {
        // The null check must come before the type check, which calls getClass() on the same
        // value.
        PreconditionUtils.requireNonNullWithMessage(fragment.D(),
                "Hilt Fragments must be attached before creating the component.");
        PreconditionUtils.checkState(
                fragment.D() instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                fragment.D().getClass());

        // Runs before the builder is looked up, so overrides act before the component exists.
        injectFragment(fragment);

        FragmentComponentBuilderEntryPoint builderEntryPoint =
                EntryPoints.get(
                        fragment.D(),
                        FragmentComponentBuilderEntryPoint.class);

        ComponentFragment componentFragment = builderEntryPoint.componentBuilder();
        // The fragment must be set on the builder before build().
        componentFragment.setFragment(fragment);

        return componentFragment.build();
    }

    /**
     * Hook called before the component is created; does nothing by default.
     */
    public void injectFragment(Fragment fragment){}

    /* Entry point for getting the Fragment component builder. */
    public interface FragmentComponentBuilderEntryPoint {
        ComponentFragment componentBuilder();
    }
}
