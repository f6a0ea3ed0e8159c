/*
 * Lists the theme info entries of the view model's ThemeVariant and applies the scheme the user
 * taps. The view model and the list adapter are both created lazily, on first access. bindContent
 * fills the RecyclerView with that info, mapped through uiMapper, and then observes the view
 * model's event LiveData. A tap on a row calls applyColorScheme. Each theme-change event makes the
 * activity recreate itself.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import unnamed.ActivityThemeDetailBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.ListDividerDecoration;
import unnamed.ListItem;
import kotlin.jvm.internal.Reflection;
import com.renmelor.timetableforstudents.app.u_base.event.EventObserver;
import unnamed.ItemHeaderDelegate;
import unnamed.RecyclerAdapter;
import unnamed.ThemeUiMapper;
import unnamed.ThemeVariant;
import unnamed.ThemeVariantItem;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class ThemeDetailActivity extends Hilt_ThemeDetailActivity<ActivityThemeDetailBinding, ThemeDetailActivityVM> {
	/**
	 * Stays null until assigned from outside; setupRecyclerView throws an uninitialized-property
	 * exception if it is still null when the list is built.
	 */
	public ThemeUiMapper uiMapper;
	/**
	 * Resolved on the first getViewModel call from this activity's ViewModelStore, so the same
	 * instance is returned across configuration changes and recreate().
	 */
	public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ThemeDetailActivityVM.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
	public final Lazy adapter = LazyFactory.createLazy(new AdapterFactory());

	/**
	 * Static bridge that AdapterFactory uses to get a new ColorSchemeSelectHandler bound to this
	 * activity.
	 */
	public static final Function1 getSelectHandler(ThemeDetailActivity activity) {
		return activity.createColorSchemeSelectHandler();
	}

	public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
		return (RecyclerAdapter<ViewBinding, ListItem>) this.adapter.getValue();
	}

	public final Function1<ThemeVariant.ThemeInfo, Unit> createColorSchemeSelectHandler() {
		return new ColorSchemeSelectHandler();
	}

	@Override
	public ThemeDetailActivityVM getViewModel() {
		return (ThemeDetailActivityVM) this.viewModel.getValue();
	}

	@Override
	public ActivityThemeDetailBinding createBinding() {
		ActivityThemeDetailBinding binding = ActivityThemeDetailBinding.inflate(this.getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(binding, "ActivityThemeDetailBinding.inflate(layoutInflater)");
		return binding;
	}

	public final void setupRecyclerView(ActivityThemeDetailBinding binding) {
		RecyclerView recyclerView = binding.rv;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
		recyclerView.setAdapter(this.getAdapter());
		recyclerView = binding.rv;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
		recyclerView.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
		// Tells RecyclerView that its own size does not depend on the adapter contents, so changes
		// to the items need not trigger a relayout of the whole view.
		binding.rv.setHasFixedSize(true);
		binding.rv.addItemDecoration(new ListDividerDecoration(this));
		RecyclerAdapter<ViewBinding, ListItem> listAdapter = this.getAdapter();
		ThemeUiMapper mapper = this.uiMapper;
		if (mapper == null) {
			Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
			throw null;
		}
		// Submitted once, from the ThemeVariant the view model built when it was constructed;
		// nothing here submits the list again after a scheme is applied.
		listAdapter.submitList((List) mapper.map(this.getViewModel().getThemeState().getInfoList()));
	}

	public final void observeRecreate() {
		// Observed with this activity as the lifecycle owner, so events arrive only while it is
		// started and observation ends when it is destroyed.
		this.getViewModel().getEventLiveData().observe(this, new EventObserver<>(new RecreateObserver()));
	}

	@Override
	public void bindContent(ActivityThemeDetailBinding binding) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.setupRecyclerView(binding);
		this.observeRecreate();
	}

	public final class AdapterFactory extends Lambda<RecyclerAdapter<ViewBinding, ListItem>>
			implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
		public AdapterFactory() {
			super(0);
		}

		@Override
		public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
			// Two delegates: a header whose back action calls onBackPressed, and the variant rows,
			// whose taps go to ColorSchemeSelectHandler.
			return new RecyclerAdapter<>(new ItemHeaderDelegate(new BackPressedAction()),
					new ThemeVariantItem<>(ThemeDetailActivity.getSelectHandler(ThemeDetailActivity.this)));
		}

		public final class BackPressedAction extends Lambda implements Function0 {
			public BackPressedAction() {
				super(0);
			}

			public final void goBack() {
				ThemeDetailActivity.this.onBackPressed();
			}

			@Override
			public Object invoke() {
				this.goBack();
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Receives the tapped ThemeInfo and passes its scheme model to applyColorScheme, which saves
	 * the model and then refreshes the widgets.
	 */
	public final class ColorSchemeSelectHandler extends Lambda implements Function1 {
		public ColorSchemeSelectHandler() {
			super(1);
		}

		public final void onColorSchemeSelected(ThemeVariant.ThemeInfo it) {
			Intrinsics.checkNotNullParameter(it, "it");
			ThemeDetailActivity.this.getViewModel().applyColorScheme(it.getSchemeModel());
		}

		@Override
		public Object invoke(Object value) {
			this.onColorSchemeSelected((ThemeVariant.ThemeInfo) value);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Runs for each theme-change event passed on by EventObserver; recreate() rebuilds the
	 * activity while keeping the same view model.
	 */
	public final class RecreateObserver extends Lambda implements Function1 {
		public RecreateObserver() {
			super(1);
		}

		public final void onRecreate(Unit it) {
			ThemeDetailActivity.this.recreate();
		}

		@Override
		public Object invoke(Object value) {
			this.onRecreate((Unit) value);
			return Unit.INSTANCE;
		}
	}
}
