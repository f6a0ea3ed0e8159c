/*
 * Hosts the app's bottom-navigation screen. Once the view binding exists, it builds a router over
 * the fragment container and shows the fragment stored in the view model, then hooks up the bottom
 * bar and the theme-change events. The selected tab lives in the view model, so a recreated
 * activity restores the same tab. Selecting a new tab routes to it and records it, while
 * reselecting the current tab fires an event on the view model. A theme change recreates the whole
 * activity.
 */
package com.renmelor.timetableforstudents.app.u_activity.main;

import android.view.MenuItem;

import androidx.fragment.app.FragmentContainerView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.event.EventObserver;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityMainBinding;
import unnamed.MainRouter;

public final class MainActivity extends Hilt_MainActivity {
    public MainActivity() {
        super();

        navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem item) {
                Intrinsics.checkNotNullParameter(item, "it");

                // Comparing with the stored id means only a real tab change navigates. If the
                // listener fires with the id that is already stored, for instance when
                // setupBottomNavigation sets the bar from state, the reselect branch runs and no
                // extra navigation happens.
                if (getViewModel().getSelectedFragment() != item.getItemId()) {
                    // The router navigates first and the id is recorded afterwards, so
                    // getSelectedFragment still returns the old tab while navigation runs.
                    getRouter(MainActivity.this).navigateTo(item.getItemId());
                    getViewModel().selectFragment(item.getItemId());
                } else {
                    // Reselecting the current tab notifies that tab
                    switch (item.getItemId()) {
                        case R.id.navigation_timetable:
                            getViewModel().openTimetable();
                            break;
                        case R.id.navigation_homework:
                            getViewModel().openHomework();
                            break;
                    }
                }

                // Returning true tells the bar to show the item as selected.
                return true;
            }
        };
    }

    /**
     * Assigned only in setupRouter; getRouter throws if this is read before then.
     */
    public MainRouter mainRouter;
    // Lazily obtains the view model from the activity's view model store
    public final Lazy viewModelDelegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainActivityVM.class), new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this)
    );

    /**
     * Created in the constructor and cleared in onDestroy after it is detached from the bar.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener;

    public static final void recreateActivity(MainActivity activity) {
        activity.restartActivity();
    }

    /**
     * Reads the router with a not-initialized check, so before setupRouter runs this throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public static final MainRouter getRouter(MainActivity activity) {
        MainRouter router = activity.mainRouter;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainRouter");
            throw null;
        }
        return router;
    }

    @Override
    public void onBindingCreated(ViewBinding binding) {
        // Bridges the generic callback to the typed overload; a binding of any other type fails
        // the cast.
        onBindingCreated((ActivityMainBinding) binding);
    }

    public final void restartActivity() {
        recreate();
    }

    @Override
    public MainActivityVM getViewModel() {
        // The first call fetches or creates the view model through the store and factory
        // providers, and later calls return the cached instance.
        return (MainActivityVM) viewModelDelegate.getValue();
    }

    @Override
    public ActivityMainBinding createBinding() {
        ActivityMainBinding inflate = ActivityMainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityMainBinding.inflate(layoutInflater)");
        return inflate;
    }

    public final void observeThemeChanges() {
        // The observation is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        getViewModel().getThemeChangedEvent().observe(this, new EventObserver<>(new ThemeChangedHandler()));
    }

    public final void setupBottomNavigation(ActivityMainBinding binding) {
        binding.navigation.setOnNavigationItemSelectedListener(navigationListener);
        BottomNavigationView navigation = binding.navigation;
        Intrinsics.checkNotNullExpressionValue(navigation, "binding.navigation");
        // Restores the highlighted tab from the view model, for example after a theme change has
        // recreated the activity.
        navigation.setSelectedItemId(getViewModel().getSelectedFragment());
    }

    public final void setupRouter(ActivityMainBinding binding) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentContainerView fragmentContainerView = binding.fragmentContainer;
        Intrinsics.checkNotNullExpressionValue(fragmentContainerView, "binding.fragmentContainer");
        MainRouter router = new MainRouter(fragmentManager, fragmentContainerView);
        this.mainRouter = router;
        // The router is initialized before its first navigateTo and then shows the stored tab,
        // which is the timetable tab for a default State.
        router.initialize();
        getRouter(this).navigateTo(getViewModel().getSelectedFragment());
    }

    public void onBindingCreated(ActivityMainBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        // The order matters: the router must exist before setupBottomNavigation, because setting
        // the selected item can invoke the listener, and the listener reads the router through
        // getRouter.
        setupRouter(binding);

        setupBottomNavigation(binding);

        observeThemeChanges();
    }

    @Override
    public void onDestroy() {
        // The binding and its bar are both checked for null before the listener is detached.
        ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
        if (binding != null) {
            BottomNavigationView bottomNavigationView5 = binding.navigation;
            if (bottomNavigationView5 != null) {
                bottomNavigationView5.setOnNavigationItemSelectedListener(null);
            }
        }

        // The anonymous listener holds a reference to this activity, so dropping it removes one
        // more reference to the destroyed activity.
        navigationListener = null;

        super.onDestroy();
    }

    private final class ThemeChangedHandler extends Lambda implements Function1 {
        public ThemeChangedHandler() {
            super(1);
        }

        /**
         * Each theme-change event rebuilds the activity from scratch, and the tab stored in the
         * view model is restored afterwards.
         */
        public final void onThemeChanged(Unit it) {
            recreateActivity(MainActivity.this);
        }

        @Override
        public Object invoke(Object p1) {
            // Adapts the untyped Function1 call to onThemeChanged and returns Unit, as a Kotlin
            // function must.
            onThemeChanged((Unit) p1);
            return Unit.INSTANCE;
        }
    }
}
