/*
 * Tests how starting the app, with or without a link, routes through SplashActivity. intents()
 * runs the splash for a launch intent, waits for something to start, and collects every started
 * intent in start order. starts() turns them into class names or link strings. open() starts the
 * last one through the driver to reach the final screen. The tests cover each link's
 * home-then-target pair, purchase checks and week lists, marketplace filtering, and behaviour
 * without a token, with a push url extra, and for an unknown link.
 */
package co.renretor.renretor.ui.intro

import android.content.Intent
import android.net.Uri
import android.os.Looper
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.ui.allAccessGeneric.AllAccessGenericActivity
import co.renretor.renretor.ui.allAccessPromoV2.AllAccessPromoV2Activity
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.ui.home.course.CourseActivity
import co.renretor.renretor.ui.home.course.LessonAndExerciseActivity
import co.renretor.renretor.ui.macroPlan.MacroPlanActivity
import co.renretor.renretor.ui.recipeFeed.RecipeFeedActivity
import co.renretor.renretor.ui.recipeSearch.RecipeSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

class DeepLinkTest : JobTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * This is the package manager's launch intent. With a link, it becomes a VIEW intent for that
     * link aimed at the launcher's component.
     */
    private fun launch(link: String? = null) = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.let { launcher ->
        if (link == null) launcher else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setComponent(launcher.component)
    }

    /** What the start opens, in start order (the shadow hands out the latest start first). */
    private fun intents(intent: Intent): List<Intent> {
        // The splash is built outside the driver, so its starts are only recorded, not run.
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // Polls up to 80 times until a started intent appears, each time sleeping 50 ms of real
        // time and then advancing the main looper 100 ms.
        repeat(80) { if (shadowOf(app).peekNextStartedActivity() == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        // nextStartedActivity pops the latest start first and returns null when none are left,
        // which ends the sequence. Reversing gives start order.
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }

    /** The same as class names, or a view's link. */
    private fun starts(intent: Intent) = intents(intent).map { it.component?.className ?: it.dataString }

    /** Follows a link from the start to the screen it ends on. */
    private fun open(link: String) = driver.start(intents(launch(link)).last())

    @Test
    fun eachLinkOpensHomeThenItsScreen() {
        signIn()
        for ((link, screen) in listOf("renretor://add-card" to HomeActivity::class.java,
            "renretor://all-access" to AllAccessGenericActivity::class.java,
            "renretor://course?course_id=1" to CourseActivity::class.java,
            "renretor://macros" to MacroPlanActivity::class.java,
            "renretor://recipe-builder" to RecipeSearchActivity::class.java,
            "http://applinks.example/recipe?course_id=1" to RecipeFeedActivity::class.java,
            "renretor://week?course_id=1&week=2" to CourseActivity::class.java)) {
            // Each link must start exactly HomeActivity and then its own screen. The link is the
            // failure message.
            assertEquals(link, listOf(HomeActivity::class.java.name, screen.name), starts(launch(link)))
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun aCourseLinkKeepsTheListsPurchaseCheckAndAWeekLinkOpensItsWeek() {
        signIn()
        fun end(link: String) = open(link).javaClass
        // Links into course 2 end on the promo, while the lesson link into course 1 opens its
        // lesson screen.
        for ((link, screen) in listOf("renretor://course?course_id=2" to AllAccessPromoV2Activity::class.java,
            "renretor://lesson?course_id=2&week=1&lesson_id=21" to AllAccessPromoV2Activity::class.java,
            "https://applinks.example/lesson?course_id=1&week=1&lesson_id=11" to LessonAndExerciseActivity::class.java)) {
            assertEquals(link, screen, end(link))
        }
        end("renretor://week?course_id=1&week=2")
        // The week 2 link lists its lessons "Upper body" and "Lower body".
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Upper body", "Lower body")))
        end("renretor://course?course_id=1")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Week 1", "Week 2")))
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun aMarketplaceLinkListsItsCategorysProducts() {
        signIn()
        val products = listOf("Parallettes", "Resistance bands", "Training tee", "Shorts", "Hoodie", "Cap", "Rings")
        // Only texts that are product names are kept, in the order the screen shows them.
        fun listed(link: String) = open(link).let { driver.texts().filter { it in products } }
        // Apparel as the Shop tab lists it: the hidden Hoodie and the sold-out Cap left out
        assertEquals(listOf("Training tee", "Shorts"), listed("renretor://marketplace?category_id=2"))
        // Category 1 lists its three products.
        assertEquals(listOf("Parallettes", "Resistance bands", "Rings"), listed("renretor://marketplace?category_id=1"))
    }

    @Test
    fun aLinkWithoutATokenEndsOnIntroAPushUrlIsDispatchedAndAnUnknownLinkIsHandedOn() {
        // Without a signed-in user, only IntroActivity starts.
        assertEquals(listOf(IntroActivity::class.java.name), starts(launch("renretor://macros")))
        signIn()
        // A plain launch carrying a "url" extra is routed like the link itself.
        assertEquals(listOf(HomeActivity::class.java.name, MacroPlanActivity::class.java.name), starts(launch().putExtra("url", "renretor://macros")))
        val page = "renretor_webview://https://example.com/page"
        // The web view link starts no known component, so it is recorded by its link string after
        // HomeActivity.
        assertEquals(listOf(HomeActivity::class.java.name, page), starts(launch(page)))
    }
}
