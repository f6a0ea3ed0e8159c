package com.renmelor.timetableforstudents.app.u_activity.room.edit;

import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityRoomEditBinding;
import unnamed.InputValidator;
import unnamed.Lazy;
import unnamed.Reflection;
import unnamed.TextInputLayoutUtils;
import unnamed.ViewModelLazy;

/**
 * Screen for adding or editing one room. The view model decides which mode applies and handles the
 * done and cancel actions.
 */
public final class RoomEditActivity
        extends Hilt_RoomEditActivity<ActivityRoomEditBinding, RoomEditActivityVM> {

    /**
     * Resolved on the first getViewModel() call. The store and factory come from this activity, so
     * the same instance is returned while the activity's ViewModelStore holds it.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RoomEditActivityVM.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    @Override
    public void onBindingReady(ActivityRoomEditBinding binding) {
        // Base setup runs first. State is observed before the buttons are wired, so the fab is
        // already enabled or disabled before it can be clicked.
        super.onBindingReady(binding);
        setupToolbar(binding);
        setupNameInput(binding);
        observeState(binding);
        setupButtons(binding);
    }

    public final void setupToolbar(ActivityRoomEditBinding binding) {
        // The title is chosen once, when the binding is ready. Later state changes do not update
        // it.
        int title = getViewModel().getState().isEditing()
                ? R.string.edit_room
                : R.string.add_room;
        binding.toolbar.tvTitle.setText(title);

        binding.toolbar.btnBack.setOnClickListener( v -> onBackPressed() );
    }

    public final void setupNameInput(ActivityRoomEditBinding binding) {
        TextInputLayout tilName = binding.tilName;
        TextView editText = tilName.getEditText();
        // getEditText() returns null when the layout has no edit text child. In that case edits
        // never reach the view model.
        if (editText != null) {
            editText.addTextChangedListener(new NameTextWatcher(tilName, this));
        }
        // Input is capped at 256 characters.
        TextInputLayoutUtils.setMaxLength(binding.tilName, 256);
        // 2 and null are Kotlin's default-argument mask and marker
        TextInputLayoutUtils.setValidators(
                binding.tilName,
                new InputValidator[]{this.getViewModel().getNameValidator()},
                false, 2, null
        );
    }

    public final void observeState(ActivityRoomEditBinding binding) {
        getViewModel().getStateLiveData().observe(
                this,
                state -> {
                    RoomEditActivityVM.ViewState viewState = (RoomEditActivityVM.ViewState) state;
                    // Each state emission refreshes the name field's error and re-runs validation.
                    TextInputLayoutUtils.setError(binding.tilName, viewState.getName());

                    // disable fab if cant be pressed
                    setFabEnabled(binding, getViewModel().validate());
                }
        );
    }

    public final void setFabEnabled(ActivityRoomEditBinding binding, boolean enabled) {
        binding.fab.setEnabled(enabled);
    }

    public final void setupButtons(ActivityRoomEditBinding binding) {
        // Done and cancel are both delegated to the view model.
        binding.fab.setOnClickListener( v -> getViewModel().done() );
        binding.btnCancel.setOnClickListener( v -> getViewModel().cancel() );
    }

    @Override
    public RoomEditActivityVM getViewModel() {
        return (RoomEditActivityVM) this.viewModel.getValue();
    }

    @Override
    public ActivityRoomEditBinding createBinding() {
        return ActivityRoomEditBinding.inflate(getLayoutInflater());
    }
}
