/*
 * Shows one homework entry: a header with back navigation, a formatted date, the name, the subject
 * with an optional type, the description, a done switch and a horizontally paged strip of images.
 * bindViews sets up the header, then the image list and both LiveData observers, then the buttons.
 * Homework updates rewrite the text fields and the switch state. Image updates are mapped to list
 * items through the injected ImageDataUiMapper and handed to the lazily built adapter. Clicks go
 * to the view model: an image opens its URI, the switch toggles done and the button opens the
 * editor.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;
import com.renmelor.timetableforstudents.d_core.db.model.ImageData;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import unnamed.ActivityHomeworkDetailBinding;
import kotlin.collections.CollectionsKt;
import unnamed.ImageDelegate;
import unnamed.RecyclerAdapter;
import unnamed.ImageDataUiMapper;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ListItem;
import unnamed.RecyclerViewUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.PagerSnapHelper;

public final class HomeworkDetailActivity extends
        Hilt_HomeworkDetailActivity<ActivityHomeworkDetailBinding, HomeworkDetailActivityVM> {

    @Inject
    public ImageDataUiMapper uiMapper;
    public final Lazy<HomeworkDetailActivityVM> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(HomeworkDetailActivityVM.class),
            new ViewModelStoreSupplier(this),
            new DefaultFactorySupplier(this));
    /**
     * Kept as a field so that onDestroy can detach the same helper that setupImages attached.
     */
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public final Lazy<RecyclerAdapter<ViewBinding, ListItem>> adapterLazy = LazyKt.lazy(this::buildAdapter);

    public final ImageDataUiMapper getUiMapper() {
        return uiMapper;
    }

    @Override
    public HomeworkDetailActivityVM getViewModel() {
        return viewModelLazy.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return adapterLazy.getValue();
    }

    /**
     * The only delegate passes the clicked image's URI to openUri.
     */
    private RecyclerAdapter<ViewBinding, ListItem> buildAdapter() {
        return new RecyclerAdapter<>(new ImageDelegate(
                item -> {
                    getViewModel().openUri(item.getUri());
                    return Unit.INSTANCE;
                }
        ));
    }

    @Override
    public ActivityHomeworkDetailBinding createBinding() {
        return ActivityHomeworkDetailBinding.inflate(getLayoutInflater());
    }

    public final void setupHeader(ActivityHomeworkDetailBinding binding) {
        binding.layoutHeader.tvHeader.setText(getString(R.string.view_homework));
        binding.layoutHeader.ivBack.setOnClickListener(v -> onBackPressed());
    }

    public final void setupImages(ActivityHomeworkDetailBinding binding) {
        binding.rvImages.setLayoutManager(new AppLinearLayoutManager(this, RecyclerView.HORIZONTAL));
        binding.rvImages.setAdapter(getAdapter());
        binding.rvImages.setHasFixedSize(true);
        // With a horizontal layout the snap helper settles each scroll on a single image, like a
        // pager.
        snapHelper.attachToRecyclerView(binding.rvImages);
        getViewModel().getHomework().observe(this, it -> {
            final Date date = it.getDate();
            // A null date shows the no_date string instead of a formatted date.
            final String formattedDate = date != null ? getViewModel().getTimeFormatterHelper().formatDateFull(date) : null;
            binding.layoutSubHeader.subHeaderText.setText(formattedDate != null ?
                    formattedDate : getString(R.string.no_date));
            binding.tvName.setText(it.getName());
            final String typeTitle = it.getTypeName();
            // A type adds a suffix in brackets, so lesson Math with type Lab reads Math (Lab);
            // without a type only the lesson name shows.
            final String subjectType = typeTitle != null ? " (" + typeTitle + ")" : "";
            binding.tvSubject.setText(it.getLessonName() + subjectType);
            binding.tvDesc.setVisibility(it.getDescription() != null ? View.VISIBLE : View.GONE);
            binding.tvDesc.setText(it.getDescription());
            binding.switchDone.setChecked(it.getStatus());
        });
        getViewModel().getImages().observe(this, images -> {
            binding.rvImages.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
            final ArrayList<ListItem> items =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (ImageData data : images) {
                // The mapper's result is cast to ListItem to fit the adapter's item type.
                items.add((ListItem) getUiMapper().map(data));
            }
            getAdapter().submitList(items);
        });
    }

    public final void setupButtons(ActivityHomeworkDetailBinding binding) {
        // The click only requests a toggle. The checked state is rewritten from the status on each
        // homework update.
        binding.switchDone.setOnClickListener(v -> getViewModel().toggleDone());
        binding.fab.setOnClickListener(v -> getViewModel().openEditScreen());
    }

    @Override
    public void bindViews(ActivityHomeworkDetailBinding binding) {
        setupHeader(binding);
        setupImages(binding);
        setupButtons(binding);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final ActivityHomeworkDetailBinding b = getBinding();
        if (b != null && b.rvImages != null) {
            RecyclerViewUtils.release(b.rvImages);
        }
        // Detaching removes the helper's listeners from the recycler view so that it does not keep
        // them after destroy.
        snapHelper.attachToRecyclerView(null);
    }
}
