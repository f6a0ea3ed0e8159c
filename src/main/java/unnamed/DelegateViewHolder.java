/*
 * RecyclerView holder that pairs a view binding with the ItemDelegate rendering it. Listeners are
 * attached once in the constructor, while each bind first stores the item in model and then hands
 * it to the delegate, so listeners that call getModel at event time see the item currently shown.
 * The adapter argument is only null-checked.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DelegateViewHolder<VB extends ViewBinding, U extends ListItem> extends RecyclerView.ViewHolder {

    public final VB viewBinding;
    public final ItemDelegate<VB, U> delegateItem;
    /**
     * Stays null until the first bind.
     */
    public U model;

    public DelegateViewHolder(VB viewBinding,
                              ItemDelegate<VB, U> delegateItem,
                              RecyclerAdapter<VB, U> adapter) {
        // Java requires super first, so a null viewBinding fails at getRoot() before its own check runs.
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(delegateItem, "delegateItem");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.viewBinding = viewBinding;
        this.delegateItem = delegateItem;
        delegateItem.attachListeners(viewBinding, this);
    }

    public final void bind(U data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Set before bindData so code triggered during binding already reads the new item.
        this.model = data;
        delegateItem.bindData(viewBinding, data);
    }

    /**
     * Calling this before bind reaches Intrinsics.throwUninitializedPropertyAccessException and then throw null.
     */
    public final U getModel() {
        U u = model;
        if (u == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        return u;
    }
}
