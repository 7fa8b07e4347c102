/*
 * Macro plan screen: a header with calorie, carb, protein and fat icons and texts, a segmented
 * control and a list, all driven by a MacroPlanViewModel. onCreate builds the header and the list
 * first, then creates the view model, gives it this activity as its view and starts observing its
 * state. onStart and onDestroy are forwarded to the view model. State arrives as three LiveData
 * streams (loading flag, header, items), and each one updates its own part of the screen. A list
 * tap either opens a section's link or starts the macro plan survey.
 */
package co.renretor.renretor.ui.macroPlan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import co.renretor.renretor.R
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyActivity
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyAnswers
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyArgument
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyState
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.MFFont
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.android.synthetic.main.activity_macro_plan.*

class MacroPlanActivity : BaseActivity() {
    // Both are assigned in onCreate, so onStart, onDestroy and the observers can rely on them
    // being set.
    private lateinit var viewModel: MacroPlanViewModel
    private lateinit var adapter: MacroPlanAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_macro_plan)
        setupHeader()
        setupRecyclerView()
        // view is set inside also, before onActivityCreated runs, so the view model already holds
        // this activity during that call.
        viewModel = ViewModelProvider(
            this,
            MacroPlanViewModel.Factory(this)
        )[MacroPlanViewModel::class.java].also { it.view = this }
        viewModel.onActivityCreated()
        // Observing must come after the view model exists, because the state streams are read from
        // it.
        observeState()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    private fun setupHeader() {
        MFColor.WHITE.setOn(backButton)
        backButton.setOnClickListener {
            onBackPressed()
        }
        // The first segment is selected at start. The tap listener reads viewModel only when a tap
        // happens, so registering it before viewModel is assigned in onCreate works.
        segmentedControl.setSelectedSegment(0)
        segmentedControl.setTypeFace(MFFont.PARAGRAPH.getTypeface(this))
        segmentedControl.addOnSegmentClickListener { segment ->
            viewModel.onSegmentTapped(segment.absolutePosition)
        }
    }

    private fun setupRecyclerView() {
        adapter = MacroPlanAdapter { item ->
            when (item) {
                is MacroPlanStateModels.Item.SECTION -> {
                    // A section whose linkUrl is null is ignored rather than launching an empty
                    // intent.
                    val url = item.section.linkUrl ?: return@MacroPlanAdapter
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                }
                is MacroPlanStateModels.Item.BUTTON -> {
                    // The survey starts on DIET_TYPE as the current route, and the four routes
                    // after it are left to visit. allRoutes lists all five in order: one current
                    // route plus four remaining gives five.
                    val firstRoutes = listOf(
                        MacroPlanSurveyState.Route.BASIC_INFO,
                        MacroPlanSurveyState.Route.GOAL,
                        MacroPlanSurveyState.Route.MEALS_PER_DAY,
                        MacroPlanSurveyState.Route.ACTIVITY_LEVEL
                    )

                    val routes = listOf(
                        MacroPlanSurveyState.Route.DIET_TYPE,
                        MacroPlanSurveyState.Route.BASIC_INFO,
                        MacroPlanSurveyState.Route.GOAL,
                        MacroPlanSurveyState.Route.MEALS_PER_DAY,
                        MacroPlanSurveyState.Route.ACTIVITY_LEVEL
                    )
                    val argument = MacroPlanSurveyArgument(
                        surveyAnswers = MacroPlanSurveyAnswers(),
                        currentRoute = MacroPlanSurveyState.Route.DIET_TYPE,
                        remainingRoutes = firstRoutes,
                        allRoutes = routes
                    )

                    // The argument travels to the survey screen as a Serializable under this key.
                    val args = Bundle()

                    args.putSerializable(
                        "macro_plan_survey_argument", argument
                    )

                    startActivity(Intent(this, MacroPlanSurveyActivity::class.java).apply {
                        putExtras(args)
                    })
                }
                else -> return@MacroPlanAdapter
            }
        }

        val itemDecCount = recyclerView.itemDecorationCount

        for (i in 0 until itemDecCount) {
            recyclerView.removeItemDecorationAt(i)
        }

        recyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = this@MacroPlanActivity.adapter
            layoutManager = LinearLayoutManager(this@MacroPlanActivity)
            addItemDecoration(
                MacroPlanItemDecoration()
            )
        }
    }

    private fun observeState() {
        val lifecycleOwner: LifecycleOwner = this ?: return
        // distinctUntilChanged skips repeated equal values, so the progress toggle, the header
        // reload and notifyDataSetChanged run only when a value actually changes.
        viewModel.state.isLoading
            .distinctUntilChanged()
            .observe(lifecycleOwner, Observer { isLoading ->
                if (isLoading) {
                    this.progress.show()
                } else {
                    this.progress.hide()
                }
            })
        viewModel.state.header
            .distinctUntilChanged()
            .observe(lifecycleOwner, Observer {
                updateHeader(it)
            })
        viewModel.state.items
            .distinctUntilChanged()
            .observe(lifecycleOwner, Observer {
                // Each new list replaces the adapter's items outright and rebinds every row.
                adapter.items = it
                adapter.notifyDataSetChanged()
            })
    }

    private fun updateHeader(header: MacroPlanStateModels.Header) {
        titleTextView.text = header.title

        // Each macro icon goes through the same Glide chain: loaded through the target view's
        // context, scaled with FitCenter and faded in.
        Glide.with(caloriesIconImageView.context)
            .load(header.caloriesIcon)
            .transform(FitCenter())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(caloriesIconImageView)

        Glide.with(carbsIconImageView.context)
            .load(header.carbsIcon)
            .transform(FitCenter())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(carbsIconImageView)

        Glide.with(proteinIconImageView.context)
            .load(header.proteinIcon)
            .transform(FitCenter())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(proteinIconImageView)

        Glide.with(fatIconImageView.context)
            .load(header.fatIcon)
            .transform(FitCenter())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(fatIconImageView)

        // The value texts fill the titles and the label texts fill the subtitles, one pair for
        // each of the four macros.
        caloriesTitleTextView.text = header.caloriesValueText
        carbsTitleTextView.text = header.carbsValueText
        proteinTitleTextView.text = header.proteinValueText
        fatTitleTextView.text = header.fatValueText
        caloriesSubtitleTextView.text = header.caloriesLabelText
        carbsSubtitleTextView.text = header.carbsLabelText
        proteinSubtitleTextView.text = header.proteinLabelText
        fatSubtitleTextView.text = header.fatLabelText
    }
}
