/*
 * Shows a pager of intro pages for courses not yet purchased, with a row of dot indicators under
 * it. initViews logs the selection events, reads the start page from the intent and fetches
 * courses. When a reply has no error, the unpurchased courses are kept. One dot and one
 * CourseIntroPageFragment are built per course, and the pager jumps to the start page. After that,
 * onPageSelected restyles every dot so only the selected one looks active.
 */
package co.renretor.renretor.ui.home.courseIntro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityCourseIntroBinding
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.home.response.WorkoutResponse
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.sonicbase.decorators.getNumber
import co.renretor.renretor.sonicbase.decorators.putCourse
import co.renretor.renretor.sonicbase.decorators.putNumber
import co.renretor.renretor.sonicbase.ui.AppBaseActivity
import co.renretor.renretor.sonicbase.ui.AppBaseFragment
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.ui.events.FacebookEventUtils
import com.thedevelopercat.sonic.adapters.SonicFragmentPagerAdapter
import com.thedevelopercat.sonic.helper.SonicLogger
import com.thedevelopercat.sonic.ui.widgets.SonicImageView
import com.thedevelopercat.sonic.ui.widgets.SonicViewPager
import com.thedevelopercat.sonic.viewModels.SonicViewModel

class CourseIntroActivity : AppBaseActivity<ActivityCourseIntroBinding, SonicViewModel>(),
    ViewPager.OnPageChangeListener {

    private var currentPosition: Int = 0
    private val pages: ArrayList<AppBaseFragment<*, *>> = ArrayList()
    private val indicators = ArrayList<View>()
    private var courses = ArrayList<CourseModel>()

    override fun initViews() {
        super.initViews()
        EventUtils.logPremiumWorkoutSelectedEvent(this)
        FacebookEventUtils.logPremiumWorkoutSelectedEvent(this)

        // Falls back to 0 when the intent, its extras or the number are null.
        currentPosition = intent?.extras?.getNumber("position") ?: 0
        setOnClickListener(findViewById<SonicImageView>(R.id.close))
        fetchCourses()
    }

    private fun fetchCourses() {
        progress.show()
        // The list is cleared on every reply, so a repeated reply does not add courses twice.
        WorkoutRepository.getWorkoutOld().observe(this) { response ->
            courses.clear()
            progress.dismiss()
            if (response.error != null) {
                // The text falls back from the error's localized message to errorMessage, then to
                // message.
                Toast.makeText(this, response.error?.localizedMessage ?: response.errorMessage ?: response.message, Toast.LENGTH_LONG).show()
            } else {
                val workoutResponse = response as? WorkoutResponse
                // A reply that is not a WorkoutResponse, or that has no courses, leaves an empty
                // list, so no dots or pages are made.
                courses.addAll((workoutResponse?.response?.courses ?: arrayListOf()).filter { !it.isPurchased })
                initPageIndicators(courses.size)
                initViewPager()
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == findViewById<SonicImageView>(R.id.close)) {
            onBackPressed()
        }
    }

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

    }

    override fun onPageScrollStateChanged(p0: Int) {

    }

    override fun onPageSelected(pageIndex: Int) {
        // Dots and pages are built from the same courses list in the same order, so the page index
        // is also the dot index.
        val newCurrentIndicator = indicators[pageIndex]
        for (indicator in indicators) {
            stylePageIndicator(indicator, newCurrentIndicator == indicator)
        }
    }

    private fun initViewPager() {
        findViewById<SonicViewPager>(R.id.viewPager)?.adapter =
            SonicFragmentPagerAdapter(supportFragmentManager, pages = getPages())
        findViewById<SonicViewPager>(R.id.viewPager)?.adapter?.notifyDataSetChanged()
        findViewById<SonicViewPager>(R.id.viewPager)?.addOnPageChangeListener(this)
        // Jumps without animation. The listener is already added, so a different position fires
        // onPageSelected. For example, with position 2, dot 0 starts active and then the active
        // style moves to dot 2.
        findViewById<SonicViewPager>(R.id.viewPager)?.setCurrentItem(currentPosition, false)
    }

    private fun getPages(): ArrayList<AppBaseFragment<*, *>> {
        // Clearing first keeps one fragment per course if this runs again.
        pages.clear()
        for (item in courses) {
            // Each page gets its course and the total count under the "course" and "size" keys.
            pages.add(CourseIntroPageFragment.newInstance(Bundle().putCourse("course", item).putNumber("size", courses.size)))
        }
        return pages
    }

    private fun initPageIndicators(count: Int) {
        indicators.clear()
        for (i in 0 until count) {
            // Only the first dot starts active, matching page 0 before the pager moves to
            // currentPosition.
            val indicator = getPageIndicator(i == 0)
            indicators.add(indicator)
            findViewById<LinearLayout>(R.id.pageIndicatorContainer)?.addView(indicator)
            // The cast succeeds only after addView, since LinearLayout replaces plain
            // ViewGroup.LayoutParams with its own type. The margins are 8 raw pixels on each side.
            val params = indicator.layoutParams as? LinearLayout.LayoutParams
            params?.setMargins(8, 0, 8, 0)
        }
    }

    private fun getPageIndicator(isCurrent: Boolean = false): View {
        val indicator = View(this)
        // Used directly as 16 pixels wide and high, with no dp conversion.
        val indicatorSize = 16
        indicator.layoutParams = ViewGroup.LayoutParams(indicatorSize, indicatorSize)
        stylePageIndicator(indicator, isCurrent)
        return indicator
    }

    private fun stylePageIndicator(indicator: View, isCurrent: Boolean) {
        SonicLogger.debug(this, isCurrent.toString())
        indicator.background = ContextCompat.getDrawable(this, if (isCurrent) R.drawable.indicator_active else R.drawable.indicator_inactive)
        indicator.invalidate()
        indicator.requestLayout()
    }

    override fun getViewModelClass(): Class<SonicViewModel> {
        return SonicViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.activity_course_intro
    }
}
