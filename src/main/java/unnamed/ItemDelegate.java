package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Contract for one item type in a delegate-driven list: inflate, bind data, attach listeners,
 * release.
 */
public interface ItemDelegate<VB extends ViewBinding, T extends ListItem> extends AdapterItemBase {
    void release();

    void attachListeners(VB binding, DelegateViewHolder<VB, T> holder);

    VB inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    void bindData(VB binding, T data);

}
