/*
 * Renders a day sub-header: bind fetches ThemeHelper from the Hilt entry point, and bindItem sets
 * the header text and picks the selected or normal text colour from it. bindItem reads the
 * themeHelper field, so it relies on bind having run for the adapter first. release has nothing to
 * clear, since no callback is held.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import dagger.hilt.android.EntryPointAccessors;

public final class SubHeaderAdapter implements ItemDelegate<SubHeaderBinding, SubHeaderUiModel> {

    public ThemeHelper themeHelper;

    @Override
    public int getViewType() {
        return 23;
    }

    @Override
    public void release() {
    }

    @Override
    public void bind(SubHeaderBinding binding, DelegateViewHolder<SubHeaderBinding, SubHeaderUiModel> holder) {
        ViewGroup root = binding.getRoot();
        Context context = root.getContext();
        Object accessor = EntryPointAccessors.fromApplication(context, SubHeaderEntryPoint.class);
        SubHeaderEntryPoint entryPoint = (SubHeaderEntryPoint) accessor;
        // Kept in a field rather than a local because bindItem, called separately, needs it.
        this.themeHelper = entryPoint.getThemeHelper();
    }

    @Override
    public void bindItem(SubHeaderBinding binding, SubHeaderUiModel data) {
        TextView subHeader = binding.subHeaderText;
        subHeader.setText(data.getName());
        int color;
        // Only selected models get the selected colour; every other header is reset to the normal
        // colour, so a reused view never keeps a stale highlight.
        if (data.isSelected()) {
            subHeader = binding.subHeaderText;
            ThemeHelper theme = this.themeHelper;
            ViewGroup root = binding.getRoot();
            Context context = root.getContext();
            color = theme.getSelectedTextColor(context);
        } else {
            subHeader = binding.subHeaderText;
            ThemeHelper theme = this.themeHelper;
            ViewGroup root = binding.getRoot();
            Context context = root.getContext();
            color = theme.getTextColor(context);
        }

        subHeader.setTextColor(color);
    }

    @Override
    public SubHeaderBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        SubHeaderBinding binding = SubHeaderBinding.inflate(inflater, parent, attachToParent);
        return binding;
    }

    public interface SubHeaderEntryPoint {
        ThemeHelper getThemeHelper();
    }
}
