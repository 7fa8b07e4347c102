/*
 * Hosts a survey screen whose content comes entirely from a MacroPlanSurveyViewModel. onCreate
 * reads a MacroPlanSurveyArgument from the intent, builds the view model with it, and forwards
 * lifecycle events and toolbar taps to it. The view model's state LiveData fields drive a progress
 * indicator, the toolbar button text, a header with a progress bar, and the list rows shown
 * through MacroPlanSurveyAdapter. The view model also holds a reference back to this activity
 * through its view field.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import co.renretor.renretor.R
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.utils.MFFont
import kotlinx.android.synthetic.main.activity_macro_plan_survey.*

class MacroPlanSurveyActivity : BaseActivity() {
    private lateinit var viewModel: MacroPlanSurveyViewModel
    private lateinit var adapter: MacroPlanSurveyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_macro_plan_survey)

        // If the extra is absent or is of another type, onCreate stops here with only the layout
        // set.
        val parameters = intent.extras?.get("macro_plan_survey_argument") as? MacroPlanSurveyArgument ?: return

        MFFont.HEADING_3.setOn(toolbarButton)
        toolbarButton.isAllCaps = false
        setupHeader()
        setupRecyclerView()

        // viewModel is assigned further down; this lambda reads it only when the button is tapped.
        toolbarButton.setOnClickListener {
            viewModel.onToolbarTapped()
        }

        // The factory receives both this activity and the parsed argument. The view field is set
        // before onActivityCreated, so the view model can already reach the activity during that
        // first call.
        viewModel = ViewModelProvider(this, MacroPlanSurveyViewModel.Factory(this, parameters))
            .get(MacroPlanSurveyViewModel::class.java).also { it.view = this }
        viewModel.onActivityCreated()

        // This must come after the assignment above, since every observer reads viewModel.state.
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
        backButton.setOnClickListener { onBackPressed() }
    }

    fun scrollToTop() {
        recyclerView.smoothScrollToPosition(0)
    }

    private fun setupRecyclerView() {
        adapter = MacroPlanSurveyAdapter()
        val itemDecorationCount = recyclerView.itemDecorationCount
        for (i in 0 until itemDecorationCount) {
            recyclerView.removeItemDecorationAt(i)
        }
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(MacroPlanSurveyItemDecoration())
    }

    private fun observeState() {
        // Loading and submitting share one progress indicator, so whichever of the two emits last
        // decides whether it is shown.
        viewModel.state.isLoading.distinctUntilChanged().observe(this) { isLoading ->
            if (isLoading) {
                progress.show()
            } else {
                progress.hide()
            }
        }

        viewModel.state.isSubmitting.distinctUntilChanged().observe(this) { isSubmitting ->
            if (isSubmitting) {
                progress.show()
            } else {
                progress.hide()
            }
        }

        viewModel.state.toolbarButtonText.distinctUntilChanged().observe(this) {
            toolbarButton.text = it
        }

        viewModel.state.items.observe(this) {
            // The comparison runs before the assignment so the flag reflects the old list.
            // Re-emitting an equal list therefore replaces the field but skips
            // notifyDataSetChanged.
            val differentItems = it != adapter.items
            adapter.items = it

            // Refresh only after layout when the list actually changed
            recyclerView?.post {
                if (differentItems) {
                    adapter.notifyDataSetChanged()
                }
            }
        }

        viewModel.state.header.distinctUntilChanged().observe(this) {
            updateHeader(it)
        }
    }

    private fun updateHeader(state: MacroPlanSurveyStateModels.Header) {
        progressBar.setProgress(state.progress.toInt())
        progressBarTitleTextView.text = state.progressSubtitleText
        titleTextView.text = state.titleText
        subtitleTextView.text = state.subtitleText
    }
}
