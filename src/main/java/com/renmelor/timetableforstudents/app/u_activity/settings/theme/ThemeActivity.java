package com.renmelor.timetableforstudents.app.u_activity.settings.theme;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import unnamed.ActivityThemeBinding;
import unnamed.EventObserver;
import unnamed.ItemHeaderDelegate;
import unnamed.ListDividerDecoration;
import unnamed.ListItem;
import unnamed.ListMapper;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewHelper;
import unnamed.SubHeaderAdapter;
import unnamed.ThemeMode;
import unnamed.ThemeModeDelegate;
import unnamed.ThemeUiMapper;
import unnamed.ThemeVariant;
import unnamed.ThemeVariantItem;
import unnamed.cm;
import unnamed.da1;
import unnamed.de1;
import unnamed.gf;
import unnamed.lc1;
import unnamed.r91;
import unnamed.s91;
import unnamed.ud1;
import unnamed.vd1;
import unnamed.wc1;

/**
 * Theme settings screen: a list with a header, a theme mode picker and theme variants. It
 * recreates itself whenever the theme changes so the new theme takes effect.
 */
public final class ThemeActivity extends Hilt_ThemeActivity<ActivityThemeBinding, ThemeActivityVM> {
    public ThemeUiMapper uiMapper;
    public final r91 viewModelDelegate;
    public final r91 adapterDelegate;

    public ThemeActivity() {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        this.viewModelDelegate = new gf<>(de1.b(ThemeActivityVM.class), new ViewModelStoreProvider(this), factoryProducer);
        // The adapter and its callbacks are built in d(), not in the constructor. The callbacks
        // reach the view model, which must not be touched before the activity is set up.
        final class AdapterLambda extends vd1<RecyclerAdapter<cm, ListItem>> implements lc1<RecyclerAdapter<cm, ListItem>> {
            public AdapterLambda() {
                super(0);
            }

            @Override
            public final RecyclerAdapter<cm, ListItem> d() {
                final class GoBackLambda extends vd1 implements lc1 {
                    public GoBackLambda() {
                        super(0);
                    }

                    public final void goBack() {
                        ThemeActivity.this.onBackPressed();
                    }

                    @Override
                    public Object d() {
                        this.goBack();
                        return da1.a;
                    }
                }
                final class SelectThemeLambda extends vd1 implements wc1 {
                    public SelectThemeLambda() {
                        super(1);
                    }

                    /**
                     * Only saves the mode. The screen changes later, when themeChangeEvents fires
                     * and observeThemeChange recreates the activity.
                     */
                    public final void selectTheme(ThemeMode it) {
                        ud1.e(it, "it");
                        ThemeActivity.this.getViewModel().saveThemeValue(it);
                    }

                    @Override
                    public Object o(Object value) {
                        this.selectTheme((ThemeMode) value);
                        return da1.a;
                    }
                }
                final class OpenThemeDetailLambda extends vd1 implements wc1 {
                    public OpenThemeDetailLambda() {
                        super(1);
                    }

                    /**
                     * Opening a variant also saves its scheme and refreshes widgets before
                     * navigating; see ThemeActivityVM.openThemeDetail.
                     */
                    public final void openThemeDetail(ThemeVariant it) {
                        ud1.e(it, "it");
                        ThemeActivity.this.getViewModel().openThemeDetail(it);
                    }

                    @Override
                    public Object o(Object value) {
                        this.openThemeDetail((ThemeVariant) value);
                        return da1.a;
                    }
                }
                return new RecyclerAdapter<>(new ItemHeaderDelegate(new GoBackLambda()), new SubHeaderAdapter(),
                        new ThemeModeDelegate(new SelectThemeLambda()), new ThemeVariantItem<>(new OpenThemeDetailLambda()));
            }
        }
        this.adapterDelegate = s91.a(new AdapterLambda());
    }

    public final RecyclerAdapter<cm, ListItem> getAdapter() {
        return (RecyclerAdapter) this.adapterDelegate.getValue();
    }

    @Override
    public ThemeActivityVM getViewModel() {
        return (ThemeActivityVM) this.viewModelDelegate.getValue();
    }

    @Override
    public ActivityThemeBinding createBinding() {
        ActivityThemeBinding binding = ActivityThemeBinding.inflate(this.getLayoutInflater());
        ud1.d(binding, "ActivityThemeBinding.inflate(layoutInflater)");
        return binding;
    }

    public final void bindRecyclerView(ActivityThemeBinding binding) {
        RecyclerView recyclerView = binding.rv;
        ud1.d(recyclerView, "binding.rv");
        recyclerView.setAdapter(this.getAdapter());
        recyclerView = binding.rv;
        ud1.d(recyclerView, "binding.rv");
        recyclerView.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        // Tells RecyclerView that its own size does not change with the adapter content, so item
        // updates do not force a full layout pass.
        binding.rv.setHasFixedSize(true);
        binding.rv.h(new ListDividerDecoration(this));
        RecyclerAdapter<cm, ListItem> adapter = this.getAdapter();
        // uiMapper is not assigned in this class. If it is still null here, the method fails with
        // a NullPointerException instead of showing an empty list.
        ListMapper mapper = this.uiMapper;
        if (mapper == null) {
            ud1.q("uiMapper");
            throw null;
        }

        // Items are set once from the view model's theme list. A theme change recreates the
        // activity rather than updating this list in place.
        adapter.setItems((List) mapper.map(this.getViewModel().getThemes()));
    }

    public final void observeThemeChange() {
        final class ThemeChangedLambda extends vd1 implements wc1 {
            public ThemeChangedLambda() {
                super(1);
            }

            public final void onThemeChanged(Object it) {
                // recreate() rebuilds the activity so that the newly saved theme is applied to
                // every view.
                ThemeActivity.this.recreate();
            }

            @Override
            public Object o(Object value) {
                this.onThemeChanged(value);
                return da1.a;
            }
        }
        this.getViewModel().getThemeChangeEvents().observe(this, new EventObserver<>(new ThemeChangedLambda()));
    }

    @Override
    public void bind(ActivityThemeBinding binding) {
        ud1.e(binding, "binding");
        this.bindRecyclerView(binding);
        this.observeThemeChange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getBinding may return null here, so the binding and its list are both checked before the
        // list is released.
        ActivityThemeBinding binding = (ActivityThemeBinding) this.getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.rv;
            if (recyclerView != null) {
                RecyclerViewHelper.release(recyclerView);
            }
        }

    }
}
