/*
 * Shows a two-column grid of recipe-feed cards whose content comes from RecipeFeedViewModel, which
 * is built from the serializable argument in the launching intent. onCreate sets up the layout and
 * the grid, tells the view model the activity is ready, and then observes the title, subtitle and
 * item LiveData. Each new item list replaces the adapter's list as a whole. Tapping a meal-type
 * card opens another instance of this activity with a narrower argument. Tapping a recipe card
 * opens the recipe detail screen or a subscription screen, depending on a cohort preference and
 * the subscription state.
 */
package co.renretor.renretor.ui.recipeFeed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityRecipeFeedBinding
import co.renretor.renretor.databinding.ItemRecipeFeedBinding
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.ui.allAccessGeneric.AllAccessGenericActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.recipeDetail.RecipeDetailActivity
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SubscriptionUtils
import co.renretor.renretor.sonicbase.ui.BaseActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class RecipeFeedActivity : BaseActivity() {

    private lateinit var binding: ActivityRecipeFeedBinding

    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Read on first use. If the extra under ARGUMENT is absent or of another type, the cast
     * throws, so every launcher must put a RecipeFeedViewModel.Argument under that key.
     */
    private val argument by lazy {
        intent.getSerializableExtra(ARGUMENT) as RecipeFeedViewModel.Argument
    }

    /**
     * ViewModelProvider returns the retained view model across activity recreation, and this lazy
     * block runs once per activity instance, so view always points at the current activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            RecipeFeedViewModel.Factory(this, argument)
        )[RecipeFeedViewModel::class.java].also { it.view = this }
    }

    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            /**
             * Replaced wholesale by the items observer in onCreate; there is no diffing, so the
             * observer has to notify the adapter afterwards.
             */
            var items: List<RecipeFeedViewModel.Item> = listOf()

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Only one holder type exists; getItemViewType reports the card layout id for
                // every position.
                return ItemHolder(parent)
            }

            override fun getItemCount(): Int = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                when (holder) {
                    is ItemHolder -> {
                        holder.bind(item)
                    }
                }
            }

            override fun getItemViewType(position: Int): Int {
                return R.layout.item_recipe_feed
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_feed)

        setupRecyclerView()

        // Runs after binding is assigned, so any showProgress or hideProgress call the view model
        // makes through view finds binding initialised.
        viewModel.onActivityCreated()

        binding.backButton.setOnClickListener {
            finish()
        }

        // distinctUntilChanged drops repeated equal values, so views are only rewritten when the
        // value really changes.
        viewModel.title
            .distinctUntilChanged()
            .observe(this) { title ->
                binding.titleTextView.text = title
            }
        viewModel.subtitle
            .distinctUntilChanged()
            .observe(this) { subTitle ->
                binding.subtitleTextView.visibility = if (subTitle != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.subtitleTextView.text = subTitle
            }
        viewModel.items
            .distinctUntilChanged()
            .observe(this) { items ->
                adapter.items = items
                // Rebinds every visible card, which also recomputes each card's size from the
                // current parent width.
                adapter.notifyDataSetChanged()
            }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        // The span count of 2 must match the division by 2 in ItemHolder.bind, or the cards will
        // not fill the row.
        gridLayoutManager = GridLayoutManager(this, 2  )
        binding.recyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = this@RecipeFeedActivity.adapter
            layoutManager = gridLayoutManager
        }
    }

    /**
     * Keeps the parent so bind can size the card from the RecyclerView's width. It is inner so its
     * click handlers can start activities from this activity.
     */
    private inner class ItemHolder(private val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_recipe_feed,
                parent,
                false
            )
        ) {

        private val binding = DataBindingUtil.bind<ItemRecipeFeedBinding>(itemView)!!

        fun bind(item: RecipeFeedViewModel.Item) {
            // Two cards per row within the parent width, height 1.33 times the width
            val cardViewWidth = (
                    (parent.width - (DisplayUtils.dpToPx(8F) * 4))
                            / 2
                    )
            // For example, with a parent width of 1080 px and dpToPx(8F) giving 24, the width is
            // (1080 - 96) / 2 = 492 and the height is (492 * 1.33).toInt() = 654.
            val cardViewHeight = (cardViewWidth * 1.33).toInt()
            // Before the RecyclerView is laid out its width is 0, so the computed width goes
            // negative; the guard then leaves the layout's own size untouched.
            if (cardViewWidth > 0 && cardViewHeight > 0) {
                binding.cardView.layoutParams = binding.cardView.layoutParams?.also {
                    it.width = cardViewWidth
                    it.height = cardViewHeight
                }
            }
            itemView.tag = item
            itemView.setOnClickListener {
                when (item) {
                    is RecipeFeedViewModel.Item.MEAL_TYPE -> {
                        val mealTypeId = item.mealType.id
                        val courseId = item.courseId
                        // COURSE_MEAL_TYPE is chosen only when both ids are present. Otherwise the
                        // feed is narrowed by meal type alone, and that branch expects mealType.id
                        // to be set.
                        val argument = when {
                            courseId != null && mealTypeId != null -> {
                                RecipeFeedViewModel.Argument.COURSE_MEAL_TYPE(courseId, mealTypeId)
                            }
                            else -> {
                                RecipeFeedViewModel.Argument.MEAL_TYPE(item.mealType.id!!)
                            }
                        }
                        // Each tap stacks a new feed screen; the back button finishes only the
                        // current one.
                        Intent(this@RecipeFeedActivity, RecipeFeedActivity::class.java).apply {
                            putExtra(ARGUMENT, argument)
                            startActivity(this)
                        }
                    }
                    is RecipeFeedViewModel.Item.RECIPE -> {
                        // Comparing with true treats a missing or non-Boolean preference as not in
                        // the cohort.
                        val isInCohort = Preferences.get(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_NOT_REQUIRED)) == true
                        if (isInCohort || SubscriptionUtils.isSubscribed()) {
                            Intent(this@RecipeFeedActivity, RecipeDetailActivity::class.java).apply {
                                putExtra("recipe", item.recipe)
                                startActivity(this)
                            }
                        } else {
                            Intent(this@RecipeFeedActivity, AllAccessGenericActivity::class.java).apply {
                                putExtra("all_access_source", AllAccessSourceEnum.RECIPE_FEED)
                                startActivity(this)
                            }
                        }
                    }
                }
            }
            // The URL is trimmed of surrounding whitespace before loading. CenterCrop runs before
            // RoundedCorners, so the corners are rounded on the already cropped bitmap.
            Glide
                .with(binding.imageView.context)
                .load(item.imageUrl?.trim())
                .apply(
                    RequestOptions()
                        .override(binding.imageView.width, binding.imageView.height)
                )
                .transform(
                    *listOf<BitmapTransformation>(
                        CenterCrop(),
                        RoundedCorners(DisplayUtils.dpToPx(12F))
                    ).toTypedArray()
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)
            binding.titleTextView.text = item.title
        }
    }

    companion object {
        /**
         * The same key is used to read the argument in this activity and to write it when opening
         * a narrower feed.
         */
        private const val ARGUMENT = "recipe_feed_arg"
    }
}
