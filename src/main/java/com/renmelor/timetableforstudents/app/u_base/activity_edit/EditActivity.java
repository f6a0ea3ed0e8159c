package com.renmelor.timetableforstudents.app.u_base.activity_edit;

import android.view.WindowManager;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.BaseViewModel;
import unnamed.EditViewModel;
import unnamed.Intrinsics;
import unnamed.ViewBinding;

/**
 * Base for edit screens. The view model must be both an EditViewModel and a BaseViewModel, because
 * back presses are handed to it.
 */
public abstract class EditActivity<VB extends ViewBinding, VM extends EditViewModel & BaseViewModel> extends BaseActivity<VB, VM>  {

    public final boolean adjustSoftInput = true;

    @Override
    public void onBindingReady(VB binding) {
        Intrinsics.e(binding, "binding");
        // Subclasses can override shouldAdjustSoftInput to return false and keep the window's own
        // soft input mode. By default the keyboard is shown and the window pans instead of
        // resizing.
        if (shouldAdjustSoftInput())
            getWindow().setSoftInputMode
                    (WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    );
    }

    public boolean shouldAdjustSoftInput() {
        return adjustSoftInput;
    }

    // Если определить родительский метод с помощью "open", то
    // метод можно будет переопределить в дочернем классе
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so closing the screen is left entirely to the view
        // model.
        getViewModel().onBackPressed();
    }
}
