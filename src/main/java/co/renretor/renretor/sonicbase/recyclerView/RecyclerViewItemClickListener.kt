/*
 * Callback for a row action, with its position, nullable item and action type.
 */
package co.renretor.renretor.sonicbase.recyclerView

interface RecyclerViewItemClickListener {
    fun onItemClick(position: Int, item: BaseRecyclerViewItem?, actionType: Int)
}
