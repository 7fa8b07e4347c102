/*
 * Loads one recipe and turns it into the two lists the detail activity observes: a sectioned list
 * of ingredients and instructions, and a row of time and nutrient values. The recipe comes from
 * the repository when an id is given, otherwise from the model passed in. Loading runs on the IO
 * scheduler and results are applied on the UI scheduler. Progress is shown before loading and
 * hidden on success and on failure. The nested Factory builds the view model from the activity, id
 * and model.
 */
package co.renretor.renretor.ui.recipeDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.R
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.recipe.RecipeIngredientModel
import co.renretor.renretor.models.recipe.RecipeInstructionModel
import co.renretor.renretor.models.recipe.RecipeModel
import co.renretor.renretor.models.recipe.RecipeNutrientModel
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.repository.RecipeRepository
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.math.roundToInt

class RecipeDetailViewModel(
  var view: RecipeDetailActivity,
  private val recipeId: Int?,
  private val recipeModel: RecipeModel?
) : AppBaseViewModel() {

  val items = MutableLiveData<List<Item>>()
  val nutrientItems = MutableLiveData<List<NutrientItem>>()
  val recipe = MutableLiveData<RecipeModel>()

  override fun onActivityCreated() {
    super.onActivityCreated()
    view.showProgress()
    // The id takes precedence: the passed model is used only when recipeId is null.
    val singleGetRecipe = if (recipeId != null) {
      RecipeRepository.getRecipeWithIntId(recipeId = recipeId).map {
        it.data!!
      }
    } else {
      if (recipeModel == null) return
      Single.just(recipeModel)
    }

    compositeDisposable += singleGetRecipe.subscribeOn(ioScheduler())
      .observeOn(uiScheduler()).subscribe({
        val headerIngredients = Item.HEADER(view.getString(R.string.ingredients))
        val headerInstructions = Item.HEADER(view.getString(R.string.instructions))

        val ingredients = it?.ingredients?.map { Item.INGREDIENT(it) } ?: emptyList()
        val instructions = it?.instructions?.map { Item.INSTRUCTION(it) } ?: emptyList()
        // Without instructions, link to the recipe's source page instead
        val remainingInstructionLink = if (instructions.isEmpty() && !it?.url.isNullOrEmpty()) listOf(Item.INSTRUCTION_LINK(it!!.url!!)) else emptyList()

        // Minutes are rounded, so 12.6 becomes 13; a missing value gives 0, which leaves the time
        // entry out at the assignment of nutrientItems below.
        val timeToMakeMin = it?.timeToMakeMin?.roundToInt() ?: 0

        val time = NutrientItem(view.getString(R.string.time), "$timeToMakeMin m")

        // Entries with an OTHER or null type, or without a description or quantity, are dropped; a
        // quantity of 4.5 with unit "g" shows as "5g".
        val nutrientItems = it?.nutrients?.mapNotNull { recipeNutrient ->
          if (recipeNutrient.type is RecipeNutrientModel.Type.OTHER || recipeNutrient.type == null) return@mapNotNull null
          val unit = recipeNutrient.unit ?: ""
          val description = recipeNutrient.type?.shortDescription
          val value = recipeNutrient.quantity

          if (description != null && value != null) {
            NutrientItem(description, "${value.roundToInt()}$unit")
          } else {
            null
          }

        } ?: emptyList()

        recipe.value = it
        this.nutrientItems.value = if (timeToMakeMin > 0) listOf(time) + nutrientItems else nutrientItems
        // Both headers are always present, even when their sections are empty; the link entry only
        // ever follows an empty instruction section.
        this.items.value = listOf(headerIngredients) + ingredients + headerInstructions + instructions + remainingInstructionLink

        // Reports a view event, using trackingId when the recipe has no id.
        EventRepository.postAppEvent(FitEventModel("recipe_viewed", name = "Recipe Viewed", parameters = mapOf("os" to "android", "recipe_id" to (it.id ?: it.trackingId), "recipe_name" to it.title)), Taskcode.FIT_EVENT).observeForever {}

        view.hideProgress()
      }, {
        // On failure the activity is closed, then the error message, if any, is shown as a long
        // toast.
        view.hideProgress()
        view.finish()
        it.message?.let { it1 -> view.toastL(it1) }
      })
  }

  /**
   * Row kinds for the sectioned list, one per entry type.
   */
  sealed class Item {
    data class HEADER(val title: String) : Item()
    data class INGREDIENT(val ingredient: RecipeIngredientModel) : Item()
    data class INSTRUCTION(val instruction: RecipeInstructionModel) : Item()
    data class INSTRUCTION_LINK(val url: String) : Item()
  }

  /**
   * One label and formatted value pair, such as time or a nutrient.
   */
  data class NutrientItem(val key: String, val value: String)

  class Factory(
    private val view: RecipeDetailActivity,
    private val recipeId: Int?,
    private val recipe: RecipeModel
  ) : ViewModelProvider.Factory {
    /**
     * Only RecipeDetailViewModel or a supertype of it can be created; any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return if (modelClass.isAssignableFrom(RecipeDetailViewModel::class.java)) {
        @Suppress("UNCHECKED_CAST")
        RecipeDetailViewModel(view, recipeId, recipe) as T
      } else {
        throw IllegalArgumentException("Unknown ViewModel class")
      }
    }
  }
}
