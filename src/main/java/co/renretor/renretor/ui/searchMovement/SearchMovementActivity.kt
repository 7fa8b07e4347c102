/*
 * Shows a searchable list of movements and opens the workout logger for the one tapped. The view
 * model is built lazily with an optional category id and receives this activity as its view. It is
 * told of each query change and publishes items. The observer copies each list into the items
 * field and redraws everything, and the adapter reads that field for type, count and binding.
 * showProgress and hideProgress only toggle the progress view.
 */
package co.renretor.renretor.ui.searchMovement

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivitySearchMovementBinding
import co.renretor.renretor.databinding.ItemSearchMovementHeaderBinding
import co.renretor.renretor.databinding.ItemSearchMovementResultBinding
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.logWorkout.LogWorkoutActivity

/** Movements to log a score for; "category_id" limits them to one category. */
class SearchMovementActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchMovementBinding

    /**
     * Lazy, so intent is read only once the activity exists; first use is in onCreate. A missing
     * extra gives -1, which takeIf turns into null, so a category id of -1 is read as no category.
     * ViewModelProvider keeps one view model per activity scope, and also resets view to the
     * current activity each time this lazy runs.
     */
    private val viewModel by lazy {
        val categoryId = intent.getIntExtra("category_id", -1).takeIf { it != -1 }
        ViewModelProvider(this, SearchMovementViewModel.Factory(this, categoryId)).get(SearchMovementViewModel::class.java).also { it.view = this }
    }

    /**
     * Replaced whole by the observer; the adapter only reads it, so it must match what
     * notifyDataSetChanged announces.
     */
    private var items = listOf<SearchMovementViewModel.Item>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // The layout id doubles as the view type, which lets onCreateViewHolder inflate viewType
        // directly without a second mapping.
        override fun getItemViewType(position: Int) = when (items[position]) {
            is SearchMovementViewModel.Item.HEADER -> R.layout.item_search_movement_header
            is SearchMovementViewModel.Item.SEARCH_RESULT -> R.layout.item_search_movement_result
        }

        // A bare holder; the binding is looked up from itemView on every bind instead of being
        // kept in the holder.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                is SearchMovementViewModel.Item.HEADER ->
                    DataBindingUtil.bind<ItemSearchMovementHeaderBinding>(holder.itemView)?.titleTextView?.text = item.title
                is SearchMovementViewModel.Item.SEARCH_RESULT -> {
                    DataBindingUtil.bind<ItemSearchMovementResultBinding>(holder.itemView)?.titleTextView?.text = item.movement.name
                    // Set on every bind, replacing the listener from the row this view showed
                    // before, so a recycled row opens the movement it now shows.
                    holder.itemView.setOnClickListener {
                        // The movement goes in as an extra, so its type must be one putExtra
                        // accepts, Serializable or Parcelable.
                        startActivity(Intent(this@SearchMovementActivity, LogWorkoutActivity::class.java)
                            .putExtra("movement", item.movement)
                            .putExtra("is_in_exercise_flow", false))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_movement)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Submit returns false and is left to the SearchView's own handling. Every text change,
        // including clearing the field, is passed to the view model.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onSearchTextChanged(newText)
                return true
            }
        })
        // The new list comes with no diff, so every row is redrawn.
        viewModel.items.observe(this) {
            items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.onActivityCreated()
    }

    override fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }
}
