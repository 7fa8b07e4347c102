/*
 * Shows an all-access subscription promo whose layout and text depend on the AllAccessSourceEnum
 * passed in the launching intent. onCreate reads the course id and source from the extras and
 * builds the recycler view for that source. It then creates the view model, gives it this activity
 * as its view, and observes its promo, course, monthly and yearly LiveData to fill the screen.
 * Taps on the cards and the toolbar go back to the view model, and activity results go first to
 * the shared billing processor. onStart and onDestroy are also forwarded to the view model.
 */
package co.renretor.renretor.ui.allAccessPromo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityAllAccessPromoBinding
import co.renretor.renretor.sonicbase.decorators.putStr
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.ui.home.course.WorkoutDetailVideoActivity
import co.renretor.renretor.utils.CurrencyUtils
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.GridItemDecoration
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.SubscriptionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class AllAccessPromoActivity : BaseActivity() {
    private lateinit var viewModel: AllAccessPromoViewModel
    private lateinit var binding: ActivityAllAccessPromoBinding
    private lateinit var adapter: AllAccessPromoAdapter

    /**
     * Each adapter item with a trailerVideo opens WorkoutDetailVideoActivity with that URL under
     * "url"; items without a trailer ignore the tap.
     */
    private fun setupRecyclerView(source: AllAccessSourceEnum) {
        adapter = AllAccessPromoAdapter(binding.recyclerView, source){
            it.trailerVideo?.let{ url ->
                val intent = Intent(this, WorkoutDetailVideoActivity::class.java)
                val b = Bundle()
                b.putStr("url", url)
                intent.putExtras(b)
                startActivity(intent)
            }
        }

        for (i in 0 until binding.recyclerView.itemDecorationCount) {
            binding.recyclerView.removeItemDecorationAt(i)
        }

        binding.recyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = this@AllAccessPromoActivity.adapter
            // HOME and HOME_V0321 get a horizontal carousel, and the post-workout,
            // similar-programs and course-completed sources get a two-column grid; any other
            // source gets no layout manager from this method.
            if (source is AllAccessSourceEnum.HOME || source == AllAccessSourceEnum.HOME_V0321) {
                layoutManager =
                    LinearLayoutManager(this@AllAccessPromoActivity, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    AllAccessCarouselItemDecoration()
                )
            } else if (source is AllAccessSourceEnum.POST_WORKOUT ||
                source is AllAccessSourceEnum.SIMILAR_PROGRAMS_V0321 ||
                source is AllAccessSourceEnum.COURSE_COMPLETED
            ) {
                // The 8dp grid gap is converted to pixels for the current screen density.
                layoutManager = GridLayoutManager(this@AllAccessPromoActivity, 2)
                val spacing =
                    DisplayUtils.dpToPx(8f).toInt()
                addItemDecoration(
                    GridItemDecoration(
                        spacing
                    )
                )
            }
        }
    }

    /**
     * The billing processor handles the result first, and the default handling runs only when it
     * returns false; a null billingProcessor throws here because of the non-null assertion.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!SubscriptionUtils.billingProcessor!!.handleActivityResult(
                requestCode,
                resultCode,
                data
            )
        )

            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before any listener or view below is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_access_promo)

        binding.toolbarButton.text = getString(R.string.get_all_access_pass)
        binding.toolbarButton.setOnClickListener {
            viewModel.onToolbarTapped()
        }

        binding.yearlyCard.setOnClickListener {
            viewModel.onYearlySubscriptionTapped()
        }

        binding.monthlyCard.setOnClickListener {
            viewModel.onMonthlySubscriptionTapped()
        }

        // Plays the loaded course's trailer, and does nothing while the course is not yet loaded
        // or has no trailer.
        binding.courseCardView.setOnClickListener {
            val url = viewModel.course.value?.trailerVideo ?: return@setOnClickListener
            val intent = Intent(this, WorkoutDetailVideoActivity::class.java)
            val b = Bundle()
            b.putStr("url", url)
            intent.putExtras(b)
            startActivity(intent)
        }

        // Falls back to -1 when the extra is missing or is not an Int.
        val course_id: Int = intent.extras?.get("course_id") as? Int ?: -1
        // The cast is to a non-null type, so launching without this extra throws.
        val allAccessSource =
            intent.extras?.getSerializable("all_access_source") as AllAccessSourceEnum

        // This has to run before the promo observer is registered, because that observer writes to
        // the lateinit adapter.
        setupRecyclerView(allAccessSource)

        // The view is assigned inside also, so it is set before onActivityCreated runs and the
        // view model can already call back into this activity.
        viewModel =
            ViewModelProvider(this, AllAccessPromoViewModel.Factory(this, course_id)).get(
                AllAccessPromoViewModel::class.java
            ).also { it.view = this }
        viewModel.onActivityCreated()

        MFColor.MF_GRAY.setOn(binding.closeButton)
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }

        // HOME, POST_WORKOUT and COURSE_COMPLETED set the subtitle here, and every other source
        // keeps the layout's own text; a null course list becomes empty, and the analytics event
        // is logged on every emission.
        viewModel.promo.observe(this) { promoModel ->
            when (allAccessSource) {
                is AllAccessSourceEnum.HOME -> {
                    binding.subtitleTextView.text = promoModel.courseAccessSubtitle
                }

                is AllAccessSourceEnum.POST_WORKOUT,
                is AllAccessSourceEnum.COURSE_COMPLETED -> {
                    binding.subtitleTextView.text =
                        "Get an all access pass " + promoModel.workoutAccessSubtitle
                }

                else -> {}
            }

            adapter.items = promoModel.courses ?: listOf()
            adapter.notifyDataSetChanged()

            EventUtils.logAllAccessViewedEvent(this, course_id, allAccessSource.value)
        }

        // The same two transformations are reused for every course emission: first a center crop,
        // then 10dp rounded corners.
        val transformations = listOf(
            CenterCrop(), RoundedCorners(DisplayUtils.dpToPx(10f).toInt())
        )

        // The course card stays hidden unless the course observer runs for the HOME source.
        binding.courseCardView.visibility = View.GONE

        // Only HOME shows the course card, the "Other Programs" heading and, when a trailer
        // exists, the play badge, while the two completion sources show the centered
        // congratulation text instead.
        viewModel.course.observe(this) { course ->
            if (allAccessSource is AllAccessSourceEnum.HOME) {
                binding.titleTextView.textAlignment =
                    View.TEXT_ALIGNMENT_TEXT_START
                binding.subtitleTextView.textAlignment =
                    View.TEXT_ALIGNMENT_TEXT_START
                binding.courseCardView.visibility = View.VISIBLE
                binding.congratsTextView.visibility = View.GONE
                binding.titleTextView.text = "Get All Access to " + course.title
                binding.recyclerViewTitleTextView.text = "Other Programs"
                binding.recyclerViewTitleTextView.visibility = View.VISIBLE
                binding.playCard.visibility =
                    if (course.trailerVideo != null) View.VISIBLE else View.GONE
            } else if (allAccessSource is AllAccessSourceEnum.POST_WORKOUT) {
                binding.titleTextView.textAlignment =
                    View.TEXT_ALIGNMENT_CENTER
                binding.congratsTextView.textAlignment =
                    View.TEXT_ALIGNMENT_CENTER
                binding.subtitleTextView.textAlignment =
                    View.TEXT_ALIGNMENT_CENTER
                binding.courseCardView.visibility = View.GONE
                binding.recyclerViewTitleTextView.visibility = View.GONE
                binding.congratsTextView.visibility = View.VISIBLE
                binding.congratsTextView.text = "CONGRATS!"
                binding.titleTextView.text = "You just completed your workout!"
                binding.playCard.visibility = View.GONE
            } else if (allAccessSource is AllAccessSourceEnum.COURSE_COMPLETED) {
                binding.titleTextView.textAlignment =
                    View.TEXT_ALIGNMENT_CENTER
                binding.congratsTextView.textAlignment =
                    View.TEXT_ALIGNMENT_CENTER
                binding.subtitleTextView.textAlignment =
                    View.TEXT_ALIGNMENT_CENTER
                binding.courseCardView.visibility = View.GONE
                binding.congratsTextView.visibility = View.VISIBLE
                binding.congratsTextView.text = "CONGRATS!"
                binding.recyclerViewTitleTextView.visibility = View.GONE
                binding.titleTextView.text = "You just completed your program!"
                binding.playCard.visibility = View.GONE
            }

            // The image, title and description are filled for every source, even when the card
            // holding them is hidden.
            Glide.with(findViewById<ImageView>(R.id.courseImageView).context)
                .load(course.photo)
                .transform(*transformations.toTypedArray())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById(R.id.courseImageView))

            findViewById<TextView>(R.id.courseTitleTextView).text = course.title

            findViewById<TextView>(R.id.courseSubtitleTextView).text = course.description
        }

        // pair.first supplies the product price and pair.second selects the check icon, so the
        // filled icon marks the chosen plan.
        viewModel.monthlySubscription.observe(this) { pair ->
            binding.monthlyPriceTextView.text =
                pair.first.product.price.formatted + "/month"

            binding.monthlyDescriptionTextView.text = "(paid monthly)"

            binding.monthlyCheckImageView.setImageResource(
                if (pair.second) {
                    R.drawable.ic_done_color
                } else {
                    R.drawable.ic_status_exercise_uncomplete
                }
            )
        }

        viewModel.yearlySubscription.observe(this) { pair ->
            // Yearly price shown per month, truncated to two decimals
            val monthlyPrice =
                pair.first.product.price.amountMicros.toDouble() / 1000000 / 12
            // Multiplying by 100, truncating and dividing again keeps two decimals; for example,
            // 59,990,000 micros gives 59.99 / 12 = 4.99916, then 499.916 truncates to 499, which
            // shows as 4.99.
            val monthlyPriceInt = (monthlyPrice * 100).toInt() / 100.0
            binding.yearlyPriceTextView.text =
                CurrencyUtils.stringFromPrice(
                    monthlyPriceInt, pair.first.product.price.currencyCode
                ) + "/month"

            binding.yearlyDescriptionTextView.text = "(paid annually)"

            binding.yearlyCheckImageView.setImageResource(
                if (pair.second) {
                    R.drawable.ic_done_color
                } else {
                    R.drawable.ic_status_exercise_uncomplete
                }
            )
        }
    }

    /**
     * The view model hears about destruction only after the base class has finished its own
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    /**
     * Each start, including a return from another screen, is passed on to the view model.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }
}
