package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Contract for one item type in a delegate-driven list: inflate, bind data, attach listeners,
 * release. A delegate writes each step under one of the names below; each passes on to the next,
 * so whichever one it overrides runs.
 */
public interface ItemDelegate<VB extends ViewBinding, T extends ListItem> extends AdapterItemBase {
    default void attachListeners(VB binding, DelegateViewHolder<VB, T> holder) {
        bind(binding, holder);
    }

    default void bind(VB binding, DelegateViewHolder<VB, T> holder) {
        attachClickListener(binding, holder);
    }

    default void attachClickListener(VB binding, DelegateViewHolder<VB, T> holder) {
    }

    VB inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    default void bindData(VB binding, T data) {
        bindItem(binding, data);
    }

    default void bindItem(VB binding, T data) {
        bindContent(binding, data);
    }

    default void bindContent(VB binding, T data) {
    }

}
