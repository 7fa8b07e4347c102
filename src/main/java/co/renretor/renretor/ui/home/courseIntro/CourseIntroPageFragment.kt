/*
 * Builds a course page at runtime. It reads a serialized course from the "course" argument and
 * appends a photo and two text views to the binding's root layout. If the argument is missing or
 * is not a course, or the root is not a LinearLayout, the page stays as inflated.
 */
package co.renretor.renretor.ui.home.courseIntro

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.FragmentCourseIntroPageBinding
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.sonicbase.ui.AppBaseFragment
import com.bumptech.glide.Glide
import com.thedevelopercat.sonic.viewModels.SonicViewModel

/** One locked course of the intro carousel: its photo, title and description. */
class CourseIntroPageFragment : AppBaseFragment<FragmentCourseIntroPageBinding, SonicViewModel>() {

    companion object {
        fun newInstance(bundle: Bundle) = CourseIntroPageFragment().apply { arguments = bundle }
    }

    override fun getLayout() = R.layout.fragment_course_intro_page

    override fun getViewModelClass() = SonicViewModel::class.java

    override fun initViews() {
        super.initViews()
        // Returns early and leaves the layout unchanged when the argument is absent or has another
        // type.
        val course = arguments?.getSerializable("course") as? CourseModel ?: return
        val root = getBinding()?.root as? LinearLayout ?: return
        val photo = ImageView(requireContext()).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Zero height with weight 1 lets the photo fill whatever height the two text views leave.
        root.addView(photo, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        // Loads asynchronously, so the image view stays empty until the photo arrives.
        Glide.with(photo).load(course.photo).into(photo)
        root.addView(TextView(requireContext()).apply { text = course.title; textSize = 22f })
        root.addView(TextView(requireContext()).apply { text = course.description })
    }
}
