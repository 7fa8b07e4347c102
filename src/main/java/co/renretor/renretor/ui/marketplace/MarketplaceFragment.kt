/*
 * Shows marketplace categories in a two-column grid and opens a product list when one is tapped.
 * onActivityCreated builds the view model with this fragment attached, wires the RecyclerView,
 * asks the view model to load, then feeds each new item list into the adapter. onStart and
 * onDestroy forward to the view model, and onStart also logs a viewed event.
 */
package co.renretor.renretor.ui.marketplace

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.sonicbase.ui.BaseFragment
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.ui.productList.ProductListActivity
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.GridItemDecoration

class MarketplaceFragment : BaseFragment() {

    companion object {
        fun newInstance(): MarketplaceFragment {
            return MarketplaceFragment()
        }
    }

    private lateinit var viewModel: MarketplaceViewModel
    private lateinit var adapter: MarketplaceAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_marketplace, container, false)
    }

    /**
     * viewModel is lateinit and is assigned only in onActivityCreated, which the fragment
     * lifecycle runs before onStart; reaching this line earlier would throw.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        EventUtils.logMarketplaceViewedEvent(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, MarketplaceViewModel.Factory(this))
            .get(MarketplaceViewModel::class.java).also { it.view = this }
        setupRecyclerView()
        viewModel.onActivityCreated()

        val owner: LifecycleOwner = viewLifecycleOwner
        // Observing with the view lifecycle owner stops updates once the view is destroyed, and
        // distinctUntilChanged skips a list equal to the previous one, so an identical reload does
        // not force a full rebind.
        viewModel.items.distinctUntilChanged().observe(owner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        adapter = MarketplaceAdapter { item ->
            if (item is MarketplaceAdapter.Item.CATEGORY) {
                // A category without an id is ignored: no event is logged and nothing opens.
                item.category.id?.let { categoryId ->
                    EventUtils.logMarketplaceCategoryTappedEvent(this, categoryId)
                    val bundle = Bundle()
                    // The chosen category id travels to ProductListActivity under the key
                    // category_id.
                    bundle.putInt("category_id", categoryId)
                    val intent = Intent(context, ProductListActivity::class.java)
                    intent.putExtras(bundle)
                    activity?.startActivity(intent)
                }
            }
        }
        gridLayoutManager = GridLayoutManager(context, 2)

        val count = view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .itemDecorationCount
        for (i in 0 until count) {
            view!!.findViewById<RecyclerView>(R.id.recyclerView)
                .removeItemDecorationAt(i)
        }
        val itemDecoration = GridItemDecoration(DisplayUtils.dpToPx(8f))

        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = true
            this.adapter = this@MarketplaceFragment.adapter
            layoutManager = gridLayoutManager
            addItemDecoration(itemDecoration)
        }
    }
}
