package com.renmelor.timetableforstudents.app.u_base.activity_edit;

import android.view.WindowManager;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BackPressHandler;

/**
 * Base for edit screens. The view model must be both a BaseViewModel and a BackPressHandler, because
 * back presses are handed to it.
 */
public abstract class EditActivity<VB extends ViewBinding, VM extends BaseViewModel<?> & BackPressHandler> extends BaseActivity<VB, VM>  {

    public final boolean adjustSoftInput = true;

    @Override
    public void onBindingReady(VB binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Subclasses can override getShouldAdjustSoftInput to return false and keep the window's own
        // soft input mode. By default the keyboard is shown and the window pans instead of
        // resizing.
        if (getShouldAdjustSoftInput())
            getWindow().setSoftInputMode
                    (WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    );
        super.onBindingReady(binding);
    }

    public boolean getShouldAdjustSoftInput() {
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
