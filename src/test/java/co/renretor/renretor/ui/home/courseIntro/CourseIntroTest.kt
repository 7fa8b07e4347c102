/*
 * Starts CourseIntroActivity at position 1 and checks that its pager has two pages for the locked
 * courses, opens on page 1, and shows "Mobility Challenge". findPager locates the ViewPager by
 * walking the view tree from the window's decor view.
 */
package co.renretor.renretor.ui.home.courseIntro

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.sonicbase.decorators.putNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class CourseIntroTest : JobTestBase() {
    @Test
    fun pagesShowTheLockedCoursesFromThePassedPosition() {
        signIn()
        // The position is passed with putNumber, as the screen reads it.
        driver.start(Intent(RuntimeEnvironment.getApplication(), CourseIntroActivity::class.java).putExtras(android.os.Bundle().putNumber("position", 1)))
        val pager = findPager()
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertTrue(driver.texts().toString(), driver.texts().any { "Mobility Challenge" in it })
    }

    private fun findPager(): ViewPager {
        // A depth-first walk returns the first ViewPager found, checking children in order. It is
        // null when there is none, so the !! below fails the test.
        fun walk(v: android.view.View): ViewPager? = v as? ViewPager ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(driver.current.window.decorView)!!
    }
}
