/*
 * Loads movements once through LoggingRepository on an io thread and caches them. The request
 * covers all movements, or only one category's when categoryId is set. It then publishes a list of
 * header and movement rows through items LiveData. Without a category, the initial list and the
 * empty-query list show only movements with featured == 1 under a "recommended" header. With a
 * category, every movement shows with no header. Typed text filters the cached list by name under
 * a search-results header, and it is ignored until a load has succeeded.
 */
package co.renretor.renretor.ui.searchMovement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.R
import co.renretor.renretor.models.lessonsItsExcercise.MovementModel
import co.renretor.renretor.repository.LoggingRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.common.containsQuery
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

class SearchMovementViewModel(
    var view: BaseActivity,
    private val categoryId: Int?
) : AppBaseViewModel() {

    /**
     * Rows shown on screen: a section header with an optional title, or a single movement.
     */
    sealed class Item {
        data class HEADER(val title: String?) : Item()
        data class SEARCH_RESULT(val movement: MovementModel) : Item()
    }

    class Factory(
        private val view: BaseActivity,
        private val categoryId: Int?
    ) : ViewModelProvider.Factory {
        /**
         * Hands the activity and categoryId to the new instance and rejects any class that
         * SearchMovementViewModel cannot be assigned to.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!(modelClass.isAssignableFrom(SearchMovementViewModel::class.java))) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return SearchMovementViewModel(view, categoryId) as T
        }
    }

    /**
     * Full result of the last successful load; every search filters this list, not the rows on
     * screen.
     */
    private var movements = listOf<MovementModel>()
    /**
     * Set only on success, so after a failed load search input keeps being ignored.
     */
    private var didLoadData = false
    val items = MutableLiveData<List<Item>>()

    override fun onActivityCreated() {
        super.onActivityCreated()

        view.showProgress()
        val request = when (categoryId) {
            null -> LoggingRepository.getMovements()
            else -> LoggingRepository.getMovementsForCategoryId(categoryId)
        }
        compositeDisposable += request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                this.movements = it
                val items = when(this.categoryId) {
                    // With no category, the first screen shows only featured movements, e.g. 3 of
                    // 40 loaded rows with featured == 1.
                    null -> it.filter { it.featured == 1 }
                    else -> it
                }
                createItems(items)
                this.didLoadData = true
                view.hideProgress()
            }, {
                view.toastL(it.message ?: "")
                view.hideProgress()
            })
    }

    fun onSearchTextChanged(text: String?) {

        // Before loading finishes, movements is empty, so any query would replace the screen with
        // an empty list.
        if (!didLoadData) return

        if (text.isNullOrEmpty()) {
            val items = when(this.categoryId) {
                null -> movements.filter { it.featured == 1 }
                else -> movements
            }
            createItems(items)
            return
        }

        // Movements with a null name never match; an empty result still publishes the
        // search-results header alone.
        val results = movements.filter { it.name?.containsQuery(text) == true}
        createItems(results, view.getString(R.string.search_results))
    }

    /**
     * A given title always becomes the header. Without one, a header appears only when categoryId
     * is null. For example, categoryId 5 with no title publishes movement rows only.
     */
    private fun createItems(movements: List<MovementModel>, title: String? = null) {
        val headerItems = listOfNotNull(
            when(title) {
                null -> when(categoryId) {
                    null -> Item.HEADER(view.getString(R.string.recommended))
                    else -> null
                }
                else -> Item.HEADER(title)
            }
        )

        val movementItems = movements.map { Item.SEARCH_RESULT(it) }

        // Setting value must happen on the main thread, which holds because the load result is
        // observed on AndroidSchedulers.mainThread().
        this.items.value = headerItems + movementItems
    }
}
