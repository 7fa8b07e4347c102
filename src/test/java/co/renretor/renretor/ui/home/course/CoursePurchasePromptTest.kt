/*
 * Opens the purchase prompt for course 3, as the backend returns it, and checks that the course
 * title shows and that continue launches a VIEW intent for that course's purchase path.
 */
package co.renretor.renretor.ui.home.course

import android.content.Intent
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.repository.WorkoutRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class CoursePurchasePromptTest : JobTestBase() {
    @Test
    fun continueOpensTheCoursePurchaseUrl() {
        signIn()
        // The whole course object from the backend is passed as the "course" extra.
        val course = WorkoutRepository.getCourseAndItsWeeks(3).blockingGet().data!!
        driver.start(Intent(RuntimeEnvironment.getApplication(), CoursePurchasePromptActivity::class.java).putExtra("course", course))
        assertTrue(driver.texts().toString(), driver.texts().any { "Mobility Challenge" in it })
        driver.view("continueButton").performClick()
        val opened = shadowOf(driver.current).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Only the path's ending is checked, so the assertion does not depend on the backend host.
        assertTrue(opened.dataString, opened.dataString!!.endsWith("/files/purchase/3"))
    }
}
