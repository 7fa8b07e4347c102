/*
 * Drives the macro plan survey through its five steps and checks both what the screens show and
 * what is stored. toBasicInfo is the shared path: it opens the macro plan screen, passes the diet
 * step and lands on basic information. Each test then fills fields, taps rows and presses the
 * toolbar button through next, which also checks the toast when a step must be refused. The first
 * test reads the saved plan back from the server with the signed-in token. The second reads the
 * answers from the survey screen's intent extra.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.ui.macroPlan.MacroPlanActivity
import co.renretor.renretor.tapRow
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The screen is 1400dp tall. A RecyclerView creates views only for rows that fit, so this height
 * decides which rows and fields exist to be found.
 */
@Config(qualifiers = "h1400dp")
class MacroPlanSurveyTest : JobTestBase() {
    private fun text(id: String) = (driver.view(id) as TextView).text.toString()

    /**
     * Gives the step label as the tests compare it: the title and the progress joined by one
     * space, e.g. "Diet type 1 / 5".
     */
    private fun step() = text("titleTextView") + " " + text("progressBarTitleTextView")

    /**
     * Collects EditTexts depth first in view tree order and skips any hidden subtree, so the list
     * index follows the layout. With imperial units the tests read age, pounds, feet and inches;
     * after "cm" the count drops to 3.
     */
    private fun fields(view: View = driver.current.window.decorView): List<EditText> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun next(toast: String? = null) {
        driver.click("toolbarButton")
        // Compares the latest toast, so a refused step must show exactly this message.
        if (toast != null) assertEquals(toast, ShadowToast.getTextOfLatestToast())
    }

    private fun toBasicInfo() {
        driver.start(Intent(RuntimeEnvironment.getApplication(), MacroPlanActivity::class.java))
        driver.tapRow("Calculate macros")
        assertEquals("Diet type 1 / 5", step())
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Balanced", "Low carb", "High protein", "40% protein")))
        // Pressing on with no diet picked is refused, and the step stays at 1 / 5.
        next("Please select your preferred diet")
        assertEquals("Diet type 1 / 5", step())
        driver.tapRow("Low carb")
        next()
        assertEquals("Basic information 2 / 5", step())
    }

    @Test
    fun fiveStepsCreateThePlanFromTheAnswersInMetricUnits() {
        val token = signIn().token
        toBasicInfo()
        // Destructuring takes the first four visible fields in tree order.
        fields().let { (age, pounds, feet, inches) -> age.setText("30"); pounds.setText("176"); feet.setText("5"); inches.setText("11") }
        driver.tapRow("Male")
        next()
        assertEquals("Fitness goal 3 / 5", step())
        driver.tapRow("Lose fat"); next()
        assertEquals("Meals per day 4 / 5", step())
        driver.tapRow("3"); next()
        assertEquals("Activity level 5 / 5", step())
        assertEquals("Calculate macros", text("toolbarButton"))
        driver.tapRow("High")
        driver.click("toolbarButton", 5)
        assertEquals("Your macro plan was successfully created!", ShadowToast.getTextOfLatestToast())
        assertEquals(MacroPlanActivity::class.java, driver.current.javaClass)
        assertEquals("2457", text("caloriesTitleTextView"))
        assertEquals("246g", text("proteinTitleTextView"))
        // Reads the plan back from the server at the base URL given by the system property, as the
        // signed-in user.
        val plan = OkHttpClient().newCall(Request.Builder().url(System.getProperty("renretor.baseUrl") + "api/v1/custom/getMacroPlan")
            .header("Authorization", "Bearer $token").build()).execute().use { JsonParser.parseString(it.body()!!.string()) }
        val sent = plan.asJsonObject["data"].asJsonObject["survey"].asJsonObject
        // The plan stores metric values. 5 ft 11 in is 71 in, and 71 × 2.54 gives 180.34 cm. 176
        // lb × 0.45359237 gives about 79.832 kg.
        assertEquals(180.34, sent["height"].asDouble, 0.001)
        assertEquals(79.832, sent["weight"].asDouble, 0.001)
        // Height and weight are removed from a deep copy, so sent stays whole. The rest is
        // compared as a string, so the key order must match too.
        assertEquals("""{"age":30,"gender":"male","activity_level":"high","diet":"low_carb","goal":"lose_fat","num_meals_per_day":3}""",
            sent.deepCopy().apply { remove("height"); remove("weight") }.toString())
    }

    @Test
    fun basicInfoIsCheckedInOrderAndTheUnitSwitchesChangeTheFields() {
        signIn()
        toBasicInfo()
        // Basic information is checked in a fixed order (height, weight, age, then sex), and each
        // refusal names the first value still missing.
        next("Please enter your height")
        driver.tapRow("cm")
        assertEquals(3, fields().size)
        fields()[2].setText("180")
        next("Please enter your weight")
        driver.tapRow("kg")
        fields()[1].setText("80")
        next("Please enter your age")
        fields()[0].setText("30")
        next("Please enter your sex")
        assertEquals("Basic information 2 / 5", step())
        driver.tapRow("Female")
        next()
        assertEquals("Fitness goal 3 / 5", step())
        // The answers carried to the next step are read from the current screen's intent and
        // turned into the payload; the cm and kg inputs come through as typed.
        val answers = (driver.current.intent.getSerializableExtra("macro_plan_survey_argument") as MacroPlanSurveyArgument).surveyAnswers.toPayload()
        assertEquals(listOf(180.0, 80.0, 30.0), listOf(answers.height, answers.weight, answers.age!!.toDouble()))
    }
}
