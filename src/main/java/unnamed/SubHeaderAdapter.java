package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Delegate for view type 23. It shows a sub-header whose text color depends on whether it is
 * selected.
 */
public final class SubHeaderAdapter implements ItemDelegate<ItemSubHeaderBinding, SubHeaderUiModel> {

    public ThemeHelper themeHelper;

    @Override
    public int getViewType() {
        return 23;
    }

    /**
     * Nothing to drop here; this delegate keeps no callbacks.
     */
    @Override
    public void release() {
    }

    @Override
    public void bind(ItemSubHeaderBinding binding, DelegateViewHolder<ItemSubHeaderBinding, SubHeaderUiModel> holder) {
        ViewGroup root = binding.getRoot();
        Context context = root.getContext();
        // themeHelper is replaced from the application entry point on each bind. bindItem
        // dereferences it, so it must not run before bind.
        Object accessor = EntryPointAccessors.fromApplication(context, SubHeaderEntryPoint.class);
        SubHeaderEntryPoint entryPoint = (SubHeaderEntryPoint) accessor;
        this.themeHelper = entryPoint.getThemeHelper();
    }

    @Override
    public void bindItem(ItemSubHeaderBinding binding, SubHeaderUiModel data) {
        TextView subHeader = binding.tvSubHeader;
        subHeader.setText(data.getName());
        int color;
        // Both branches set a color, so a recycled view never keeps the color of its previous
        // item.
        if (data.isSelected()) {
            subHeader = binding.tvSubHeader;
            ThemeHelper theme = this.themeHelper;
            ViewGroup root = binding.getRoot();
            Context context = root.getContext();
            color = theme.getSelectedTextColor(context);
        } else {
            subHeader = binding.tvSubHeader;
            ThemeHelper theme = this.themeHelper;
            ViewGroup root = binding.getRoot();
            Context context = root.getContext();
            color = theme.getTextColor(context);
        }

        subHeader.setTextColor(color);
    }

    @Override
    public ItemSubHeaderBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemSubHeaderBinding binding = ItemSubHeaderBinding.inflate(inflater, parent, attachToParent);
        return binding;
    }

    public interface SubHeaderEntryPoint {
        ThemeHelper getThemeHelper();
    }
}
