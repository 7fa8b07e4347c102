/*
 * Checks the course list screen: the favourites list and its search, and which route a row tap
 * takes. It also checks that taps still work after rotation and that app versions are compared
 * part by part. Each test builds the list argument from courses fetched through WorkoutRepository,
 * sometimes altered in place, and starts CourseListActivity with it. A route is read either from
 * the screen the driver lands on or from the shadow's next started intent, which records a launch
 * without switching screens.
 */
package co.renretor.renretor.ui.courseList

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.ui.allAccessPromoV2.AllAccessPromoV2Activity
import co.renretor.renretor.ui.home.course.CourseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h2000dp")
class CourseListTest : JobTestBase() {
    /**
     * Only the children the list has attached are read, so rows off screen are absent. The tall
     * screen on the class keeps every row here laid out.
     */
    private fun rows() = (driver.view("recyclerView") as RecyclerView).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
    private fun title(row: View) = (row.findViewById<View>(co.renretor.renretor.R.id.titleTextView) as android.widget.TextView).text.toString()

    @Test
    fun favouritesListNarrowsBySearchAndATapOpensTheCourseOrThePromo() {
        signIn()
        WorkoutRepository.favoriteCourse(1, true).blockingAwait()
        WorkoutRepository.favoriteCourse(3, true).blockingAwait()
        val app = RuntimeEnvironment.getApplication()
        driver.start(Intent(app, CourseListActivity::class.java).putExtra("course_list_arg",
            CourseListViewModel.Argument.FavoriteCourses(app.getString(co.renretor.renretor.R.string.favorites_list_favorite_courses))))
        assertEquals(listOf("Foundations", "Mobility Challenge"), rows().map(::title))
        // Course 1 is open to this unsubscribed account and course 3 is not; this is read from the
        // view model rather than from the rows.
        assertEquals(listOf(true, false), (driver.current as CourseListActivity).viewModel.items.value!!.map { (it as CourseListViewModel.Item.Course).hasAccess })
        driver.current.findViewById<SearchView>(co.renretor.renretor.R.id.searchView).setQuery("casey", false)
        driver.settle(1)
        // Neither title contains casey, so the search also matches course data beyond the title;
        // one row survives.
        assertEquals(listOf("Mobility Challenge"), rows().map(::title))
        rows()[0].performClick()
        // The locked course's tap starts the promo, seen as the shadow's next started intent.
        assertEquals(AllAccessPromoV2Activity::class.java.name, org.robolectric.Shadows.shadowOf(driver.current).nextStartedActivity.component!!.className)
        driver.current.findViewById<SearchView>(co.renretor.renretor.R.id.searchView).setQuery("", false)
        driver.settle(1)
        rows().first { title(it) == "Foundations" }.performClick()
        driver.settle()
        assertEquals(CourseActivity::class.java, driver.current.javaClass)
    }

    @Test
    fun aTapTakesTheFirstRouteThatApplies() {
        signIn()
        fun course(id: Int, change: co.renretor.renretor.models.course.CourseModel.() -> Unit) = WorkoutRepository.getCourseAndItsWeeks(id).blockingGet().data!!.apply(change)
        // Five rows, one per route: coming soon with a 9.0 minimum, a 1.1 minimum, a 0.9 minimum,
        // course 3 as is, and course 3 with allowAllAccess 0.
        val courses = listOf(
            course(1) { isComingSoon = true; min_app_android_version = "9.0" },
            course(1) { min_app_android_version = "1.1" },
            course(1) { min_app_android_version = "0.9" },
            course(3) { },
            course(3) { allowAllAccess = 0 })
        driver.start(Intent(RuntimeEnvironment.getApplication(), CourseListActivity::class.java)
            .putExtra("course_list_arg", CourseListViewModel.Argument.Courses(courses, "Courses")))
        val list = driver.current as CourseListActivity
        // Taps a row and returns the class name of the activity it started, or null when the tap
        // only showed something in place.
        fun tap(i: Int) = rows()[i].performClick().let { org.robolectric.Shadows.shadowOf(list).nextStartedActivity?.component?.className }
        tap(0); driver.settle(1)
        // Coming soon wins over the unmet 9.0 minimum, so that check comes first.
        assertEquals("coming_soon", list.supportFragmentManager.fragments.last().tag)
        (list.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).dismiss(); driver.settle(1)
        tap(1); driver.settle(1)
        // With the 1.1 minimum a dialog is shown instead of a launch.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        // The last three open the course (0.9 met), the promo (course 3 locked) and the purchase
        // prompt (allowAllAccess 0).
        assertEquals(listOf(CourseActivity::class.java, AllAccessPromoV2Activity::class.java, co.renretor.renretor.ui.home.course.CoursePurchasePromptActivity::class.java).map { it.name }, listOf(2, 3, 4).map(::tap))
    }

    @Test
    fun afterARotationAComingSoonTapShowsItsDialogOnTheNewScreen() {
        signIn()
        val course = WorkoutRepository.getCourseAndItsWeeks(1).blockingGet().data!!.apply { isComingSoon = true }
        driver.start(Intent(RuntimeEnvironment.getApplication(), CourseListActivity::class.java)
            .putExtra("course_list_arg", CourseListViewModel.Argument.Courses(listOf(course), "Courses")))
        // Recreating before the tap checks that the dialog goes through the new activity's
        // fragment manager.
        driver.recreate()
        rows()[0].performClick(); driver.settle(1)
        assertEquals("coming_soon", (driver.current as CourseListActivity).supportFragmentManager.fragments.last().tag)
    }

    @Test
    fun anInstalledVersionWithATwoDigitPartMeetsALowerMinimum() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // As strings, 1.10.0 would sort before 1.9.0. Part by part, 10 is above 9, so the minimum
        // is met and the course opens.
        org.robolectric.Shadows.shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.10.0"
        val course = WorkoutRepository.getCourseAndItsWeeks(1).blockingGet().data!!.apply { min_app_android_version = "1.9.0" }
        driver.start(Intent(app, CourseListActivity::class.java).putExtra("course_list_arg", CourseListViewModel.Argument.Courses(listOf(course), "Courses")))
        rows()[0].performClick()
        assertEquals(CourseActivity::class.java.name, org.robolectric.Shadows.shadowOf(driver.current).nextStartedActivity?.component?.className)
    }

    @Test
    fun aSubscriberHasAccessToEveryCourseAndATapOpensIt() {
        signIn()
        co.renretor.renretor.utils.Preferences[co.renretor.renretor.utils.Preferences.Key.IS_SUBSCRIBED] = true
        val courses = listOf(1, 3).map { WorkoutRepository.getCourseAndItsWeeks(it).blockingGet().data!! }
        driver.start(Intent(RuntimeEnvironment.getApplication(), CourseListActivity::class.java)
            .putExtra("course_list_arg", CourseListViewModel.Argument.Courses(courses, "Courses")))
        // With IS_SUBSCRIBED set, every row has access, including course 3, which is locked
        // elsewhere.
        assertEquals(listOf(true, true), (driver.current as CourseListActivity).viewModel.items.value!!.map { (it as CourseListViewModel.Item.Course).hasAccess })
        rows()[1].performClick()
        driver.settle(2)
        assertEquals(CourseActivity::class.java, driver.current.javaClass)
        // The second row is course 3, passed on as the course_id extra.
        assertEquals(3, driver.current.intent.getIntExtra("course_id", 0))
    }
}
