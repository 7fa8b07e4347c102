/*
 * Shows a list of Marketplace products and opens ProductDetailActivity for a tapped product.
 * onCreate reads an optional category id and product id list from the launch extras, passes them
 * to a ProductListViewModel built by its Factory, and links the view model back to the activity.
 * The view model's items LiveData drives the list and replaces the adapter's items whole on each
 * change. onStart and onDestroy are forwarded to the view model.
 */
package co.renretor.renretor.ui.productList

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.ui.productDetail.ProductDetailActivity

import com.thedevelopercat.sonic.ui.widgets.SonicImageView

/**
 * Activity which displays a list of Marketplace Products.
 */
class ProductListActivity : BaseActivity() {

    private lateinit var viewModel: ProductListViewModel
    private lateinit var adapter: ProductListAdapter

    //---------------------------------------------------------------------------------------------
    // region Lifecycle
    //---------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)

        // Extras are read untyped: category_id is read from a number or from a link's text, another
        // value becomes null instead of throwing. A product_ids extra stored as int[] is not an
        // Array<Int> and also yields null.
        val categoryId = intent.extras?.get("category_id")?.toString()?.toIntOrNull()
        val productIds = (intent.extras?.get("product_ids")
                as? Array<Int>)?.toList()

        // ViewModelProvider returns the existing view model when the activity is recreated, so the
        // Factory and these extras only take effect the first time. The view field is set again on
        // every onCreate so it points at the current activity.
        viewModel = ViewModelProvider(this, ProductListViewModel.Factory(
                this, categoryId, productIds))
                .get(ProductListViewModel::class.java).also { it.view = this }

        setupRecyclerView()

        findViewById<SonicImageView>(R.id.backButton).setOnClickListener { onBackPressed() }

        viewModel.onActivityCreated()

        val lifecycleOwner = this as? LifecycleOwner ?: return

        // distinctUntilChanged drops a value equal to the previous one, so emitting an equal list
        // again does not rebind the whole list.
        viewModel.items.distinctUntilChanged().observe(
                lifecycleOwner, Observer {
            adapter.items = it
            adapter.notifyDataSetChanged()
        })
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    // endregion Lifecycle


    //---------------------------------------------------------------------------------------------
    // region Private Methods
    //---------------------------------------------------------------------------------------------

    private fun setupRecyclerView() {
        adapter = ProductListAdapter { item ->
            when (item) {
                is ProductListAdapter.Item.PRODUCT -> {
                    // Products without an id are ignored, so nothing is logged and no screen
                    // opens. Otherwise the tap is logged before ProductDetailActivity is started
                    // with the id under product_id.
                    item.product.id?.let {
                        EventUtils.logMarketplaceProductTappedEvent(this@ProductListActivity, it)
                        val bundle = Bundle()
                        bundle.putInt("product_id", it)

                        val intent = Intent(this, ProductDetailActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
        }

        (0 until findViewById<RecyclerView>(R.id.recyclerView).itemDecorationCount).forEach { index ->
            findViewById<RecyclerView>(R.id.recyclerView).removeItemDecorationAt(index)
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = true
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // activity's field is named through this@ProductListActivity.
            adapter = this@ProductListActivity.adapter
            layoutManager = LinearLayoutManager(this@ProductListActivity)
            addItemDecoration(ProductListItemDecoration())
        }
    }

    // endregion Private Methods
}
