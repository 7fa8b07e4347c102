/*
 * Shows a recipe's detail screen: a header image with title, a horizontal strip of nutrient
 * key/value cards, and a vertical list that mixes section headers, ingredients and instructions.
 * The activity reads the recipe and an optional id from its launching intent and builds a
 * RecipeDetailViewModel through its factory, registering itself as that view-model's view. After
 * the lists are wired it calls onActivityCreated. Three LiveData streams then drive the UI: items
 * and nutrientItems replace the adapters' lists wholesale, and recipe updates the image, the
 * edamamImageView and the title. Each list holder stores its bound item in itemView.tag so the
 * spacing decoration can pick padding by item type.
 */
package co.renretor.renretor.ui.recipeDetail

import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityRecipeDetailBinding
import co.renretor.renretor.databinding.ItemRecipeDetailHeaderBinding
import co.renretor.renretor.databinding.ItemRecipeDetailIngredientBinding
import co.renretor.renretor.databinding.ItemRecipeDetailInstructionBinding
import co.renretor.renretor.databinding.ItemRecipeDetailNutrientBinding
import co.renretor.renretor.extensions.toFractionString
import co.renretor.renretor.models.recipe.RecipeModel
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.SpacingItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class RecipeDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityRecipeDetailBinding
    /**
     * The cast is non-null, so launching without a Key.RECIPE extra throws when this is first
     * read, which happens while the view-model is built.
     */
    private val recipe: RecipeModel by lazy { intent.getSerializableExtra(Key.RECIPE) as RecipeModel }
    /**
     * Null when the extra is absent or is not an Int, so the factory must accept a missing id.
     */
    private val recipeId: Int? by lazy { intent.extras?.get(Key.RECIPE_ID) as? Int }
    /**
     * ViewModelProvider returns the stored instance after a configuration change, so the factory
     * only runs on first creation, but view is reassigned to each new activity instance.
     */
    private val viewModel: RecipeDetailViewModel by lazy {
        val factory = RecipeDetailViewModel.Factory(this, recipeId, recipe)
        ViewModelProvider(this, factory).get(RecipeDetailViewModel::class.java).also { it.view = this }
    }

    companion object {
        /**
         * Intent extra names that callers must use when starting this screen.
         */
        object Key {
            const val RECIPE = "recipe"
            const val RECIPE_ID = "recipe_id"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupRecyclerView and the observers, since both read views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_detail)
        MFColor.WHITE.setOn(binding.backButton)
        val shadowColor = ContextCompat.getColor(this, R.color.black_70pc)
        // Same shadow radius and offset (5, 0, 2) that NutrientHolder applies to its text.
        binding.titleTextView.setShadowLayer(5f, 0f, 2f, shadowColor)
        binding.subtitleTextView.setShadowLayer(5f, 0f, 2f, shadowColor)

        setupRecyclerView()
        // Observers registered below still get the latest value once the activity starts, so
        // values set during this call are not lost.
        viewModel.onActivityCreated()

        binding.backButton.setOnClickListener { finish() }

        // distinctUntilChanged drops an emission equal to the previous one; otherwise the whole
        // list is swapped and fully redrawn without diffing.
        viewModel.items.distinctUntilChanged().observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        viewModel.nutrientItems.distinctUntilChanged().observe(this) {
            nutrientAdapter.items = it
            nutrientAdapter.notifyDataSetChanged()
        }

        viewModel.recipe.distinctUntilChanged().observe(this) {
            // The request is sized to the image view's current width and height, and the URL is
            // trimmed of surrounding whitespace before loading.
            Glide.with(binding.imageView.context)
                .load(it.imageUrl?.trim())
                .apply(RequestOptions().override(binding.imageView.width, binding.imageView.height))
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)
            // The edamamImageView shows only for recipes that carry a non-empty externalId.
            if (it.externalId.isNullOrEmpty()) {
                binding.edamamImageView.visibility = View.GONE
            } else {
                binding.edamamImageView.visibility = View.VISIBLE
            }
            // The subtitle is hidden on every recipe emission, whatever the recipe holds.
            binding.subtitleTextView.visibility = View.GONE
            binding.titleTextView.text = it.title
        }
    }

    /**
     * Single-type adapter; every position uses the nutrient layout and a NutrientHolder.
     */
    private val nutrientAdapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            var items: List<RecipeDetailViewModel.NutrientItem> = listOf()

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return NutrientHolder(parent)
            }

            override fun getItemCount(): Int {
                return items.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                when (holder) {
                    is NutrientHolder -> holder.bind(item)
                }
            }

            override fun getItemViewType(position: Int): Int {
                return R.layout.item_recipe_detail_nutrient
            }

        }
    }

    /**
     * Uses layout resource ids as view types, so onCreateViewHolder maps each type straight back
     * to its holder class.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            var items: List<RecipeDetailViewModel.Item> = listOf()

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    R.layout.item_recipe_detail_header -> HeaderHolder(parent)
                    R.layout.item_recipe_detail_instruction -> InstructionHolder(parent)
                    R.layout.item_recipe_detail_ingredient -> IngredientHolder(parent)
                    else -> throw IllegalStateException("Invalid adapter view type")
                }
            }

            override fun getItemViewType(position: Int): Int {
                val item = items[position]
                // This when returns a value without an else, so it must cover every Item subtype;
                // a new subtype needs a branch here and a holder above.
                return when (item) {
                    is RecipeDetailViewModel.Item.HEADER -> R.layout.item_recipe_detail_header
                    is RecipeDetailViewModel.Item.INSTRUCTION -> R.layout.item_recipe_detail_instruction
                    is RecipeDetailViewModel.Item.INSTRUCTION_LINK -> R.layout.item_recipe_detail_instruction
                    is RecipeDetailViewModel.Item.INGREDIENT -> R.layout.item_recipe_detail_ingredient
                }
            }

            override fun getItemCount(): Int {
                return items.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                // Each branch checks the item's type before binding; if holder and item disagree,
                // nothing is bound and the holder keeps its old content.
                when (holder) {
                    is HeaderHolder -> if (item is RecipeDetailViewModel.Item.HEADER) holder.bind(item)
                    is IngredientHolder -> if (item is RecipeDetailViewModel.Item.INGREDIENT) holder.bind(item)
                    is InstructionHolder ->
                        if (item is RecipeDetailViewModel.Item.INSTRUCTION || item is RecipeDetailViewModel.Item.INSTRUCTION_LINK) {
                            holder.bind(item)
                        }
                }
            }

        }
    }

    /**
     * Attaches adapters, layout managers and spacing decorations to both lists; called from
     * onCreate before any data is observed.
     */
    private fun setupRecyclerView() {
        val listItemDecoration = object : SpacingItemDecoration() {
            override fun updatePadding(
                viewHolder: RecyclerView.ViewHolder,
                nextViewHolder: RecyclerView.ViewHolder?,
                itemCount: Int,
                outRect: Rect,
                position: Int
            ) {
                // The last row's bottom is set after the type cases, so it wins: a final
                // INGREDIENT gets 8dp, then 40dp.
                val isLast = position == itemCount - 1
                // The tag is set in each holder's bind; INSTRUCTION and INSTRUCTION_LINK rows
                // match neither case and get no added spacing unless last.
                when (viewHolder.itemView.tag) {
                    is RecipeDetailViewModel.Item.HEADER -> {
                        outRect.top = DisplayUtils.dpToPx(16f)
                        outRect.bottom = DisplayUtils.dpToPx(8f)
                    }
                    is RecipeDetailViewModel.Item.INGREDIENT -> {
                        outRect.bottom = DisplayUtils.dpToPx(8f)
                    }
                }
                if (isLast) outRect.bottom = DisplayUtils.dpToPx(40f)
            }
        }

        val nutrientItemDecoration = object : SpacingItemDecoration() {
            override fun updatePadding(
                viewHolder: RecyclerView.ViewHolder,
                nextViewHolder: RecyclerView.ViewHolder?,
                itemCount: Int,
                outRect: Rect,
                position: Int
            ) {
                // First card gets 20dp on the left; the last gets 20dp on the right and others
                // 12dp, so a single card gets 20dp on both sides.
                if (position == 0) outRect.left = DisplayUtils.dpToPx(20f)
                if (position == itemCount - 1) outRect.right = DisplayUtils.dpToPx(20f)
                else outRect.right = DisplayUtils.dpToPx(12f)
            }
        }

        binding.recyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = this@RecipeDetailActivity.adapter
            addItemDecoration(listItemDecoration)
            layoutManager = LinearLayoutManager(this@RecipeDetailActivity, LinearLayoutManager.VERTICAL, false)
        }

        binding.nutrientRecyclerView.apply {
            adapter = nutrientAdapter
            addItemDecoration(nutrientItemDecoration)
            layoutManager = LinearLayoutManager(this@RecipeDetailActivity, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Shows the full-screen progress bar; hideProgress reverses it.
     */
    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    class NutrientHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_detail_nutrient, parent, false)
    ) {
        /**
         * DataBindingUtil.bind returns null for a layout without data binding, and the !! turns
         * that into an immediate crash when the holder is created.
         */
        private val binding: ItemRecipeDetailNutrientBinding = DataBindingUtil.bind(itemView)!!

        fun bind(item: RecipeDetailViewModel.NutrientItem) {
            binding.keyTextView.text = item.key
            binding.valueTextView.text = item.value
            // The shadow is reapplied on every bind, matching the title shadow set in onCreate.
            val shadowColor = ContextCompat.getColor(itemView.context, R.color.black_70pc)
            binding.keyTextView.setShadowLayer(5f, 0f, 2f, shadowColor)
            binding.valueTextView.setShadowLayer(5f, 0f, 2f, shadowColor)
        }
    }

    class HeaderHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_detail_header, parent, false)
    ) {
        private val binding: ItemRecipeDetailHeaderBinding = DataBindingUtil.bind(itemView)!!

        fun bind(item: RecipeDetailViewModel.Item.HEADER) {
            // Read by the list decoration to choose this row's padding.
            itemView.tag = item
            binding.titleTextView.text = item.title
        }
    }

    class IngredientHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_detail_ingredient, parent, false)
    ) {
        private val binding: ItemRecipeDetailIngredientBinding = DataBindingUtil.bind(itemView)!!

        fun bind(item: RecipeDetailViewModel.Item.INGREDIENT) {
            itemView.tag = item
            // Missing name becomes an empty string, and a missing quantity becomes 0.0 that is
            // still shown unless hideQuantity is true.
            var title = item.ingredient.name ?: ""
            val unit = item.ingredient.unit
            val quantity = item.ingredient.quantity?.toDouble() ?: 0.0
            // A null hideQuantity counts as false, so the quantity is shown.
            val hideQuantity = item.ingredient.hideQuantity == true
            val quantityString = quantity.toFractionString()

            // With quantity 2.0, unit "cup" and name "flour" the title becomes "(q) cup flour",
            // where q is 2.0.toFractionString(); with no unit it is "(q) flour".
            when {
                unit.isNullOrEmpty() -> if (!hideQuantity) {
                    title = "($quantityString) $title"
                }
                else -> if (!hideQuantity) {
                    title = "($quantityString) $unit $title"
                }
            }

            // Every ingredient row is prefixed with a bullet character and a space.
            binding.titleTextView.text = "\u2022 $title"
        }
    }

    class InstructionHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_detail_instruction, parent, false)
    ) {
        private val binding: ItemRecipeDetailInstructionBinding = DataBindingUtil.bind(itemView)!!

        fun bind(item: RecipeDetailViewModel.Item) {
            itemView.tag = item
            when (item) {
                is RecipeDetailViewModel.Item.INSTRUCTION -> {
                    // Visibility is restored here because a recycled holder may have been hidden
                    // by a link row.
                    binding.numberTextView.visibility = View.VISIBLE
                    // Sequence 3 shows "3."; a null sequence leaves the number view visible but
                    // empty.
                    binding.numberTextView.text = item.instruction.sequence?.let { "$it." }
                    binding.titleTextView.text = item.instruction.text
                }
                is RecipeDetailViewModel.Item.INSTRUCTION_LINK -> {
                    binding.numberTextView.visibility = View.GONE
                    binding.titleTextView.text = item.url
                    binding.titleTextView.text = Html.fromHtml("<a href='renretor_webview://${item.url}'>Tap to view</a>")
                    binding.titleTextView.movementMethod = LinkMovementMethod.getInstance()
                }
                else -> {}
            }
        }
    }

}
