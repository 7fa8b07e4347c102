package co.renretor.renretor.ui.intro

import android.content.Intent
import android.net.Uri
import android.os.Looper
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.ui.allAccessGeneric.AllAccessGenericActivity
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.ui.home.course.CourseActivity
import co.renretor.renretor.ui.home.course.LessonAndExerciseActivity
import co.renretor.renretor.ui.macroPlan.MacroPlanActivity
import co.renretor.renretor.ui.productList.ProductListActivity
import co.renretor.renretor.ui.recipeFeed.RecipeFeedActivity
import co.renretor.renretor.ui.recipeSearch.RecipeSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class DeepLinkTest : JobTestBase() {
    @Test
    fun eachLinkOpensHomeThenItsScreen() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        for ((link, screen) in listOf("renretor://add-card" to HomeActivity::class.java,
            "renretor://all-access" to AllAccessGenericActivity::class.java,
            "renretor://course?course_id=1" to CourseActivity::class.java,
            "https://applinks.example/lesson?course_id=1&week=1&lesson_id=11" to LessonAndExerciseActivity::class.java,
            "renretor://macros" to MacroPlanActivity::class.java,
            "renretor://marketplace?category_id=1" to ProductListActivity::class.java,
            "renretor://recipe-builder" to RecipeSearchActivity::class.java,
            "http://applinks.example/recipe?course_id=1" to RecipeFeedActivity::class.java,
            "renretor://week?course_id=1&week=2" to CourseActivity::class.java)) {
            Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setComponent(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component)).setup()
            repeat(80) { if (shadowOf(app).peekNextStartedActivity() == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
            // the shadow hands out the latest start first
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
            assertEquals(link, listOf(HomeActivity::class.java.name, screen.name), started.map { it.component?.className })
        }
    }
}
