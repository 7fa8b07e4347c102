/*
 * Shows a two-level list in one RecyclerView: first the categories from the score API, then, after
 * a tap, the movements of that category. Each level is turned into rows made of a title and a
 * click action, so the adapter never deals with categories or movements directly. load() runs the
 * request on the IO scheduler and swaps the rows in on success. The inCategory flag records which
 * level is requested, and Back on the movement level reloads the categories instead of closing the
 * screen.
 */
package co.renretor.renretor.ui.leaderboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityLeaderboardCategoriesBinding
import co.renretor.renretor.databinding.ItemLeaderboardCategoryBinding
import co.renretor.renretor.repository.LoggingRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

/** Score categories; a category lists its movements, a movement opens its leaderboard. */
class LeaderboardCategoriesActivity : BaseActivity() {

    private lateinit var binding: ActivityLeaderboardCategoriesBinding
    /**
     * Each row pairs a display title with the action run on tap. The whole list is replaced on
     * every successful load.
     */
    private var rows = listOf<Pair<String?, () -> Unit>>()
    /**
     * Set when a load starts, before its result arrives, and not reset if that load fails.
     */
    private var inCategory = false

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_leaderboard_category, parent, false)) {}

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A null title leaves the row's text empty.
            DataBindingUtil.bind<ItemLeaderboardCategoryBinding>(holder.itemView)?.titleTextView?.text = rows[position].first
            // The position captured at bind time indexes the rows list as it is when the tap
            // happens.
            holder.itemView.setOnClickListener { rows[position].second() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leaderboard_categories)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Opens on the category level.
        loadCategories()
    }

    private fun loadCategories() {
        inCategory = false
        // A category without an id yields a row whose tap does nothing. A null category list gives
        // an empty list.
        load(LoggingRepository.retrofit.getCategories().map { response ->
            response.categories.orEmpty().map { category ->
                category.title to { category.id?.let { loadMovements(it) } ?: Unit }
            }
        })
    }

    private fun loadMovements(categoryId: Int) {
        inCategory = true
        load(LoggingRepository.getMovementsForCategoryId(categoryId).map { movements ->
            movements.map { movement ->
                movement.name to {
                    // Opens the detail screen with the movement's id under the "movement_id"
                    // extra.
                    startActivity(Intent(this, LeaderboardDetailActivity::class.java).putExtra("movement_id", movement.id))
                }
            }
        })
    }

    /**
     * Shared by both levels: it shows the progress view, subscribes on the IO scheduler and
     * delivers on the main thread. The subscription goes into compositeDisposable from
     * BaseActivity.
     */
    private fun load(request: Single<List<Pair<String?, () -> Unit>>>) {
        showProgress()
        compositeDisposable += request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideProgress()
                rows = it
                adapter.notifyDataSetChanged()
            }, {
                // On error the previous rows stay on screen and the message is toasted. A null
                // message gives an empty toast.
                hideProgress()
                toastL(it.message.orEmpty())
            })
    }

    override fun onBackPressed() {
        // Returns to the categories by fetching them again from the network, not from a cached
        // list.
        if (inCategory) loadCategories() else super.onBackPressed()
    }

    override fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }
}
