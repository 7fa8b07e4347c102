/*
 * Shows the leaderboard for one movement, with the movement's title, its description, the user's
 * percentile and a list of ranked user scores or an empty-state row. The movement id comes from
 * the launching intent and goes into the view model factory. onCreate sets the content view,
 * configures the list and attaches observers to the view model's items and leaderboard LiveData,
 * then calls onActivityCreated. Tapping a score row posts an analytics event and opens
 * LoggedWorkoutsActivity for that row's user.
 */
package co.renretor.renretor.ui.leaderboard

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.databinding.ActivityLeaderboardDetailBinding
import co.renretor.renretor.databinding.ItemLeaderboardDetailUserBinding
import co.renretor.renretor.databinding.ItemLoggedWorkoutEmptyBinding
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.leaderboard.LeaderboardScoreModel
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.loggedWorkouts.LoggedWorkoutsActivity
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.DividerItemDecoration
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.MFFont
import co.renretor.renretor.utils.SpacingItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ibm.icu.text.RuleBasedNumberFormat
import java.util.Locale

class LeaderboardDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityLeaderboardDetailBinding

    /**
     * Falls back to -1 when the intent has no "movement_id" extra; being lazy, it is first read
     * when the view model is built.
     */
    private val movementId by lazy { intent.getIntExtra("movement_id", -1) }

    /**
     * Built on first access inside onCreate; the also block runs only in this lazy initializer, so
     * each new activity instance hands itself to the view model as its view, including when
     * ViewModelProvider returns an instance that survived recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, LeaderboardDetailViewModel.Factory(this, movementId)).get(
            LeaderboardDetailViewModel::class.java
        ).also { it.view = this }
    }

    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            /**
             * Replaced as a whole by the items observer in onCreate, never edited in place.
             */
            var items: List<LeaderboardDetailViewModel.Item> = emptyList()

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // The view type is the layout resource id returned by getItemViewType, so this
                // maps it straight back to a holder; any other value throws.
                return when (viewType) {
                    R.layout.item_leaderboard_detail_user -> UserHolder(parent)
                    R.layout.item_logged_workout_empty -> EmptyStateHolder(parent)
                    else -> throw IllegalStateException("Invalid adapter view type")
                }
            }

            override fun getItemViewType(position: Int): Int {
                // The when has no else branch, so USER and EMPTY must cover every Item case for
                // this to compile.
                return when (items[position]) {
                    is LeaderboardDetailViewModel.Item.USER -> R.layout.item_leaderboard_detail_user
                    is LeaderboardDetailViewModel.Item.EMPTY -> R.layout.item_logged_workout_empty
                }
            }

            override fun getItemCount(): Int {
                return items.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                when (val item = items[position]) {
                    is LeaderboardDetailViewModel.Item.USER -> {
                        (holder as? UserHolder)?.let {
                            it.bind(item.score)
                            // Re-set on every bind, so a recycled row's listener always refers to
                            // the item currently shown.
                            it.itemView.setOnClickListener {
                                // Navigation below does not wait for this event; the observer only
                                // prints whatever the returned LiveData emits.
                                EventRepository.postAppEvent(
                                    FitEventModel(
                                        "leaderboard_score_tapped",
                                        title = "Leaderboard Score Tapped",
                                        fitProperties = mapOf(
                                            Pair("user_id", item.score.userId)
                                        )
                                    ), Taskcode.FIT_EVENT
                                ).observeForever {
                                    print(it)
                                }
                                val userId = item.score.userId
                                val intent = Intent(
                                    this@LeaderboardDetailActivity,
                                    LoggedWorkoutsActivity::class.java
                                )
                                // LoggedWorkoutsActivity receives the tapped score's user id under
                                // the "user_id" key.
                                intent.putExtra("user_id", userId)
                                startActivity(intent)
                            }
                        }
                    }
                    is LeaderboardDetailViewModel.Item.EMPTY -> {
                        (holder as? EmptyStateHolder)?.bind()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any other use of binding, since the lateinit property is read by every
        // step below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leaderboard_detail)

        binding.closeButton.setOnClickListener { finish() }

        binding.recyclerView.let { recyclerView ->
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(object : DividerItemDecoration(this) {
                // Returning true draws a divider under every row, including the empty-state row.
                override fun getShouldDisplay(viewHolder: RecyclerView.ViewHolder): Boolean = true
            })
            recyclerView.addItemDecoration(object :
                SpacingItemDecoration() {
                override fun updatePadding(
                    viewHolder: RecyclerView.ViewHolder,
                    nextViewHolder: RecyclerView.ViewHolder?,
                    itemCount: Int,
                    outRect: Rect,
                    position: Int
                ) {
                    // Only the last row gets extra bottom space; with 5 items, position 4 gets
                    // 100dp and positions 0 to 3 are left as they are.
                    when (position == itemCount - 1) {
                        true -> {
                            outRect.bottom = DisplayUtils.dpToPx(100F)
                        }
                        false -> {}
                    }
                }
            })
        }


        // distinctUntilChanged drops emissions equal to the previous list; notifyDataSetChanged
        // then rebinds every row.
        viewModel.items.distinctUntilChanged().observe(this, {
            adapter.items = it
            adapter.notifyDataSetChanged()
        })

        viewModel.leaderboard.distinctUntilChanged().observe(this, {
            // Posting to the RecyclerView defers the header update to a later pass of the main
            // message queue.
            binding.recyclerView.post {
                val percentile: Double? = (it.userTopScore?.userPercentile)

                binding.titleTextView.text = it.movement?.name
                binding.descriptionTextView.text = it.movement?.description
                // A null percentile hides both percentile views, a positive one shows them, and
                // zero or a negative value leaves their visibility unchanged.
                if (percentile == null) {
                    binding.percentileTextView.visibility = View.GONE
                    binding.percentileImageView.visibility = View.GONE
                } else if (percentile > 0.0) {
                    // Ordinal form of the percentile, e.g. "90th"
                    val ruleBasedFormatter = RuleBasedNumberFormat(Locale.US, RuleBasedNumberFormat.ORDINAL)
                    val formatted = ruleBasedFormatter.format(percentile)
                    binding.percentileTextView.visibility = View.VISIBLE
                    binding.percentileImageView.visibility = View.VISIBLE
                    // For example, a percentile of 90.0 with score "120" should read like "90th
                    // percentile = 120".
                    binding.percentileTextView.text = formatted + " percentile = " + it.userTopScore?.score
                }
            }

        })
        // Called only after both observers are attached.
        viewModel.onActivityCreated()
    }

    /**
     * Shows the progress overlay; hideProgress below hides it again.
     */
    override fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    private class UserHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_leaderboard_detail_user, parent, false)
    ) {
        /**
         * The non-null assertion assumes the inflated layout is a data binding layout; otherwise
         * constructing the holder throws.
         */
        private val binding: ItemLeaderboardDetailUserBinding =
            DataBindingUtil.bind(itemView)!!

        fun bind(score: LeaderboardScoreModel) {
            binding.let {
                // Stores the score on the row's root view as its tag.
                it.root.tag = score
                it.nameTextView.text = score.username
                // A null rank sets null text, so the rank view shows nothing.
                it.rankTextView.text = score.userRank?.toString()
                it.scoreTextView.text = score.score

                // Both branches set color and font because rows are recycled; setting them in only
                // one branch would carry a highlighted style over to reused non-top rows.
                if (score.isTopUserScore == true) {
                    MFColor.PRIMARY.setOn(it.rankTextView)
                    MFColor.PRIMARY.setOn(it.nameTextView)
                    MFFont.CUSTOM(R.font.bold)
                        .setOn(it.nameTextView)
                    MFFont.CUSTOM(R.font.bold)
                        .setOn(it.scoreTextView)
                } else {
                    MFColor.MF_BLACK.setOn(it.rankTextView)
                    MFColor.MF_BLACK.setOn(it.nameTextView)
                    MFFont.CUSTOM(R.font.medium)
                        .setOn(it.nameTextView)
                    MFFont.CUSTOM(R.font.medium)
                        .setOn(it.scoreTextView)
                }

                // Cross-fades the circle-cropped photo; if loading fails, the empty-user drawable
                // is shown instead, also circle-cropped.
                Glide.with(it.imageView.context)
                    .load(score.photo)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .circleCrop()
                    .error(Glide.with(it.imageView).load(R.drawable.ic_user_empty_state).circleCrop())
                    .into(it.imageView)
            }
        }
    }

    private class EmptyStateHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_logged_workout_empty, parent, false)
    ) {
        private val binding: ItemLoggedWorkoutEmptyBinding =
            DataBindingUtil.bind(itemView)!!

        fun bind() {
            binding.run {
                // Sets the same leaderboard empty message on every bind, so this row shows it even
                // though the layout belongs to logged workouts.
                textView.text = itemView.context.getString(R.string.leaderboard_detail_empty)
            }
        }
    }

}
