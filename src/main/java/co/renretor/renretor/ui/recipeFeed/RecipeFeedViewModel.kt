package co.renretor.renretor.ui.recipeFeed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.R
import co.renretor.renretor.models.recipe.RecipeFeedMealTypeResultModel
import co.renretor.renretor.models.recipe.RecipeModel
import co.renretor.renretor.repository.RecipeRepository
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.kotlin.plusAssign
import java.io.Serializable

class RecipeFeedViewModel(var view: RecipeFeedActivity, private val argument: Argument) : AppBaseViewModel() {

    /**
     * This sealed class contains all arguments to initialize the data for this view model.
     */
    sealed class Argument: Serializable {
        /**
         * This will populate screen with recipe items for the specified course.
         * params: course id
         * title: food_guide_and_recipes
         * subtitle: none
         */
        data class COURSE(val courseId: Int): Argument()
        /**
         * This will populate screen with recipe items for the specified course and the specified meal type.
         * params: course id, meal type id
         * title: food_guide_and_recipes
         * subtitle: none
         */
        data class COURSE_MEAL_TYPE(val courseId: Int, val mealTypeId: Int?): Argument()
        /**
         * This will populate screen with meal type items for the specified course.
         * params: course id
         * title: recipes
         * subtitle: select_recipe_category
         */
        data class COURSE_MEAL_TYPES(val courseId: Int): Argument()
        /**
         * This will populate screen with recipe items for the specified meal type.
         * params: meal type id
         * title: food_guide_and_recipes
         * subtitle: none
         */
        data class MEAL_TYPE(val mealTypeId: Int): Argument()
        /**
         * This will populate screen with recipe search results.
         * params: search query, calorie range, diet types
         * title: recipes
         * subtitle: select_recipe_category
         */
        data class SEARCH(val searchQuery: String, val minCalories: Int?, val maxCalories: Int?, val dietTypes: List<String>?): Argument()
    }

    /**
    * These data items define the types of items that will be populated in the screen list.
    */
    sealed class Item {
        /**
         * Item for populating a meal type entry in the list.
         */
        data class MEAL_TYPE(
                val mealType: RecipeFeedMealTypeResultModel,
                val courseId: Int?,
                var _title: String? = null,
                var _subtitle: String? = null,
                var _imageUrl: String? = null): Item() {
            /**
             * These values always replace whatever was passed for _title and _imageUrl; only
             * _subtitle keeps its passed value, null by default.
             */
            init {
                _title = mealType.mealType
                _imageUrl = mealType.imageUrl
            }
        }
        /**
         * Item for populating a recipe entry in the list.
         */
        data class RECIPE(
                val recipe: RecipeModel,
                var _title: String? = null,
                var _subtitle: String? = null,
                var _imageUrl: String? = null): Item() {
            /**
             * As with MEAL_TYPE, the recipe's title and image URL always replace the passed
             * values.
             */
            init {
                _title = recipe.title
                _imageUrl = recipe.imageUrl
            }
        }
        /**
         * Returns item title for each subclass.
         */
        val title: String? get() {
            // This when covers every sealed subclass, so a new Item subclass needs a branch here
            // and in the two getters below, or this will not compile.
            return when (this) {
                is MEAL_TYPE -> this._title
                is RECIPE -> this._title
            }
        }
        /**
         * Returns item subtitle for each subclass.
         */
        val subtitle: String? get() {
            return when (this) {
                is MEAL_TYPE -> this._subtitle
                is RECIPE -> this._subtitle
            }
        }
        /**
         * Returns item image url for each subclass.
         */
        val imageUrl: String? get() {
            return when (this) {
                is MEAL_TYPE -> this._imageUrl
                is RECIPE -> this._imageUrl
            }
        }
    }

    /**
     * Live Data for the screen title.
     */
    val title = MutableLiveData<String>()
    /**
     * Live Data for the screen subtitle.
     */
    val subtitle = MutableLiveData<String>()
    /**
     * Live Data for the screen item list.
     */
    val items = MutableLiveData<List<Item>>()

    override fun onActivityCreated() {
        super.onActivityCreated()

        // Progress is hidden in both the success and error callbacks.
        view.showProgress()

        // Every branch maps the repository result into Items, so one subscription handles all
        // argument types.
        val single = when (argument) {
            is Argument.COURSE -> {
                RecipeRepository.getCourseRecipeFeed(argument.courseId)
                        .map { it.map { Item.RECIPE(it) }}
            }
            is Argument.COURSE_MEAL_TYPE -> {
                RecipeRepository.getCourseRecipeFeedForMealType(argument.courseId, argument.mealTypeId)
                        .map { it.map { Item.RECIPE(it) }}
            }
            is Argument.COURSE_MEAL_TYPES -> {
                // Each meal type item keeps the course id it was loaded for.
                RecipeRepository.getCourseRecipeFeedMealTypes(argument.courseId)
                        .map { it.map { Item.MEAL_TYPE(it, argument.courseId) }}
            }
            is Argument.MEAL_TYPE -> {
                RecipeRepository.getRecipeFeedForMealType(argument.mealTypeId)
                        .map { it.map { Item.RECIPE(it) }}
            }
            is Argument.SEARCH -> {
                RecipeRepository.findRecipes(argument.searchQuery, argument.minCalories, argument.maxCalories, argument.dietTypes)
                        .map { it.map { Item.RECIPE(it) }}
            }
        }

        // Work runs on the io scheduler and results arrive on the ui scheduler, so LiveData values
        // and view calls happen on the main thread. The subscription is kept in
        // compositeDisposable.
        compositeDisposable += single
                .subscribeOn(ioScheduler())
                .observeOn(uiScheduler())
                .subscribe({
                    // COURSE_MEAL_TYPES and SEARCH both fall to the else branch, so a search shows
                    // the "recipes" title with the category subtitle. Title and subtitle are only
                    // set once loading succeeds, so they stay empty while progress shows.
                    when (argument) {
                        is Argument.COURSE,
                        is Argument.MEAL_TYPE,
                        is Argument.COURSE_MEAL_TYPE -> {
                            title.value = view.getString(R.string.food_guide_and_recipes)
                            subtitle.value = null
                        }
                        else -> {
                            title.value = view.getString(R.string.recipes)
                            subtitle.value = view.getString(R.string.select_recipe_category)
                        }
                    }

                    // Items are posted after the title, so by the time an items observer runs the
                    // title is already set.
                    items.value = it

                    view.hideProgress()

                }, {
                    // On failure no title or items are posted; progress is hidden first and then
                    // the screen is closed.
                    view.hideProgress()
                    view.finish()
                })
    }

    class Factory(private val view: RecipeFeedActivity, private val argument: Argument) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only RecipeFeedViewModel or its supertypes are accepted; any other class throws.
            if (modelClass.isAssignableFrom(RecipeFeedViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return RecipeFeedViewModel(view, argument) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
