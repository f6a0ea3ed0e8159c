/*
 * Lists theme modes and theme variants in a RecyclerView and reacts to the user's choices. bind
 * attaches the adapter, layout manager and divider, fills the adapter with ThemeUiMapper's mapping
 * of the view model's variants, then subscribes to theme change events. Picking a mode saves it
 * through the view model. Opening a variant lets the view model save its scheme and navigate. Each
 * theme change event recreates the activity. The view model and adapter are built lazily.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.theme;

import androidx.lifecycle.ViewModelLazy;
import unnamed.ListDividerDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.event.EventObserver;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import unnamed.ActivityThemeBinding;
import unnamed.ItemHeaderDelegate;
import unnamed.LazyFactory;
import unnamed.ListItem;
import unnamed.ListMapper;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import unnamed.SubHeaderAdapter;
import unnamed.ThemeMode;
import unnamed.ThemeModeDelegate;
import unnamed.ThemeUiMapper;
import unnamed.ThemeVariant;
import unnamed.ThemeVariantItem;

public final class ThemeActivity extends Hilt_ThemeActivity<ActivityThemeBinding, ThemeActivityVM> {
    /**
     * This field must be set before bindRecyclerView runs, or that method throws
     * UninitializedPropertyAccessException.
     */
    public ThemeUiMapper uiMapper;
    public final Lazy viewModelDelegate;
    public final Lazy adapterDelegate;

    public ThemeActivity() {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        // The view model is resolved on first access from this activity's ViewModelStore. It
        // therefore outlives the recreate calls triggered in observeThemeChange.
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ThemeActivityVM.class), new ViewModelStoreProvider(this), factoryProducer);
        // The adapter is built on the first getAdapter call. Its callbacks capture
        // ThemeActivity.this and reach the view model only when a row is used.
        final class AdapterLambda extends Lambda<RecyclerAdapter<ViewBinding, ListItem>> implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
            public AdapterLambda() {
                super(0);
            }

            @Override
            public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
                // This is handed to the header row's delegate. Invoking it runs the activity's
                // back action.
                final class GoBackLambda extends Lambda implements Function0 {
                    public GoBackLambda() {
                        super(0);
                    }

                    public final void goBack() {
                        ThemeActivity.this.onBackPressed();
                    }

                    @Override
                    public Object invoke() {
                        this.goBack();
                        return Unit.INSTANCE;
                    }
                }
                // A chosen ThemeMode goes straight to the view model, which saves it.
                final class SelectThemeLambda extends Lambda implements Function1 {
                    public SelectThemeLambda() {
                        super(1);
                    }

                    public final void selectTheme(ThemeMode it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ThemeActivity.this.getViewModel().saveThemeValue(it);
                    }

                    @Override
                    public Object invoke(Object value) {
                        this.selectTheme((ThemeMode) value);
                        return Unit.INSTANCE;
                    }
                }
                // A tapped ThemeVariant goes to the view model, which saves its scheme, refreshes
                // widgets and dispatches navigation.
                final class OpenThemeDetailLambda extends Lambda implements Function1 {
                    public OpenThemeDetailLambda() {
                        super(1);
                    }

                    public final void openThemeDetail(ThemeVariant it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ThemeActivity.this.getViewModel().openThemeDetail(it);
                    }

                    @Override
                    public Object invoke(Object value) {
                        this.openThemeDetail((ThemeVariant) value);
                        return Unit.INSTANCE;
                    }
                }
                return new RecyclerAdapter<>(new ItemHeaderDelegate(new GoBackLambda()), new SubHeaderAdapter(),
                        new ThemeModeDelegate(new SelectThemeLambda()), new ThemeVariantItem<>(new OpenThemeDetailLambda()));
            }
        }
        this.adapterDelegate = LazyFactory.createLazy(new AdapterLambda());
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return (RecyclerAdapter) this.adapterDelegate.getValue();
    }

    @Override
    public ThemeActivityVM getViewModel() {
        return (ThemeActivityVM) this.viewModelDelegate.getValue();
    }

    @Override
    public ActivityThemeBinding createBinding() {
        ActivityThemeBinding binding = ActivityThemeBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityThemeBinding.inflate(layoutInflater)");
        return binding;
    }

    public final void bindRecyclerView(ActivityThemeBinding binding) {
        RecyclerView recyclerView = binding.rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        recyclerView.setAdapter(this.getAdapter());
        recyclerView = binding.rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        recyclerView.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        // Declares that adapter changes do not change the RecyclerView's own size, so it can skip
        // re-measuring itself when items change.
        binding.rv.setHasFixedSize(true);
        binding.rv.addItemDecoration(new ListDividerDecoration(this));
        RecyclerAdapter<ViewBinding, ListItem> adapter = this.getAdapter();
        ListMapper mapper = this.uiMapper;
        // This is the lateinit check. It throws UninitializedPropertyAccessException naming
        // uiMapper, so the line after it never runs.
        if (mapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
            throw null;
        }

        // Items are set once per bind from the view model's current variant list. Later theme
        // changes rebuild the list only through recreate.
        adapter.setItems((List) mapper.map(this.getViewModel().getThemes()));
    }

    public final void observeThemeChange() {
        final class ThemeChangedLambda extends Lambda implements Function1 {
            public ThemeChangedLambda() {
                super(1);
            }

            public final void onThemeChanged(Object it) {
                // Each delivered event recreates the activity. The view model is kept because its
                // ViewModelStore survives recreation.
                ThemeActivity.this.recreate();
            }

            @Override
            public Object invoke(Object value) {
                this.onThemeChanged(value);
                return Unit.INSTANCE;
            }
        }
        // Because the activity is the lifecycle owner, events are delivered only while it is
        // started and stop after it is destroyed.
        this.getViewModel().getThemeChangeEvents().observe(this, new EventObserver<>(new ThemeChangedLambda()));
    }

    @Override
    public void bind(ActivityThemeBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.bindRecyclerView(binding);
        // The list is filled before subscribing to theme changes.
        this.observeThemeChange();
    }

    @Override
    public void onDestroy() {
        // The superclass runs first. The binding and its RecyclerView are then null-checked, so
        // destroy does not fail when no binding is held.
        super.onDestroy();
        ActivityThemeBinding binding = (ActivityThemeBinding) this.getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.rv;
            if (recyclerView != null) {
                RecyclerViewUtils.release(recyclerView);
            }
        }

    }
}
