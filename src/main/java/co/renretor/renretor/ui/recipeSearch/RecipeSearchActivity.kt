/*
 * Runs a recipe search screen with a search box, a filter summary line and a list that mixes
 * headers and past-search suggestions. Every user action (typing, submitting, pressing the filter
 * button, tapping a row) goes to RecipeSearchViewModel, and the screen only renders what that
 * model publishes. The model's filter LiveData drives the summary text, and its items LiveData
 * replaces the adapter's list. onCreate must assign binding before any observer or progress
 * callback touches views.
 */
package co.renretor.renretor.ui.recipeSearch

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityRecipeSearchBinding
import co.renretor.renretor.databinding.ItemCommonHeaderBinding
import co.renretor.renretor.databinding.ItemRecipeSearchSuggestionBinding
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFFont
import co.renretor.renretor.utils.SpacingItemDecoration

class RecipeSearchActivity : BaseActivity() {
    private lateinit var binding: ActivityRecipeSearchBinding

    /**
     * Built on first access. Because ViewModelProvider keeps one model across activity recreation,
     * the also block points that model's view at the newest activity instance.
     */
    internal val viewModel by lazy { ViewModelProvider(this, RecipeSearchViewModel.Factory(this)).get(RecipeSearchViewModel::class.java).also { it.view = this } }

    /**
     * The holder classes are local to this lazy block. Because the property is private, its
     * inferred type stays the anonymous adapter, so items can be set from the observer below.
     */
    private val adapter by lazy {
        class HeaderHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_common_header, parent, false)) {
            private val binding = DataBindingUtil.bind<ItemCommonHeaderBinding>(itemView)!!

            fun bind(item: RecipeSearchViewModel.Item.HEADER) {
                // The tag lets the spacing decoration find out whether a row is a header.
                itemView.tag = item

                binding.titleTextView.run {
                    MFFont.CUSTOM(R.font.medium, size = 18f).setOn(this)
                    text = item.text
                }
            }
        }

        class SuggestionHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_search_suggestion, parent, false)) {
            private val binding = DataBindingUtil.bind<ItemRecipeSearchSuggestionBinding>(itemView)!!

            fun bind(item: RecipeSearchViewModel.Item.SUGGESTION) {
                itemView.tag = item

                binding.titleTextView.text = item.searchHistoryItem.search
            }
        }

        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            var items: List<RecipeSearchViewModel.Item> = emptyList()

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    // The view type is the layout resource id, so this method and getItemViewType
                    // share one value set. Any other id throws.
                    R.layout.item_common_header -> HeaderHolder(parent)
                    R.layout.item_recipe_search_suggestion -> SuggestionHolder(parent)
                    else -> throw IllegalStateException("Invalid adapter view type")
                }
            }

            override fun getItemViewType(position: Int): Int {
                val item = items[position]

                // This when has no else branch, so each new Item subtype must be mapped here
                // before it will compile.
                return when (item) {
                    is RecipeSearchViewModel.Item.HEADER -> R.layout.item_common_header
                    is RecipeSearchViewModel.Item.SUGGESTION -> R.layout.item_recipe_search_suggestion
                }
            }

            override fun getItemCount(): Int { return items.size }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]

                when {
                    // A mismatched item and holder pair is skipped without binding, but it still
                    // gets the click listener below.
                    item is RecipeSearchViewModel.Item.HEADER && holder is HeaderHolder -> holder.bind(item)
                    item is RecipeSearchViewModel.Item.SUGGESTION && holder is SuggestionHolder -> holder.bind(item)
                }

                // The listener captures the item at bind time and is replaced on every rebind, so
                // taps always report the row's current item.
                holder.itemView.setOnClickListener { viewModel.onItemTapped(item) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_search)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.filterButton.setOnClickListener { viewModel.onFilterButtonTapped() }

        binding.toolbarTitleTextView.text = getString(R.string.recipe_builder)

        binding.recyclerView.run {
            isNestedScrollingEnabled = true
            adapter = this@RecipeSearchActivity.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(object : SpacingItemDecoration() {
                // Sets the bottom gap from the tag set in bind. With 5 items, position 4 gets
                // 100dp even if it is a header, other headers get 16dp and suggestions get 8dp.
                override fun updatePadding(viewHolder: RecyclerView.ViewHolder, nextViewHolder: RecyclerView.ViewHolder?, itemCount: Int, outRect: Rect, position: Int) {
                    val item = viewHolder.itemView.tag

                    outRect.bottom = when {
                        position == itemCount - 1 -> DisplayUtils.dpToPx(100f)
                        item is RecipeSearchViewModel.Item.HEADER ->  DisplayUtils.dpToPx(16f)
                        else -> DisplayUtils.dpToPx(8f)
                    }
                }
            })
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Each keystroke is forwarded, and returning true marks the event as handled.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onSearchTextChanged(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.onReturnKeyTapped()
                return true
            }
        })

        // distinctUntilChanged ignores an emission equal to the previous one, so an unchanged
        // filter does not rewrite the text.
        viewModel.filter.distinctUntilChanged().observe(this, Observer {
            if (it == null) return@Observer

            // Diet types with a null label are dropped. Labels "Vegan" and null with calories 200
            // to 800 give "Vegan, 200-800 cal".
            val items = it.selectedDietTypes.mapNotNull { dietTypeModel -> dietTypeModel.label } + listOf("${it.minCalories}-${it.maxCalories} cal")

            binding.filterTextView.text = items.joinToString(", ")
        })

        viewModel.items.distinctUntilChanged().observe(this, Observer {
            // Posting defers the swap until the list's message queue runs, and
            // notifyDataSetChanged then rebinds every row.
            binding.recyclerView.post {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        })

        // Called only after both observers are attached, so values the model emits from here on
        // are rendered.
        viewModel.onActivityCreated()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun showProgress() { binding.progressBar.visibility = View.VISIBLE }

    override fun hideProgress() { binding.progressBar.visibility = View.GONE }
}
