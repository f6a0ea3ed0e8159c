/*
 * Delegate for theme-mode list rows. It inflates the row binding, and shows each model's text in a
 * radio button that is checked according to the model. Clicks are reported through the callback
 * with the model's parent theme mode. The click listener is set once in bind and reads the
 * holder's current model at click time, so rebinding data to a reused holder needs no new
 * listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeModeDelegate implements ItemDelegate<ItemThemeModeBinding, ThemeModeUiModel> {
    public final Function1<ThemeMode, Unit> onClick;

    @SuppressWarnings("unchecked")
    public ThemeModeDelegate(@NotNull Function1<? super ThemeMode, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        // The cast drops the wildcard so invoke can be called with a ThemeMode. A function that
        // accepts a supertype of ThemeMode accepts any ThemeMode at runtime.
        this.onClick = (Function1<ThemeMode, Unit>) onClick;
    }

    @Override
    public int getViewType() {
        // This view type must differ from that of every other delegate in the same adapter, so
        // that rows are matched to this delegate.
        return 28;
    }

    /**
     * The delegate holds no resources, so there is nothing to release.
     */
    @Override
    public void release() {

    }

    @Override
    public void bind(@NotNull ItemThemeModeBinding binding, @NotNull final DelegateViewHolder<ItemThemeModeBinding, ThemeModeUiModel> holder) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The model is looked up when the click happens, not when bind runs, so a recycled
                // holder reports its current item.
                onClick.invoke(holder.getModel().getParent());
            }
        });
    }

    @Override
    public void bindData(@NotNull ItemThemeModeBinding binding, @NotNull ThemeModeUiModel data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");

        RadioButton rbMode = binding.rbMode;
        Intrinsics.checkNotNullExpressionValue(rbMode, "binding.rbMode");
        rbMode.setText(data.getText());

        RadioButton rbMode2 = binding.rbMode;
        Intrinsics.checkNotNullExpressionValue(rbMode2, "binding.rbMode");
        // The checked state is set on every bind, so a recycled row does not keep a previous
        // item's check.
        rbMode2.setChecked(data.isChecked());
    }

    @NotNull
    @Override
    public ItemThemeModeBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ItemThemeModeBinding binding = ItemThemeModeBinding.inflate(inflater, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemThemeModeBinding.inf…, parent, attachToParent)");

        return binding;
    }
}
