package unnamed

/** The delegates of one list by view type. */
class ItemDelegateManager<D : AdapterItemBase>(delegateItems: List<D>) {
    val delegates: Map<Int, D> = delegateItems.associateBy { it.viewType }

    fun findDelegate(viewType: Int): D? = delegates[viewType]

    fun getItemDelegate(viewType: Int): D =
        findDelegate(viewType) ?: throw IllegalArgumentException("No delegate for view type $viewType")
}
