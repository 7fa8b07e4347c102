/*
 * Checks the macro plan screen before and after a plan exists. With no plan, the four header
 * values show "--" and Calculate opens the survey with its remaining steps queued. With a plan,
 * stored by posting straight to the backend under the user's bearer token, the header shows
 * per-day values and a toggle switches it to per-meal values. header() reads the four title views
 * in the order calories, protein, carbs, fat.
 */
package co.renretor.renretor.ui.macroPlan

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyActivity
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyArgument
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyState.Route
import co.renretor.renretor.tapRow
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h1200dp")
class MacroPlanTest : JobTestBase() {
    private fun open() = driver.start(Intent(RuntimeEnvironment.getApplication(), MacroPlanActivity::class.java))

    private fun header() = listOf("caloriesTitleTextView", "proteinTitleTextView", "carbsTitleTextView", "fatTitleTextView")
        .map { (driver.view(it) as android.widget.TextView).text.toString() }

    @Test
    fun withoutAPlanCalculateOpensTheSurveyAtItsFirstStep() {
        signIn()
        open()
        // No plan exists yet, so each of the four values shows --.
        assertEquals(listOf("--", "--", "--", "--"), header())
        assertTrue(driver.texts().toString(), "Take a short survey to calculate your daily macros." in driver.texts())
        driver.tapRow("Calculate macros")
        assertEquals(MacroPlanSurveyActivity::class.java, driver.current.javaClass)
        val argument = driver.current.intent.getSerializableExtra("macro_plan_survey_argument") as MacroPlanSurveyArgument
        // The survey starts at diet type and queues the other four steps in this order.
        assertEquals(Route.DIET_TYPE, argument.currentRoute)
        assertEquals(listOf(Route.BASIC_INFO, Route.GOAL, Route.MEALS_PER_DAY, Route.ACTIVITY_LEVEL), argument.remainingRoutes)
    }

    @Test
    fun theStoredPlanPerDayAndPerMealWithPercentagesAndSections() {
        val token = signIn().token
        // The base URL comes from the renretor.baseUrl system property, and the response is closed
        // without being read.
        OkHttpClient().newCall(Request.Builder().url(System.getProperty("renretor.baseUrl") + "api/v1/custom/CreateMacroPlan")
            .header("Authorization", "Bearer $token")
            .post(RequestBody.create(MediaType.parse("application/json"), """{"height":180,"weight":80,"age":30,"gender":"male",
                "activity_level":"moderate","diet":"balanced","goal":"maintain","num_meals_per_day":4}""")).build()).execute().close()
        open()
        // Per day, these inputs give 2759 kcal, 207 g protein, 276 g carbs and 92 g fat.
        assertEquals(listOf("2759", "207g", "276g", "92g"), header())
        assertTrue(listOf("caloriesIconImageView", "proteinIconImageView", "carbsIconImageView", "fatIconImageView")
            .all { (driver.view(it) as android.widget.ImageView).drawable != null })
        driver.tapRow("Per meal", 1)
        // Each per-meal value is the per-day value over 4 meals, rounded: 2759 / 4 = 689.75 gives
        // 690, and 207 / 4 = 51.75 gives 52.
        assertEquals(listOf("690", "52g", "69g", "23g"), header())
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("30%", "40%", "Balanced", "2759 kcal a day over 4 meals", "Recipes for your plan")))
        driver.tapRow("Recipes for your plan", 0)
        // The recipes row fires a view intent instead of opening a screen of the app.
        val link = shadowOf(driver.current).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString, link.dataString!!.endsWith("/files/guide/recipes"))
        (driver.view("recyclerView") as RecyclerView).scrollToPosition(5)
        // Scrolling to position 5 lays out the lower sections so their texts can be read.
        driver.settle(1)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("How to track", "Recalculate macros")))
    }
}
