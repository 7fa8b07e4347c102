package co.renretor.renretor.sonicbase.recyclerView

/** An item of an AppBaseRecyclerViewAdapter list. */
interface BaseRecyclerViewItem
