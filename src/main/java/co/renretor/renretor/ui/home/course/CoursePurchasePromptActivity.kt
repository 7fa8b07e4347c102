/*
 * Shows a purchase prompt for a locked course passed in the "course" extra. It logs an analytics
 * event when opened and shows the course title, description and photo. Continue opens the course's
 * purchase URL in an external viewer, and Close dismisses the screen with a fade.
 */
package co.renretor.renretor.ui.home.course

import android.content.Intent
import android.net.Uri

import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityCourseWeekBinding
import co.renretor.renretor.glide.util.glideLoad
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.sonicbase.ui.AppBaseActivity
import co.renretor.renretor.ui.events.EventUtils

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.thedevelopercat.sonic.viewModels.SonicViewModel

import kotlinx.android.synthetic.main.activity_course_purchase_prompt.*

class CoursePurchasePromptActivity : AppBaseActivity<ActivityCourseWeekBinding, SonicViewModel>() {

    // This is null when the extra is missing or is not a CourseModel. The safe calls below then
    // leave the text and image empty, and Continue does nothing.
    private var course: CourseModel? = null

    override fun getLayout() = R.layout.activity_course_purchase_prompt

    override fun getViewModelClass() = SonicViewModel::class.java

    override fun initViews() {
        super.initViews()

        // The as? cast returns null instead of throwing when the extra has another type.
        course = intent?.extras?.getSerializable("course") as? CourseModel

        course?.id?.let {
            EventUtils.logLockedSingleCourseTappedEvent(this,
                    tableId = it.toString())
        }

        closeButton.setOnClickListener {
            finish()
            // The transition is overridden after finish so the fade replaces the default exit
            // animation.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        continueButton.text = getString(R.string.button_continue)
        continueButton.setOnClickListener {
            // Any purchaseType other than "URL", including a null course, makes the tap do
            // nothing.
            if (course?.purchaseType != "URL") return@setOnClickListener
            course?.purchaseUrl?.let { Uri.parse(it) }
                ?.run {
                    val intent = Intent(Intent.ACTION_VIEW, this)
                    // The purchase event is logged only when a purchase URL exists, and before the
                    // viewer is started.
                    course?.id?.let {
                        EventUtils.logCoursePurchaseTappedEvent(this@CoursePurchasePromptActivity,
                                tableId = it.toString())
                    }
                    startActivity(intent)
                }
        }

        // The course title is formatted into the string resource, and a null title is passed
        // through as null.
        titleTextView.text = getString(R.string.get_access_to_course, course?.title)
        subtitleTextView.text = course?.description

        glideLoad(
                this,
                imageView,
                course?.photo,
                listOf(CenterCrop()))
    }
}
