package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * The lists' one adapter: each item is shown by the delegate of its view type. A new list is
 * compared with the shown one by item id and then by equality.
 */
class RecyclerAdapter<VB : ViewBinding, U : ListItem>(vararg delegates: ItemDelegate<*, *>) :
    ListAdapter<U, DelegateViewHolder<VB, U>>(ItemDiff<U>()) {

    val delegateHelper = AdapterDelegateHelper<VB, U>(delegates.toList())

    fun setItems(items: List<U>) = submitList(items)

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder<VB, U> =
        delegateHelper.createViewHolder(parent, viewType, this)

    override fun onBindViewHolder(holder: DelegateViewHolder<VB, U>, position: Int) =
        delegateHelper.bindViewHolder(holder, getItem(position))

    class ItemDiff<U : ListItem> : DiffUtil.ItemCallback<U>() {
        override fun areItemsTheSame(oldItem: U, newItem: U): Boolean =
            oldItem.viewType == newItem.viewType && oldItem.itemId == newItem.itemId

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: U, newItem: U): Boolean = oldItem == newItem
    }
}
