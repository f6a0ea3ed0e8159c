/*
 * Screen for creating or editing a subject's name and colour. The view model comes from
 * ViewModelLazy, which gets the activity's ViewModelStore and default factory through the two
 * provider classes. bindViews sets the toolbar title, wires the name field and its validator,
 * observes state and routes clicks to the view model. Name edits go out through
 * LessonNameTextWatcher to updateName, and each state emission writes the name, colour icon and
 * save button state back to the views.
 */
package com.renmelor.timetableforstudents.app.u_activity.lesson.edit;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityLessonEditBinding;
import unnamed.InputLayoutHelper;
import unnamed.InputValidator;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

public final class LessonEditActivity extends Hilt_LessonEditActivity<
        ActivityLessonEditBinding, LessonEditActivityVM> {
  public final Lazy viewModelLazy;

  public LessonEditActivity() {
    LessonEditFactoryProvider factoryProvider = new LessonEditFactoryProvider(this);
    // Nothing is created here; the view model is looked up or built on the first getValue, using
    // the store and factory the providers return at that moment.
    viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LessonEditActivityVM.class),
            new LessonEditStoreProvider(this), factoryProvider);
  }

  @Override
  public LessonEditActivityVM getViewModel() {
    return (LessonEditActivityVM) viewModelLazy.getValue();
  }

  @Override
  public ActivityLessonEditBinding createBinding() {
    return ActivityLessonEditBinding.inflate(getLayoutInflater());
  }

  @Override
  public void bindViews(ActivityLessonEditBinding b) {
    super.bindViews(b);
    setupToolbar(b);
    setupNameField(b);
    observeState(b);
    setClickListeners(b);
  }

  public final void setupNameField(ActivityLessonEditBinding b) {
    TextInputLayout nameLayout = b.tilLesson;
    TextView editText = nameLayout.getEditText();
    // TextInputLayout returns null when it holds no edit text, in which case no watcher is added.
    if (editText != null) {
      editText.addTextChangedListener(new LessonNameTextWatcher(nameLayout, this));
    }
    // Caps the name at 256 characters.
    InputLayoutHelper.setMaxLength(nameLayout, 256);
    // The boolean argument written out at its default.
    InputLayoutHelper.setValidators(nameLayout, new InputValidator[]{getViewModel().isNotEmptyValidator()}, false);
  }

  public final void setupToolbar(ActivityLessonEditBinding b) {
    // A new subject shows the add title, an existing one the edit title.
    int titleResId = getViewModel().getState().isNew()
            ? R.string.add_subject
            : R.string.edit_subject;
    b.itemHeader.tvHeader.setText(titleResId);
    b.itemHeader.ivBack.setOnClickListener(v -> onBackPressed());
  }

  public final void observeState(ActivityLessonEditBinding b) {
    getViewModel().getCurrentState().observe(this, value -> {
      // Each emission refreshes the name, icon and save button together. Save enablement is read
      // from the view model, not from the state object.
      LessonEditActivityVM.LessonEditState state = (LessonEditActivityVM.LessonEditState) value;
      InputLayoutHelper.setText(b.tilLesson, state.getName());
      updateIcon(b, state.getColor());
      setFabEnabled(b, getViewModel().isNameValid());
    });
  }

  public final void setClickListeners(ActivityLessonEditBinding b) {
    b.btnColor.setOnClickListener(v -> getViewModel().showColorPicker());
    b.fab.setOnClickListener(v -> getViewModel().done());
    // Reset clears the colour, so the subject takes the theme's default colour.
    b.tvReset.setOnClickListener(v -> getViewModel().updateColor(null));
  }

  public final void updateIcon(ActivityLessonEditBinding b, Integer iconRes) {
    // A null colour falls back to the theme default; otherwise iconRes is turned into a colour by
    // the theme helper.
    int color = iconRes != null
            ? getThemeHelper().getItemColor(this, iconRes)
            : getThemeHelper().getDefaultColor(this);
    // The resolved colour becomes a drawable shown as the subject's colour swatch.
    Drawable drawable = getViewModel().getDrawableHelper().createColorDrawable(color);
    b.ivColor.setImageDrawable(drawable);
  }

  public final void setFabEnabled(ActivityLessonEditBinding b, boolean enabled) {
    b.fab.setEnabled(enabled);
  }
}
