/*
 * Shows a searchable list of courses for the Argument passed in the intent extra
 * "course_list_arg". onCreate sets up the toolbar and the recycler view with its adapter and
 * spacing. It then sends search text to viewModel.onSearchTextChanged and merges viewModel.loading
 * with viewModel.items into one pair that drives the empty state, the progress view and the
 * adapter contents. The view model is built lazily from a factory given this activity and the
 * argument. onStart forwards to viewModel.onStart each time the activity becomes visible, and row
 * taps go to viewModel.onItemTapped.
 */
package co.renretor.renretor.ui.courseList

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityCourseListBinding
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.common.rx
import co.renretor.renretor.ui.courseList.CourseListViewModel.Argument
import co.renretor.renretor.ui.courseList.CourseListViewModel.Item
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.SpacingItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.TimeUnit

class CourseListActivity : BaseActivity() {
    private lateinit var binding: ActivityCourseListBinding

    private val argument by lazy {
        // This is an unchecked cast, so a missing extra or one of another type throws on first
        // access.
        intent.getSerializableExtra("course_list_arg") as Argument
    }

    /**
     * The lazy block runs once per activity instance. Each new instance therefore sets itself as
     * the view model's view when it first touches viewModel.
     */
    internal val viewModel: CourseListViewModel by lazy {
        ViewModelProvider(
            this,
            CourseListViewModel.Factory(this, argument)
        ).get(CourseListViewModel::class.java).also { it.view = this }
    }

    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            /**
             * The observer in onCreate replaces this list wholesale, and no diffing is done.
             */
            var items: List<Item> = emptyList()

            /**
             * The layout id doubles as the view type, so onCreateViewHolder can map it back to a
             * holder class.
             */
            override fun getItemViewType(position: Int): Int {
                return when (items[position]) {
                    is Item.Course -> R.layout.item_course_list_course
                }
            }

            override fun getItemCount(): Int = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                when (item) {
                    is Item.Course -> {
                        (holder as? CourseHolder)?.bind(item)
                    }
                }
                // The listener is set again on every bind, so it captures the item now at this
                // position rather than the one a recycled row showed before.
                holder.itemView.setOnClickListener {
                    viewModel.onItemTapped(item)
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): RecyclerView.ViewHolder {
                return when (viewType) {
                    R.layout.item_course_list_course -> CourseHolder(parent)
                    else -> throw IllegalStateException("Invalid adapter view type")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_list)
        binding.titleTextView.setText(argument.getHeaderTitle())
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = this@CourseListActivity.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                object : SpacingItemDecoration() {
                    // For example, with 5 items, position 4 gets a 100dp bottom offset and
                    // positions 0 to 3 get 16dp.
                    override fun updatePadding(
                        viewHolder: RecyclerView.ViewHolder,
                        nextViewHolder: RecyclerView.ViewHolder?,
                        itemCount: Int,
                        outRect: Rect,
                        position: Int,
                    ) {
                        // Extra space below the last item
                        if (position == itemCount - 1) {
                            outRect.bottom = DisplayUtils.dpToPx(100f)
                        } else {
                            outRect.bottom = DisplayUtils.dpToPx(16f)
                        }
                    }
                }
            )
        }
        // throttleLatest with emitLast true passes the first query at once, then at most one per
        // 300 ms window, and still delivers the last text typed. The empty error handler ends the
        // stream silently.
        compositeDisposable+=binding.searchView.rx
            .throttleLatest(300, TimeUnit.MILLISECONDS, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.onSearchTextChanged(it)
            }, {})
        // Combines the loading flag and the current items into one pair
        val items = MediatorLiveData<Pair<Boolean, List<CourseListViewModel.Item>>>()
        // Each source reads the other's current value: a null items value becomes an empty list
        // and a null loading value counts as false. For example, loading emitting true before any
        // items gives (true, []).
        items.addSource(viewModel.loading) {
            items.value = it to (viewModel.items.value ?: emptyList())
        }
        items.addSource(viewModel.items) {
            items.value = (viewModel.loading.value == true) to it
        }
        // Pairs equal to the previous one are dropped, so an unchanged loading flag and list cause
        // no re-render.
        items.distinctUntilChanged().observe(this) {
            val (loading, newList) = it
            when(argument) {
                is Argument.FavoriteCourses -> {
                    // Favorites show the empty state only once loading has finished with no items.
                    // The Courses branch always shows the content group.
                    if (newList.isEmpty() && !loading) {
                        binding.emptyStateGroup.visibility = View.VISIBLE
                        binding.contentGroup.visibility = View.GONE
                    } else {
                        binding.emptyStateGroup.visibility = View.GONE
                        binding.contentGroup.visibility = View.VISIBLE
                    }
                }
                is Argument.Courses -> {
                    binding.emptyStateGroup.visibility = View.GONE
                    binding.contentGroup.visibility = View.VISIBLE
                }
            }
            if (loading) {
                showProgress()
            } else {
                hideProgress()
            }
            // Posting defers the swap until after the current layout pass, and
            // notifyDataSetChanged then rebinds every visible row.
            binding.recyclerView.post {
                adapter.items = newList
                adapter.notifyDataSetChanged()
            }
        }
        // A toast appears only for a non-null error, and distinctUntilChanged keeps the same error
        // from toasting twice in a row.
        viewModel.error.distinctUntilChanged().observe(this) {
            if (it != null) {
                toastL(getString(R.string.favorites_list_error_getting_favorites))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }
}
