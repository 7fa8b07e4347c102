/*
 * Shows the settings screen: a toolbar save button, a back button and a list of setting rows.
 * onCreate builds the views and creates SettingsViewModel through its Factory. It then calls
 * onActivityCreated and starts observing state, and onStart and onDestroy are forwarded to the
 * view model. The loading flag toggles the progress view. Each new item list replaces the
 * adapter's items and triggers a full redraw only when it differs from the previous list.
 */
package co.renretor.renretor.ui.settings

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.renretor.renretor.R
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.utils.MFFont
import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivity : BaseActivity() {
    private lateinit var viewModel: SettingsViewModel
    private lateinit var adapter: SettingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        MFFont.HEADING_3.setOn(toolbarButton)
        toolbarButton.isAllCaps = false

        setupHeader()
        setupRecyclerView()

        toolbarButton.text = getString(R.string.toolbar_button_save)
        // The listener only reads viewModel when tapped, which happens after the lateinit field is
        // assigned below.
        toolbarButton.setOnClickListener { viewModel.saveProfile() }

        // A retained view model from an earlier activity instance is returned without calling the
        // Factory, so view is reassigned to the current activity every time.
        viewModel = ViewModelProvider(this, SettingsViewModel.Factory(this)).get(SettingsViewModel::class.java).also { it.view = this }
        viewModel.onActivityCreated()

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

    private fun setupRecyclerView() {
        adapter = SettingsAdapter()
        for (i in 0 until recyclerView.itemDecorationCount) {
            recyclerView.removeItemDecorationAt(i)
        }
        recyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = this@SettingsActivity.adapter
            layoutManager = LinearLayoutManager(this@SettingsActivity)
            // The decoration is added once per onCreate on a fresh adapter and layout manager.
            addItemDecoration(SettingsItemDecoration())
        }
    }

    private fun observeState() {
        val lifecycleOwner: LifecycleOwner = this

        // distinctUntilChanged calls show or hide only when the flag actually flips, not on
        // repeated equal values.
        viewModel.state.isLoading.distinctUntilChanged().observe(lifecycleOwner, Observer {
            val progress = this.progress
            when (it) {
                true -> progress.show()
                false -> progress.hide()
            }
        })

        viewModel.state.items.observe(lifecycleOwner, Observer {
            // Compared before assignment, against the list currently held, using list equality.
            val shouldReload = it != adapter.items

            // Items are replaced even when equal, so the adapter holds the newest instances.
            adapter.items = it

            // The redraw is posted to run later rather than inside the observer callback; an equal
            // list triggers no redraw.
            recyclerView?.post {
                if (shouldReload) {
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }
}
