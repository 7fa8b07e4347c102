/*
 * Backs the recipe search screen. On creation it loads the search history on an IO thread and
 * publishes it on the main thread as list rows, and each onStart reloads the saved filter from
 * Preferences. Typed text is kept in searchQuery. Tapping return or a suggestion combines a query
 * with the current filter into a search argument, posts a "recipe_search" event and opens the
 * recipe feed. The activity is held directly and called for progress, toasts, strings and
 * navigation.
 */
package co.renretor.renretor.ui.recipeSearch

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.R
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.recipe.RecipeFilterModel
import co.renretor.renretor.models.recipe.RecipeSearchHistoryItemModel
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.repository.RecipeRepository
import co.renretor.renretor.ui.recipeFeed.RecipeFeedActivity
import co.renretor.renretor.ui.recipeFeed.RecipeFeedViewModel
import co.renretor.renretor.ui.recipeFilter.RecipeFilterActivity
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

class RecipeSearchViewModel(var view: RecipeSearchActivity): AppBaseViewModel() {
    /**
     * Set only after history loads, as one HEADER followed by a SUGGESTION per history entry.
     */
    val items = MutableLiveData<List<Item>>()
    /**
     * Null until onStart assigns it, so the safe calls below yield null calories and diet types
     * before then.
     */
    val filter = MutableLiveData<RecipeFilterModel>()

    /**
     * Starts empty, so tapping return before typing searches for an empty query.
     */
    private var searchQuery: String = ""

    sealed class Item {
        data class HEADER(val text: String): Item()
        data class SUGGESTION(val searchHistoryItem: RecipeSearchHistoryItemModel): Item()
    }

    /**
     * Needed because the view model takes the activity as a constructor argument. The unchecked
     * cast holds because of the isAssignableFrom check.
     */
    class Factory(private val view: RecipeSearchActivity): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(RecipeSearchViewModel::class.java)) {
                return RecipeSearchViewModel(view = view) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        view.showProgress()
        compositeDisposable += RecipeRepository.getRecipeSearchHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // For example, two history entries give [HEADER, SUGGESTION, SUGGESTION]. A null
                // history list gives the header alone.
                this.items.value = listOf(Item.HEADER(view.getString(R.string.popular_searches))) + (it.searchHistoryItems?.map { Item.SUGGESTION(it) } ?: emptyList())
                view.hideProgress()
            }, {
                // A null error message becomes an empty toast. Progress is hidden on both paths so
                // the spinner does not stay up.
                view.toastL(it.message ?: "")
                view.hideProgress()
            })
    }

    override fun onStart() {
        super.onStart()
        this.filter.value = Preferences.get(Preferences.Key.RECIPE_SEARCH_FILTER)
    }

    fun onSearchTextChanged(query: String?) {
        // A null query keeps the previous text rather than clearing it.
        this.searchQuery = (query ?: this.searchQuery)
    }

    fun onReturnKeyTapped() {
        // Open recipe feed
        val arg = RecipeFeedViewModel.Argument.SEARCH(
            searchQuery = this.searchQuery,
            minCalories = this.filter.value?.minCalories,
            maxCalories = this.filter.value?.maxCalories,
            dietTypes = this.filter.value?.selectedDietTypes?.mapNotNull { it.parameter }
        )

        // The same filter values go into both the feed argument and the event data, so the logged
        // search matches the one opened. The returned LiveData is observed with the activity as
        // owner and its value ignored.
        EventRepository.postAppEvent(
            FitEventModel(
                key = "recipe_search",
                name = "Recipe Search",
                data = mapOf(
                    "os" to "android",
                    "text" to this.searchQuery as Any?,
                    "min_calories" to this.filter.value?.minCalories,
                    "max_calories" to this.filter.value?.maxCalories,
                    "diet_types" to this.filter.value?.selectedDietTypes?.mapNotNull { it.parameter }
                )
            ),
            Taskcode.FIT_EVENT
        ).observe(this.view) {}

        val intent = Intent(this.view, RecipeFeedActivity::class.java)
        intent.putExtra("recipe_feed_arg", arg)
        this.view.startActivity(intent)
    }

    fun onItemTapped(item: Item) {
        // HEADER rows fall to the empty branch, so tapping them does nothing.
        when(item) {
            is Item.SUGGESTION -> {
                val searchHistoryItem = item.searchHistoryItem
                // A null search text becomes an empty query. searchQuery is left unchanged, so the
                // typed text is not replaced by the suggestion.
                val arg = RecipeFeedViewModel.Argument.SEARCH(
                    searchQuery = item.searchHistoryItem.search ?: "",
                    minCalories = this.filter.value?.minCalories,
                    maxCalories = this.filter.value?.maxCalories,
                    dietTypes = this.filter.value?.selectedDietTypes?.mapNotNull { it.parameter }
                )

                EventRepository.postAppEvent(
                    FitEventModel(
                        key = "recipe_search",
                        name = "Recipe Search",
                        data = mapOf(
                            "os" to "android",
                            "text" to searchHistoryItem.search as Any?,
                            "min_calories" to this.filter.value?.minCalories,
                            "max_calories" to this.filter.value?.maxCalories,
                            "diet_types" to this.filter.value?.selectedDietTypes?.mapNotNull { it.parameter }
                        )
                    ),
                    Taskcode.FIT_EVENT
                ).observe(this.view) {}

                val intent = Intent(this.view, RecipeFeedActivity::class.java)
                intent.putExtra("recipe_feed_arg", arg)
                this.view.startActivity(intent)
            }
            else -> {}
        }
    }

    fun onFilterButtonTapped() {
        // No result is awaited. The filter is read again from Preferences in onStart when this
        // screen returns to the foreground.
        val intent = Intent(this.view, RecipeFilterActivity::class.java)
        this.view.startActivity(intent)
    }
}
