/*
 * Screen for entering a room name, titled for adding or editing according to the view model's
 * state. Once the binding exists, onBindingReady wires the toolbar, the name field, a state
 * observer and the two buttons, in that order. The view model is resolved lazily through
 * ViewModelLazy, using this activity's store and the factory from
 * getDefaultViewModelProviderFactory. Typing in the field flows back to the view model through
 * NameTextWatcher.
 */
package com.renmelor.timetableforstudents.app.u_activity.room.edit;

import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityRoomEditBinding;
import unnamed.InputLayoutHelper;
import unnamed.InputValidator;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

public final class RoomEditActivity
        extends Hilt_RoomEditActivity<ActivityRoomEditBinding, RoomEditActivityVM> {

    /**
     * Built with the activity, but the view model is fetched only on the first getValue; later
     * calls return the same instance.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RoomEditActivityVM.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    @Override
    public void onBindingReady(ActivityRoomEditBinding binding) {
        super.onBindingReady(binding);
        setupToolbar(binding);
        setupNameInput(binding);
        observeState(binding);
        setupButtons(binding);
    }

    public final void setupToolbar(ActivityRoomEditBinding binding) {
        // The editing flag is read once at setup, so a later change of state does not retitle the
        // toolbar.
        int title = getViewModel().getState().isEditing()
                ? R.string.edit_room
                : R.string.add_room;
        binding.toolbar.tvHeader.setText(title);

        binding.toolbar.ivBack.setOnClickListener( v -> onBackPressed() );
    }

    public final void setupNameInput(ActivityRoomEditBinding binding) {
        TextInputLayout tilName = binding.tilName;
        TextView editText = tilName.getEditText();
        // getEditText can return null, in which case no watcher is added and typing never reaches
        // the view model.
        if (editText != null) {
            editText.addTextChangedListener(new NameTextWatcher(tilName, this));
        }
        InputLayoutHelper.setMaxLength(binding.tilName, 256);
        // The boolean argument written out at its default.
        InputLayoutHelper.setValidators(
                binding.tilName,
                new InputValidator[]{this.getViewModel().isNotEmptyValidator()},
                false
        );
    }

    public final void observeState(ActivityRoomEditBinding binding) {
        // Observed with the activity as lifecycle owner, so LiveData stops delivering states once
        // the activity is destroyed.
        getViewModel().getCurrentState().observe(
                this,
                state -> {
                    RoomEditActivityVM.State viewState = (RoomEditActivityVM.State) state;
                    // Each state emission shows the name and re-runs validation.
                    InputLayoutHelper.setText(binding.tilName, viewState.getName());

                    // disable fab if cant be pressed
                    setFabEnabled(binding, getViewModel().validate());
                }
        );
    }

    public final void setFabEnabled(ActivityRoomEditBinding binding, boolean enabled) {
        binding.fab.setEnabled(enabled);
    }

    public final void setupButtons(ActivityRoomEditBinding binding) {
        // Done and cancel are both delegated to the view model; cancel leaves as back does.
        binding.fab.setOnClickListener( v -> getViewModel().done() );
        binding.btnCancel.setOnClickListener( v -> getViewModel().onBackPressed() );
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
