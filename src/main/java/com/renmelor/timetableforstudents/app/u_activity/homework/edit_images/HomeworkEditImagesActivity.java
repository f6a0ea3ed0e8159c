/*
 * Screen for editing the images attached to a homework. The view model's image list is observed,
 * mapped to UI models by the injected uiMapper and submitted to a lazily built adapter, while an
 * empty label toggles with it. Camera, gallery and save buttons forward to the view model. The
 * camera option is hidden on devices without a camera, and going back asks the view model to
 * delete unused files.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.edit_images;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import unnamed.ListDividerDecoration;
import unnamed.HomeworkEditImagesBinding;
import unnamed.ImageDelegate;
import unnamed.ImageUiMapper;
import unnamed.ImageUiModel;
import unnamed.CapturedImage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.ItemHeaderDelegate;
import unnamed.ListItem;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class HomeworkEditImagesActivity extends Hilt_HomeworkEditImagesActivity<HomeworkEditImagesBinding,HomeworkEditImagesActivityVM> {
    
    public ImageUiMapper uiMapper;
    /**
     * Resolves the view model on the first getValue, from the activity's own store, with the
     * Hilt-wrapped default factory; neither provider touches the activity during construction.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeworkEditImagesActivityVM.class), new EditImagesStoreProvider(this), new EditImagesDefaultFactoryProvider(this));
    /**
     * Built on the first getAdapter call. The header's back action goes through onBackPressed, so
     * it triggers the same file cleanup as the system back button. Tapping an image opens its menu
     * through the view model.
     */
    public final Lazy adapter = LazyFactory.createLazy(new Function0<RecyclerAdapter<ViewBinding, ListItem>>() {
      @Override
      public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
        return new RecyclerAdapter<>(new ItemHeaderDelegate(new Function0<Unit>() {
          @Override
        public Unit invoke() {
            HomeworkEditImagesActivity.this.onBackPressed();
            return Unit.INSTANCE;
          }
        }), new ImageDelegate(new Function1<ImageUiModel, Unit>() {
          @Override
        public Unit invoke(final ImageUiModel it) {
            Intrinsics.checkNotNullParameter(it, "it");
            HomeworkEditImagesActivity.this.getViewModel().openImageMenu(it);
            return Unit.INSTANCE;
          }
        }));
      }
    });

    @Override
    public boolean getShouldAdjustSoftInput() {
      return false;
    }
    
    public HomeworkEditImagesActivity() {
    }
    
    public final ImageUiMapper getUiMapper() {
      // Throws UninitializedPropertyAccessException while uiMapper is unset, so the image observer
      // depends on injection having run; the throw null after the call is never reached.
      ImageUiMapper mapper = uiMapper;
      if (mapper == null) {
        Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
        throw null;
      }
      return mapper;
    }
    
    @Override
    public HomeworkEditImagesActivityVM getViewModel() {
      return ((HomeworkEditImagesActivityVM) this.viewModelLazy.getValue());
    }
    
    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
      return ((RecyclerAdapter<ViewBinding, ListItem>) this.adapter.getValue());
    }
    
    @Override
    public HomeworkEditImagesBinding createBinding() {
      final HomeworkEditImagesBinding binding = HomeworkEditImagesBinding.inflate(getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "ActivityHomeworkEditImag\u2026g.inflate(layoutInflater)");
      return binding;
    }
    
    public final void setupRecyclerView(final HomeworkEditImagesBinding binding) {
        binding.rv.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        binding.rv.setAdapter(getAdapter());
        // Tells RecyclerView that adapter changes never change its own size, so it can skip a full
        // relayout when items change.
        binding.rv.setHasFixedSize(true);
        binding.rv.addItemDecoration(new ListDividerDecoration(this));
        // Observing with the activity as owner ties updates to its lifecycle; each emission is
        // mapped and submitted as the adapter's whole contents.
        getViewModel().getImages().observe(this, new Observer<List<CapturedImage>>() {
            @Override
            public final void onChanged(List<CapturedImage> images) {
                View view = binding.tvEmpty;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvEmpty");
                // The empty label shows only for an empty
                // list, and the list is still submitted so old rows clear.
                view.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
                RecyclerAdapter access$getAdapter$p = getAdapter();
                ImageUiMapper uiMapper = getUiMapper();
                access$getAdapter$p.submitList(uiMapper.map(images));
            }
        });
    }
    
    public final void setupCameraVisibility(final HomeworkEditImagesBinding binding) {
        // API 17 and up accepts any camera, front or back, while older versions check only the
        // back-camera feature. For example, a device with only a front camera on API 17+ keeps the
        // camera option visible.
        final boolean hasCamera = Build.VERSION.SDK_INT >= 17 ? this.getPackageManager().hasSystemFeature("android.hardware.camera.any") : this.getPackageManager().hasSystemFeature("android.hardware.camera");
        View viewDivider1 = binding.viewDivider1;
        Intrinsics.checkNotNullExpressionValue(viewDivider1, "binding.viewDivider1");
        // The divider and the camera option hide together, so without a camera the tvCamera
        // listener cannot fire.
        viewDivider1.setVisibility(hasCamera ? View.VISIBLE : View.GONE);
        View tvCamera = binding.tvCamera;
        Intrinsics.checkNotNullExpressionValue(tvCamera, "binding.tvCamera");
        tvCamera.setVisibility(hasCamera ? View.VISIBLE : View.GONE);
    }
    
    public final void setupClickListeners(final HomeworkEditImagesBinding binding) {
      binding.tvCamera.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          HomeworkEditImagesActivity.this.getViewModel().openCamera();
        }
      });
      binding.tvGallery.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          HomeworkEditImagesActivity.this.getViewModel().openGallery();
        }
      });
      binding.tvSave.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          // The save button does not save here; it only calls requestPermission on the view model.
          HomeworkEditImagesActivity.this.getViewModel().requestPermission();
        }
      });
    }
    
    @Override
    public void onBindingReady(final HomeworkEditImagesBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Parent setup runs first, then the list, click listeners and camera visibility, all on
        // the same binding.
        super.onBindingReady(binding);
        setupRecyclerView(binding);
        setupClickListeners(binding);
        setupCameraVisibility(binding);
    }
    
    @Override
    public void onBackPressed() {
        // Cleanup runs after the parent handles back. It also runs for the header row's back
        // action, which calls this method.
        super.onBackPressed();
        getViewModel().deleteUnusedFiles();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // getBinding can return null here, so the list is released only when a binding and its
        // list exist.
        HomeworkEditImagesBinding it = getBinding();
        if (it != null) {
            RecyclerView rv = it.rv;
            if (rv != null) {
                RecyclerViewUtils.release(rv);
            }
        }
    }
}
