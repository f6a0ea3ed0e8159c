/*
 * Runs a text input dialog whose title, hint, suffix, input type, length cap and optional neutral
 * button all come from AppInputDialogVM state. The view model comes lazily from this fragment's
 * own ViewModelStore. The overrides supply the buttons (buildDialog), the window setup
 * (configureDialog) and the view wiring (bindView). Typed text reaches the view model through
 * InputTextWatcher, and the view model's error reaches the layout through InputObserver.
 * Confirming with the positive button or the editor action passes the text to returnValue, cut to
 * the counter value when one is set, and every dismissal ends with sendDismiss.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import kotlin.text.StringsKt;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.renmelor.timetableforstudents.app.u_dialog.appinputdialog.AppInputDialogVM;
import com.google.android.material.textfield.TextInputLayout;

public final class AppInputDialogFragment extends BaseDialogFragment<DialogAppInputBinding, AppInputDialogVM> {
    /**
     * FragmentProvider hands this fragment to ViewModelStoreProvider, so the view model lives in
     * the fragment's own store. It is created on the first getViewModel call and reused by every
     * later call.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(AppInputDialogVM.class),
            new ViewModelStoreProvider(new FragmentProvider(this)), null
    );

    @Override
    public void configureDialog(AlertDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.configureDialog(dialog);
        // The window may be null, so the soft input mode is set only when one exists.
        Window w = dialog.getWindow();
        if (w != null) {
            // show the soft keyboard when the dialog opens
            w.setSoftInputMode(4);
        }
    }

    @Override
    public void buildDialog(AlertDialog.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Each TextRes needs a Context to become text; requireContext throws if the fragment is
        // not attached.
        TextRes title = this.getViewModel().getState().getTitle();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        builder.setTitle(title.resolve(context));
        builder.setPositiveButton(
                17039370,
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // With a counter value the text is cut to that many characters before it
                        // is returned; for example, counter 5 and text "abcdefg" return "abcde".
                        // Without one the full text is returned.
                        Integer maxLength = AppInputDialogFragment.this.getViewModel().getCounterValue();
                        if (maxLength != null) {
                            AppInputDialogFragment.this.getViewModel().returnValue(
                                    StringsKt.take(AppInputDialogFragment.this.getViewModel().getText(), maxLength)
                            );
                        } else {
                            AppInputDialogFragment.this.getViewModel().returnValue(
                                    AppInputDialogFragment.this.getViewModel().getText()
                            );
                        }

                        // Dismissing after returnValue means onDismiss, and with it sendDismiss,
                        // follows the returned value.
                        dialog.dismiss();
                    }
                }
        );
        // The negative button uses the shared listener that only dismisses, so no value is
        // returned, but onDismiss still reports the close.
        builder.setNegativeButton(17039360, DismissClickListener.instance);
        // The neutral button exists only when the state gives its text; the text is read again
        // below, and checkNotNull repeats the null check.
        if (this.getViewModel().getState().getNeutralText() != null) {
            TextRes neutralText = this.getViewModel().getState().getNeutralText();
            Intrinsics.checkNotNull(neutralText);
            Context neutralContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(neutralContext, "requireContext()");
            builder.setNeutralButton(
                    neutralText.resolve(neutralContext),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // The view model hears the neutral click before the dismissal triggers
                            // sendDismiss.
                            AppInputDialogFragment.this.getViewModel().neutralClick();
                            dialog.dismiss();
                        }
                    }
            );
        }
    }

    @Override
    public void bindView(DialogAppInputBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The field is configured first; the state observer then keeps its error text in step with
        // the view model.
        this.setupInputField(binding);
        this.observeViewModel(binding);
    }

    public final void setupInputField(DialogAppInputBinding binding) {
        TextInputLayout til = binding.til;
        Intrinsics.checkNotNullExpressionValue(til, "binding.til");
        EditText editText = til.getEditText();
        if (editText != null) {
            // Every edit clears the layout's error and stores the text in the view model, which is
            // where both confirm paths read it back.
            editText.addTextChangedListener(new InputTextWatcher(til, this));
        }

        Intrinsics.checkNotNullExpressionValue(til, "binding.til");

        EditText input = til.getEditText();
        if (input != null) {
            // A missing hint sets a null hint rather than leaving an old one in place.
            TextRes hint = this.getViewModel().getState().getHint();
            String hintText;
            if (hint != null) {
                Context context = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                hintText = hint.resolve(context);
            } else {
                hintText = null;
            }

            input.setHint(hintText);
        }

        Intrinsics.checkNotNullExpressionValue(til, "binding.til");

        input = til.getEditText();
        if (input != null) {
            // The same input type also decides below whether an editor action confirms the dialog.
            input.setInputType(this.getViewModel().getInputType());
        }

        Intrinsics.checkNotNullExpressionValue(til, "binding.til");
        TextRes suffix = this.getViewModel().getState().getSuffixText();

        String suffixText;
        // A null suffix TextRes clears the layout's suffix text.
        if (suffix != null) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            suffixText = suffix.resolve(context);
        } else {
            suffixText = null;
        }

        til.setSuffixText(suffixText);

        // 131073 is multi-line text, where Enter inserts a new line
        if (this.getViewModel().getInputType() != 131073) {
            Intrinsics.checkNotNullExpressionValue(til, "binding.til");
            input = til.getEditText();
            if (input != null) {
                input.setOnEditorActionListener(
                        new TextView.OnEditorActionListener() {
                            @Override
                            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // A key event with code 66 or action id 6 confirms. The listener
                                // returns false in every case, so the event is never reported as
                                // consumed.
                                if (event != null && event.getKeyCode() == 66 || actionId == 6) {
                                    Integer maxLength = AppInputDialogFragment.this.getViewModel().getCounterValue();
                                    if (maxLength != null) {
                                        AppInputDialogFragment.this.getViewModel().returnValue(
                                                StringsKt.take(AppInputDialogFragment.this.getViewModel().getText(), maxLength)
                                        );
                                    } else {
                                        AppInputDialogFragment.this.getViewModel().returnValue(
                                                AppInputDialogFragment.this.getViewModel().getText()
                                        );
                                    }

                                    // This path dismisses through the fragment rather than the
                                    // dialog; onDismiss still runs sendDismiss.
                                    AppInputDialogFragment.this.dismiss();
                                }

                                return false;
                            }
                        }
                );
            }
        }

        // Focusing the layout goes with the soft input mode set in configureDialog.
        til.requestFocus();
        // The counter value sets the layout's max length here and is also the cut limit in both
        // confirm paths.
        Integer maxLength = this.getViewModel().getCounterValue();
        if (maxLength != null) {
            int maxLengthValue = maxLength;
            Intrinsics.checkNotNullExpressionValue(til, "binding.til");
            InputLayoutHelper.setMaxLength(til, maxLengthValue);
        }
    }

    public final void observeViewModel(DialogAppInputBinding binding) {
        LiveData state = this.getViewModel().getStateLiveData();
        // The observer is tied to this fragment's lifecycle and updates only the error on the
        // layout.
        state.observe(this, new InputObserver<>(binding));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // This runs however the dialog closes, so the view model always learns of the dismissal
        // before the base handling.
        this.getViewModel().sendDismiss();
        super.onDismiss(dialog);
    }

    @Override
    public AppInputDialogVM getViewModel() {
        // The cast is needed because the Lazy field is untyped.
        return (AppInputDialogVM) this.viewModelLazy.getValue();
    }

    @Override
    public DialogAppInputBinding createBinding() {
        // The binding is inflated with the fragment's own layout inflater.
        DialogAppInputBinding binding = DialogAppInputBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "DialogAppInputBinding.inflate(layoutInflater)");
        return binding;
    }
}
