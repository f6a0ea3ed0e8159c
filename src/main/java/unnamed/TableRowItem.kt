package unnamed

/** A row of two columns (view type 26): a name on the left, its figure on the right, and the item it stands for. */
data class TableRowItem<T>(val id: Long, val leftText: String, val rightText: String, val data: T) : ListItem {
    override fun getItemId(): Any = id

    override fun getViewType(): Int = 26
}
