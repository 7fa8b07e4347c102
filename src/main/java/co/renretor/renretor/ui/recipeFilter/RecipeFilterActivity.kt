/*
 * Hosts the recipe filter screen, with the view model and a RecyclerView fed by
 * RecipeFilterAdapter. onCreate wires the back and save buttons, sets up the list and its spacing,
 * starts the view model, then pushes each distinct item list into the adapter. Holders reach the
 * view model through this activity when rows are tapped or the range moves.
 */
package co.renretor.renretor.ui.recipeFilter

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityRecipeFilterBinding
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.SpacingItemDecoration

class RecipeFilterActivity : BaseActivity() {

    private lateinit var binding: ActivityRecipeFilterBinding
    /**
     * Created on first access. The factory gets this activity, and the view model's view is set to
     * this instance, including when ViewModelProvider returns a retained view model.
     */
    val viewModel: RecipeFilterViewModel by lazy {
        ViewModelProvider(this, RecipeFilterViewModel.Factory(this)).get(RecipeFilterViewModel::class.java).also { it.view = this }
    }
    private val adapter: RecipeFilterAdapter by lazy { RecipeFilterAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_filter)
        binding.backButton.setOnClickListener { finish() }
        binding.toolbarButton.setOnClickListener { viewModel.onSaveButtonTapped() }

        setupRecyclerView()
        viewModel.onActivityCreated()
        // distinctUntilChanged drops an emission equal to the previous one. The adapter swap is
        // posted to the list rather than run inside the observer, and notifyDataSetChanged rebinds
        // every row.
        viewModel.items.distinctUntilChanged().observe(this) {
            binding.recyclerView.post {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            adapter = this@RecipeFilterActivity.adapter
            layoutManager = LinearLayoutManager(this@RecipeFilterActivity)
            addItemDecoration(object : SpacingItemDecoration() {
                override fun updatePadding(
                    viewHolder: RecyclerView.ViewHolder,
                    nextViewHolder: RecyclerView.ViewHolder?,
                    itemCount: Int,
                    outRect: Rect,
                    position: Int,
                ) {
                    val viewHolderTag = viewHolder.itemView.tag
                    // With 5 items, positions 0 to 3 get 8 bottom spacing and position 4 gets 100
                    // instead. A RANGE row, found through the tag set in its holder's bind, also
                    // gets 16 on top.
                    val isLastItem = position == itemCount - 1
                    if (position != itemCount - 1) {
                        outRect.bottom = DisplayUtils.dpToPx(8F)
                    }
                    // Extra space below the last item so it is not hidden behind the bottom of the screen
                    if (isLastItem) {
                        outRect.bottom = DisplayUtils.dpToPx(100F)
                    }
                    if (viewHolderTag is RecipeFilterViewModel.Item.RANGE) {
                        outRect.top = DisplayUtils.dpToPx(16F)
                    }
                }
            })
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }
}
