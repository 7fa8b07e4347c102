/*
 * Fills an intro page in code. The "position" argument picks the same slot in the drawable table
 * and in the title and subtitle string arrays, and an icon and two centred text views are then
 * added to the root layout. The four drawables set which positions are valid, and each string
 * array needs at least that many entries.
 */
package co.renretor.renretor.ui.intro

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.FragmentIntroPageBinding
import co.renretor.renretor.sonicbase.ui.AppBaseFragment
import co.renretor.renretor.utils.DisplayUtils
import com.thedevelopercat.sonic.viewModels.SonicViewModel

/** One intro page; "position" (0 to 3) picks its picture and text. */
class IntroPageFragment : AppBaseFragment<FragmentIntroPageBinding, SonicViewModel>() {

    companion object {
        /**
         * Indexed by page position, and the order must match intro_page_titles and
         * intro_page_subtitles.
         */
        private val images = intArrayOf(
            R.drawable.ic_done_color, R.drawable.ic_cook_book_color,
            R.drawable.ic_fire_color, R.drawable.ic_photo_gallery_color
        )

        fun newInstance(bundle: Bundle): IntroPageFragment {
            val fragment = IntroPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        super.initViews()
        // A missing bundle or key gives 0, the first page. A value outside 0..3 throws
        // ArrayIndexOutOfBoundsException at the image lookup.
        val position = arguments?.getInt("position") ?: 0
        // Uses the fragment's view when the binding is null. The cast throws if the root is not a
        // LinearLayout.
        val root = (binding?.root ?: view) as LinearLayout
        root.gravity = Gravity.CENTER
        // 120 dp converted to pixels, used as both the width and the height of the icon.
        val size = DisplayUtils.dpToPx(120f)
        root.addView(ImageView(root.context).apply { setImageResource(images[position]) }, LinearLayout.LayoutParams(size, size))
        root.addView(TextView(root.context).apply {
            text = resources.getStringArray(R.array.intro_page_titles)[position]
            textSize = 24f
            gravity = Gravity.CENTER
        })
        root.addView(TextView(root.context).apply {
            text = resources.getStringArray(R.array.intro_page_subtitles)[position]
            textSize = 16f
            gravity = Gravity.CENTER
        })
    }

    override fun getLayout(): Int = R.layout.fragment_intro_page
    override fun getViewModelClass(): Class<SonicViewModel> = SonicViewModel::class.java
}
