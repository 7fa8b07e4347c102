/*
 * Hosts content fragments inside one expandable bottom sheet dialog and swaps between them by tag.
 * showFragment first puts the sheet on screen if the activity has no fragment under sheetTag, then
 * detaches the fragment marked primary in the child fragment manager and attaches or adds the
 * requested one, making it the new primary. When the dialog appears, its show listener expands the
 * sheet, registers the callback and runs the onSheetOpened callback stored by the latest
 * showFragment call. refresh redraws a RecyclerView inside the hosted content, and the keyboard
 * helpers wrap InputMethodManager.
 */
package co.renretor.renretor.customview.bottomSheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * sheetTag is the fragment-manager tag for this sheet. showFragment uses it to tell whether the
 * sheet is already showing. The system restores a sheet through the no-argument constructor.
 */
class BaseBottomSheet(private val sheetTag: String = "") : BottomSheetDialogFragment() {

    /**
     * Set only by the dialog's show listener, so it stays null if the dialog never shows, and the
     * callback removal in onDestroy is then skipped.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Replaced on every showFragment call and read once each time the dialog shows, so only the
     * most recently stored callback runs.
     */
    private var onSheetOpened: (() -> Unit)? = null

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored sheet has lost its content and its screen holds a new sheet, so it closes;
        // the screen shows its own sheet again when asked.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener runs each time the dialog shows, not once per view inflation.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // design_bottom_sheet is the Material library's sheet container; if it is missing or
            // not a FrameLayout, the safe cast gives null and the sheet is neither expanded nor
            // given the callback.
            val parentLayout = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (parentLayout != null) {
                val behaviour = BottomSheetBehavior.from(parentLayout)
                bottomSheetBehavior = behaviour
                // Opens the sheet fully at once instead of at its peek height.
                behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
                setupSheetCallback()
            }
        }
        return inflater.inflate(R.layout.bottom_sheet_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Does nothing when the sheet is not attached, so callers may invoke it at any time.
     */
    fun refresh() {
        if (!isAdded) return
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView != null) {
            // The update is posted so it runs after the current layout pass, and the list is
            // looked up again when the posted block runs.
            recyclerView.post {
                requireView().findViewById<RecyclerView?>(R.id.recyclerView)?.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupSheetCallback() {
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
        // Asks the behavior to keep all of its properties in saved state.
        bottomSheetBehavior?.saveFlags = BottomSheetBehavior.SAVE_ALL
        this.onSheetOpened?.invoke()
    }

    fun showFragment(
        activity: AppCompatActivity,
        contentFragment: Fragment,
        tag: String,
        onSheetOpened: () -> Unit = {}
    ) {
        // showNow runs its transaction at once, so requireView below already has the inflated
        // layout with fragmentContainer.
        if (activity.supportFragmentManager.findFragmentByTag(sheetTag) == null) {
            this.showNow(activity.supportFragmentManager, sheetTag)
        }
        val fragmentTransaction = childFragmentManager.beginTransaction()

        // The primary navigation fragment marks the content currently shown; detaching it keeps
        // its instance under its tag so a later call can reattach it.
        val currentFrag = childFragmentManager.primaryNavigationFragment
        if (currentFrag != null) {
            fragmentTransaction.detach(currentFrag)
        }

        val foundFragment = childFragmentManager.findFragmentByTag(tag)

        // If a fragment already exists under tag, it is reused and the contentFragment argument is
        // ignored.
        val newFrag: Fragment = if (foundFragment != null) {
            fragmentTransaction.attach(foundFragment)
            foundFragment
        } else {
            fragmentTransaction.add(requireView().findViewById<NestedScrollView>(R.id.fragmentContainer).id, contentFragment, tag)
            contentFragment
        }
        fragmentTransaction.setPrimaryNavigationFragment(newFrag)
        // Committed synchronously, so the new content is attached before this method returns.
        fragmentTransaction.commitNow()
        this.onSheetOpened = onSheetOpened
    }

    /**
     * Both helpers pass 0 as flags and do nothing if the service lookup does not yield an
     * InputMethodManager.
     */
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, 0)
    }
}
