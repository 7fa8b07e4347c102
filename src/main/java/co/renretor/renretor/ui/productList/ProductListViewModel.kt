/*
 * Loads products for a list screen and publishes them through items. After the activity is
 * created, a non-empty productIds list is fetched one product at a time; otherwise categoryId is
 * fetched as a whole category. Both paths run the request on the IO scheduler, deliver on the UI
 * scheduler, and drop products whose isHidden is 1 or whose quantityAvailable is 0. Load errors
 * that carry a message are shown as a toast through view.
 */
package co.renretor.renretor.ui.productList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.renretor.renretor.repository.MarketplaceRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.viewModels.AppBaseViewModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign

class ProductListViewModel(
        var view: BaseActivity,
        private val categoryId: Int?,
        private val productIds: List<Int>?
) : AppBaseViewModel() {

    class Factory(
            private val view : BaseActivity,
            private val categoryId: Int?,
            private val productIds: List<Int>?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ProductListViewModel::class.java)) {
                return ProductListViewModel(view, categoryId, productIds) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Stays unset if neither productIds nor categoryId is usable, and becomes null when the
     * category response has no products list.
     */
    val items = MutableLiveData<List<ProductListAdapter.Item>>()

    override fun onActivityCreated() {
        super.onActivityCreated()

        // True only when productIds is non-null and non-empty, so a null or empty list falls
        // through to the category branch.
        if( productIds?.isEmpty() == false ){
            // concat subscribes to each request in turn, so toList keeps the order of productIds;
            // a failure in any request fails the whole load, and entries with a null product are
            // dropped.
            compositeDisposable += Single.concat(productIds.map { productId -> MarketplaceRepository.getProduct(productId) })
                    .subscribeOn(ioScheduler())
                    .observeOn(uiScheduler())
                    .toList()
                    .subscribe(
                            { products ->
                                items.value = products
                                        .mapNotNull { it.product?.let { ProductListAdapter.Item.PRODUCT(it) } }
                                        .filter { p -> p.product.isHidden?.toInt() != 1 }
                                        .filter { p -> p.product.quantityAvailable != 0 }
                            },
                            {
                                it.message?.let { view.toastL(it) }
                            }
                    )
        } else if( categoryId != null ){
            compositeDisposable += MarketplaceRepository.getProductsForCategory(categoryId)
                    .subscribeOn(ioScheduler())
                    .observeOn(uiScheduler())
                    .subscribe(
                            { r ->
                                items.value = r.products?.map { ProductListAdapter.Item.PRODUCT(it) }
                                        ?.filter { p -> p.product.isHidden?.toInt() != 1 }
                                        ?.filter { p -> p.product.quantityAvailable != 0 }
                            },
                            {
                                it.message?.let { view.toastL(it) }
                            }
                    )
        }
    }

}
