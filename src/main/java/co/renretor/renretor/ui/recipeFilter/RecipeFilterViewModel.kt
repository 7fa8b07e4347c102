/*
 * Backs the recipe filter screen by turning saved filter settings and fetched search history into
 * a flat list of rows for the view. On activity creation it loads the history off the main thread,
 * then builds the rows in `updateItems` from both the history and the filter held in LiveData.
 * Diet-type taps toggle the selection and rebuild every row, while calorie slider changes patch
 * only the range row. The save button writes the filter back to Preferences and closes the screen;
 * leaving any other way keeps the previously saved filter.
 */
package co.renretor.renretor.ui.recipeFilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.renretor.renretor.R
import co.renretor.renretor.models.recipe.RecipeDietTypeModel
import co.renretor.renretor.models.recipe.RecipeFilterModel
import co.renretor.renretor.models.recipe.RecipeSearchHistoryResponse
import co.renretor.renretor.repository.RecipeRepository
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.viewModels.AppBaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Objects

class RecipeFilterViewModel(var view: RecipeFilterActivity): AppBaseViewModel() {

    //-------------------------------------------------------------------------------------------------
    //region Variables
    //-------------------------------------------------------------------------------------------------

    val items = MutableLiveData<List<Item>>()
    /**
     * Stays null until the fetch succeeds, and `updateItems` builds nothing while it is null.
     */
    private val history = MutableLiveData<RecipeSearchHistoryResponse>()
    /**
     * Starts from the saved filter, or a default model, so it is non-null from construction.
     */
    private val filter = MutableLiveData(Preferences[Preferences.Key.RECIPE_SEARCH_FILTER] ?: RecipeFilterModel())

    //endregion

    //-------------------------------------------------------------------------------------------------
    //region Inits
    //-------------------------------------------------------------------------------------------------

    // Call from activity
    override fun onActivityCreated() {
        super.onActivityCreated()

        // Hidden again on both the success and the error path below.
        view.showProgress()

        // Work runs on the io scheduler and results return on the main thread, where LiveData
        // `value` and view calls must be made.
        compositeDisposable += RecipeRepository.getRecipeSearchHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ history ->
                this.history.value = history
                // Keeps the filter already held, else loads the saved one or a default, once history
                // arrives, so the list is built from the current state.
                this.filter.value = this.filter.value ?: Preferences[Preferences.Key.RECIPE_SEARCH_FILTER] ?: RecipeFilterModel()
                updateItems()
                view.hideProgress()
            }, {
                // A failed fetch shows the message, or an empty one if there is none, and closes
                // the screen, so the list is never shown without history.
                view.toastL(it.message ?: "")
                view.hideProgress()
                view.finish()
            })
    }

    //endregion

    //-------------------------------------------------------------------------------------------------
    //region Private
    //-------------------------------------------------------------------------------------------------

    private fun updateItems() {
        // Leaves `items` unchanged if either input is missing.
        val filter = filter.value ?: return
        val history = history.value ?: return

        // Holds the current calorie bounds against a fixed total of 2000.
        val itemCalRange = Item.RANGE(filter.minCalories, filter.maxCalories, 2000)
        val itemDietHeader = Item.HEADER(view.getString(R.string.diet_type_filter_question), null)
        // Matches by `parameter`, not by object equality: a saved type with parameter P marks the
        // history entry with P as selected. A null `dietTypes` yields no rows.
        val itemDietTypes = filter.selectedDietTypes.let { selected ->
            history.dietTypes?.map { Item.DIET_TYPE(it, selected.any { selectedIt -> selectedIt.parameter == it.parameter }) }
        } ?: emptyList()
        // For example, min 100 and max 800 show as "100-800".
        val itemCalHeader = Item.HEADER(view.getString(R.string.calorie_range_filter_question),"${filter.minCalories}-${filter.maxCalories}")

        items.value = listOf(itemDietHeader) + itemDietTypes + listOf(itemCalHeader, itemCalRange)
    }

    //endregion

    //-------------------------------------------------------------------------------------------------
    //region View Callbacks
    //-------------------------------------------------------------------------------------------------

    fun onItemTapped(item: Item) {

        val filter = filter.value
        // Works on a copy so the list inside the current filter is not changed in place.
        val selected = filter?.selectedDietTypes?.toMutableList() ?: mutableListOf()

        when (item) {
            is Item.DIET_TYPE -> {
                // Toggles the tapped type: a match is removed, otherwise the type is appended.
                val selectedIdx = selected.indexOfFirst { it.parameter == item.dietType.parameter }
                if(selectedIdx >= 0) {
                    selected.removeAt(selectedIdx)
                } else {
                    selected.add(item.dietType)
                }

                this.filter.value = this.filter.value?.copy(selectedDietTypes = selected.toList())
                // Rebuilds every row so the tapped row's `isSelected` reflects the new selection.
                updateItems()
            }
            else -> {}
        }
    }

    fun onRangeValueChanged(minValue: Int, maxValue: Int) {
        // Only the RANGE row is replaced here. The calorie header text keeps its old "min-max"
        // until the next `updateItems` call, such as after a diet tap.
        filter.value = filter.value?.copy(minCalories = minValue, maxCalories = maxValue)
        items.value = items.value?.map {
            if(it is Item.RANGE) it.copy(minProgress = minValue, maxProgress = maxValue) else it
        }
    }

    fun onSaveButtonTapped() {
        // Only this path persists the filter.
        Preferences[Preferences.Key.RECIPE_SEARCH_FILTER] = filter.value

        view.finish()
    }

    //endregion

    //-------------------------------------------------------------------------------------------------
    //region Classes
    //-------------------------------------------------------------------------------------------------

    class Factory(private val view: RecipeFilterActivity) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds only this view model and passes the activity in; any other class makes it
            // throw.
            if (modelClass.isAssignableFrom(RecipeFilterViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return RecipeFilterViewModel(view) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Row types shown by the filter list, in the order set by `updateItems`.
     */
    sealed class Item {
        data class RANGE(
            val minProgress: Int,
            val maxProgress: Int,
            val totalRange: Int
        ): Item() {
            // Any two range items count as the same item, whatever their values
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false
                return true
            }

            override fun hashCode(): Int {
                // Hashes the class name, so every RANGE item hashes equally, matching the equals
                // above.
                return Objects.hashCode(javaClass.canonicalName)
            }
        }
        /**
         * Question text on the left and an optional summary on the right, null for the diet
         * header.
         */
        data class HEADER(
            val textLeft: String?,
            val textRight: String?
        ): Item()
        /**
         * One diet option and whether the current filter includes it.
         */
        data class DIET_TYPE(
            val dietType: RecipeDietTypeModel,
            val isSelected: Boolean
        ): Item()
    }

    //endregion
}
