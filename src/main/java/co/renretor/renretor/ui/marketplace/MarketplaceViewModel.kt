/*
 * Loads marketplace categories and publishes them as adapter items through LiveData. It keeps a
 * reference to the fragment so that load errors can be shown as toasts, and the Factory is how
 * that fragment reaches the constructor.
 */
package co.renretor.renretor.ui.marketplace

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.repository.MarketplaceRepository
import co.renretor.renretor.sonicbase.ui.BaseFragment
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.kotlin.plusAssign

class MarketplaceViewModel(
    var view: BaseFragment
) : AppBaseViewModel() {

    val items = MutableLiveData<List<MarketplaceAdapter.Item>>()

    class Factory(private val view: BaseFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MarketplaceViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return MarketplaceViewModel(view) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    override fun onActivityCreated() {
        // The request runs on the IO scheduler, and its result is delivered on the UI scheduler,
        // where LiveData.value may be set. The subscription is kept in compositeDisposable.
        val disposable = MarketplaceRepository.getCategories()
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({ response ->
                val items = response.categories?.map {
                    MarketplaceAdapter.Item.CATEGORY(it)
                } ?: emptyList()
                // A response with null categories publishes an empty list and does not keep the
                // old one.
                this.items.value = items
            }, {
                // An error without a message shows no toast.
                it.message?.let { view.toastL(it) }
            })
        compositeDisposable += disposable
    }
}
