package co.renretor.renretor.sonicbase.recyclerView

/** An item that names its row layout; the layout id is the adapter's view type. */
interface AppBaseRecyclerViewItem : BaseRecyclerViewItem {
    fun getViewType(): Int
}
