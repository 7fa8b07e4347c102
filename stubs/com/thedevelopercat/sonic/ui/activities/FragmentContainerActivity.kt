// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.thedevelopercat.sonic.ui.fragments.SonicFragment

private const val EXTRA_FRAGMENT_TYPE = "sonic_fragment_type"

/** Stores the screen type that FragmentContainerActivity opens. */
fun Intent.setFragmentType(type: Int): Intent = putExtra(EXTRA_FRAGMENT_TYPE, type)

/** Shows the fragment that getFragmentInstance gives for the intent's type, titled by getToolbarTitle. */
abstract class FragmentContainerActivity : AppCompatActivity() {

    private lateinit var container: FrameLayout
    private var restored = false

    val type: Int?
        get() = if (intent.hasExtra(EXTRA_FRAGMENT_TYPE)) intent.getIntExtra(EXTRA_FRAGMENT_TYPE, 0) else null

    abstract fun getFragmentInstance(type: Int?): SonicFragment<*, *>

    abstract fun getToolbarTitle(type: Int?): Int

    open fun shouldAddToBackStack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restored = savedInstanceState != null
        container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        initViews()
    }

    open fun initViews() {
        setTitle(getToolbarTitle(type))
        if (restored) return
        val transaction = supportFragmentManager.beginTransaction()
            .replace(container.id, getFragmentInstance(type))
        if (shouldAddToBackStack()) transaction.addToBackStack(null)
        transaction.commit()
    }

    fun matchLayoutToParents() {
        container.layoutParams = container.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
