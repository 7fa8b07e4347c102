/*
 * Exercises the home feed: its rows and where each tap leads, the paywall for locked content, and
 * the cached feed after a failed fetch. It also covers the referral share and the progress photo
 * upload. Two JobTestBase extensions are shared with other tests: openHome starts Home past the
 * first announcement, and pickPhoto plays the system picker's answer into the current activity.
 * Each test ends by resetting both the store and the RevenueCat subscribed flag, since one test
 * sets both.
 */
package co.renretor.renretor.ui.fitHome

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.findView
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import co.renretor.renretor.tapRow
import co.renretor.renretor.viewWithText
import co.renretor.renretor.ui.aiWorkoutGenerator.AiWorkoutGeneratorActivity
import co.renretor.renretor.ui.allAccessGeneric.AllAccessGenericActivity
import co.renretor.renretor.ui.allAccessPromoV2.AllAccessPromoV2Activity
import co.renretor.renretor.ui.announcement.AnnouncementActivity
import co.renretor.renretor.ui.courseList.CourseListActivity
import co.renretor.renretor.ui.editProfile.EditProfileActivity
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.ui.home.course.CourseActivity
import co.renretor.renretor.ui.productDetail.ProductDetailActivity
import co.renretor.renretor.ui.productList.ProductListActivity
import co.renretor.renretor.ui.recipeSearch.RecipeSearchActivity
import co.renretor.renretor.ui.searchMovement.SearchMovementActivity
import co.renretor.renretor.utils.SubscriptionUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Opens Home as the log-in screens do and closes the announcement that a new account is shown first. */
fun JobTestBase.openHome(): Activity {
    // FileProvider keeps the roots of the first test's data folder in a static cache; the picker's camera file needs this test's
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    driver.start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
    // await returns the screen that appears; an announcement in front of Home is closed so the
    // caller gets Home back.
    if (driver.await(AnnouncementActivity::class.java) !is HomeActivity) driver.click("closeButton", 2)
    return driver.current
}

/** A photo on the device's shared storage, picked in the system chooser: it hands back the media provider's content:// uri. */
fun JobTestBase.pickPhoto(name: String): File {
    // Writes a real 4x4 PNG to shared Pictures so the upload has bytes to send and compare.
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }, "$name.png")
    file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The media id comes from the name's hash, so one name always maps to one uri. The resolver
    // shadow serves the file for that uri.
    val uri = Uri.parse("content://media/external/images/media/${name.hashCode()}")
    shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
    // Hands the current activity an OK chooser result carrying the uri, as if the photo had been
    // picked.
    shadowOf(driver.current).receiveResult(Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, Intent().setData(uri))
    driver.settle(3)
    return file
}

@Config(qualifiers = "w400dp-h2000dp")
class FitHomeTest : JobTestBase() {
    @After fun unpaid() { Billing.reset(); SubscriptionUtils.setSubscribedInRc(false) }

    /**
     * Leaves the current screen and lets the one below resume.
     */
    private fun back() { driver.current.finish(); driver.settle(1) }

    @Test
    fun theFeedShowsItsRowsAndEachTapOpensItsScreen() {
        signIn()
        openHome()
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Invite friends", "Unlock every program", "Recommended for you", "Foundations",
            "Marketplace", "Parallettes", "Your activity", "Scores logged", "Add a progress photo", "Pick your interests", "Find a recipe")))
        assertFalse("Continue your programs" in texts)
        opens(RecipeSearchActivity::class.java) { driver.tapRow("Find a recipe", 2) }
        opens(EditProfileActivity::class.java) { driver.tapRow("Pick your interests", 2) }
        // Two sections have a View all row, so each tap is limited to the parent of its section
        // title.
        opens(CourseListActivity::class.java) { driver.tapRow("View all", 2, driver.viewWithText("Recommended for you")!!.parent as View) }
        opens(ProductListActivity::class.java) { driver.tapRow("View all", 2, driver.viewWithText("Marketplace")!!.parent as View) }
        opens(ProductDetailActivity::class.java) { driver.tapRow("Parallettes", 2) }
        opens(AllAccessGenericActivity::class.java) { driver.tapRow("See plans", 2) }
        opens(AiWorkoutGeneratorActivity::class.java) {
            // The AI coach row is found by its view model item used as tag. Its inner button, not
            // the row itself, starts the generator.
            findView(driver.current.window.decorView) { it.tag == FitHomeViewModel.Item.AiCoach }!!.findViewById<View>(R.id.button).performClick()
            driver.settle(2)
        }
    }

    @Test
    fun lockedCoursesAndLoggedScoresGoToThePaywallUnlessSubscribed() {
        signIn()
        openHome()
        // While unpaid, a locked course opens its own promo and logged scores open the generic
        // paywall.
        opens(AllAccessPromoV2Activity::class.java) { driver.tapRow("Strength Builder", 2) }
        opens(AllAccessGenericActivity::class.java) { driver.tapRow("Scores logged", 2) }
        driver.current.finish(); driver.settle(1)
        // Both the store and the RevenueCat flag are set paid. Home is opened again so the feed is
        // rebuilt for a subscriber.
        Billing.paid(); SubscriptionUtils.setSubscribedInRc(true)
        openHome()
        assertFalse(driver.texts().toString(), "Unlock every program" in driver.texts())
        opens(CourseActivity::class.java) { driver.tapRow("Strength Builder", 2) }
        opens(SearchMovementActivity::class.java) { driver.tapRow("Scores logged", 2) }
    }

    @Test
    fun aFailedFetchShowsTheCachedFeedAndWithNoCacheItsError() {
        val token = signIn().token!!
        // An expired token makes the feed request fail. With nothing cached yet the feed stays
        // empty and a toast reports the error.
        AppRequestHeaderManager.addToken("expired")
        openHome()
        assertFalse(driver.texts().toString(), "Find a recipe" in driver.texts())
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().isNotBlank())
        back()
        AppRequestHeaderManager.addToken(token)
        // With the real token back the feed loads, which leaves a cache behind.
        openHome()
        assertTrue("Find a recipe" in driver.texts())
        back()
        AppRequestHeaderManager.addToken("expired")
        openHome()
        // The same failing request now falls back to the cached feed.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Recommended for you", "Find a recipe")))
        AppRequestHeaderManager.addToken(token)
    }

    @Test
    fun theReferralRowOpensTheShareSheetWhoseReceiverLogsTheShare() {
        signIn()
        openHome()
        val app = RuntimeEnvironment.getApplication()
        findView(driver.current.window.decorView) { it.tag is FitHomeViewModel.Item.Referral }!!.performClick()
        var chooser: Intent? = null
        // Polls for up to about three seconds (100 rounds of 30 ms), idling the main looper each
        // round, until the chooser is started. The chooser may be recorded on the activity or on
        // the application.
        repeat(100) { if (chooser == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30); chooser = shadowOf(driver.current).nextStartedActivity ?: shadowOf(app).nextStartedActivity } }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        assertEquals("Share the app with a friend", chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // the chooser reports the picked target through the app's PendingIntent, to the receiver class it names
        val pending = PendingIntent.getBroadcast(app, 123, Intent(app, FitHomeFragment.ShareBroadcastReceiver::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)!!
        // Counts the share events already stored so the check below needs exactly one more.
        val before = Billing.store().getAsJsonArray("events").count { it.toString().contains("program_share_sent") }
        // Sends the pending intent as the chooser would, naming the picked app's component.
        pending.send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "Compose")))
        driver.settle(2)
        assertEquals(before + 1, Billing.store().getAsJsonArray("events").count { it.toString().contains("program_share_sent") })
    }

    @Test
    fun theAddPhotoActionUploadsThePickedImageToTheGallery() {
        signIn()
        openHome()
        driver.tapRow("Add a progress photo", 1)
        val photo = pickPhoto("progress")
        val gallery = UserRepository.getProfile().blockingGet().gallery!!
        assertEquals(1, gallery.size)
        // The gallery URL serves the same bytes that were written, so the upload kept the image
        // unchanged.
        assertArrayEquals(photo.readBytes(), URL(gallery[0]).readBytes())
    }
}
