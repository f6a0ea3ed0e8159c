/*
 * Creates and binds RecyclerView view holders through item delegates. createViewHolder picks the
 * delegate for a view type and inflates its binding, bindViewHolder passes a model to the holder,
 * and detachAll releases every delegate.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class AdapterDelegateHelper<VB : ViewBinding, U : ListItem> constructor(
    delegateItem: List<ItemDelegate<*, *>>
) {
    val delegateManager = ItemDelegateManager<ItemDelegate<*, *>>(delegateItem)

    fun detachAll() {
        for ((_, delegate) in delegateManager.delegates) {
            delegate.release()
        }
    }

    internal fun bindViewHolder(holder: DelegateViewHolder<VB, U>, model: U) {
        holder.bind(model)
    }

    internal fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        adapter: RecyclerAdapter<VB, U>
    ): DelegateViewHolder<VB, U> {
        val inflater = LayoutInflater.from(parent.context)
        // The cast assumes the delegate registered for viewType works with VB and U, since the
        // type arguments are not checked at runtime.
        val delegate = delegateManager.getItemDelegate(viewType) as ItemDelegate<VB, U>
        val binding = delegate.inflateBinding(inflater, parent, false)
        return DelegateViewHolder(binding, delegate, adapter)
    }
}
