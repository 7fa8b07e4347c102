/*
 * Tests the profile tab in Home and the screens it leads to: its buttons, the photo grid with the
 * full-screen viewer, and profile editing. profileTab opens Home and selects the tab. grid finds
 * the fragment tagged "Profile" and its list, and tile clicks a laid-out grid cell. Results are
 * checked on screen and by reading the profile back through UserRepository. Billing's state and
 * the subscription flag are reset after each test.
 */
package co.renretor.renretor.ui.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.findView
import co.renretor.renretor.customview.fullScreenImageView.FullScreenImageViewActivity
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.ui.allAccessGeneric.AllAccessGenericActivity
import co.renretor.renretor.ui.editProfile.EditProfileActivity
import co.renretor.renretor.ui.fitHome.openHome
import co.renretor.renretor.ui.fitHome.pickPhoto
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.ui.leaderboard.LeaderboardCategoriesActivity
import co.renretor.renretor.ui.logWorkout.dialogButton
import co.renretor.renretor.ui.loggedWorkouts.LoggedWorkoutsActivity
import co.renretor.renretor.ui.searchMovement.SearchMovementActivity
import co.renretor.renretor.utils.SubscriptionUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A 400 by 1600dp screen. A RecyclerView creates views only for rows that fit, so the height lets
 * the tests reach grid cells and form rows by position.
 */
@Config(qualifiers = "w400dp-h1600dp")
class ProfileTest : JobTestBase() {
    /**
     * Runs after every test, even a failed one, so a subscription turned on in one test never
     * carries into another.
     */
    @After fun unpaid() { Billing.reset(); SubscriptionUtils.setSubscribedInRc(false) }

    private fun profileTab() {
        openHome()
        (driver.view("navigationView") as BottomNavigationView).selectedItemId = R.id.navigation_profile
        driver.settle(2)
    }

    /**
     * Looks the fragment up each time, since the current activity changes as tests move between
     * screens.
     */
    private fun grid() = (driver.current as AppCompatActivity).supportFragmentManager.findFragmentByTag("Profile")!!
        .requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * findViewHolderForAdapterPosition returns null for a cell that is not laid out, and the !!
     * then fails the test.
     */
    private fun tile(position: Int, seconds: Int = 1) { grid().findViewHolderForAdapterPosition(position)!!.itemView.performClick(); driver.settle(seconds) }

    @Test
    fun theTabShowsTheProfileAndItsButtonsOpenTheirScreens() {
        signIn()
        profileTab()
        // A new profile shows placeholders for interests and bio, and a count of 0.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Tess", "No interests added yet.", "No bio added yet.", "0")))
        // With no photos the grid holds one cell, and tile(0) uses that cell to add a photo.
        assertEquals(1, grid().adapter!!.itemCount)
        opens(LoggedWorkoutsActivity::class.java) { driver.view("trackedWorkoutsButton").performClick() }
        opens(EditProfileActivity::class.java) { driver.view("editProfileButton").performClick() }
        opens(LeaderboardCategoriesActivity::class.java) { driver.view("leaderboardsButton").performClick() }
        // Unsubscribed, the add button opens AllAccessGenericActivity. Once subscribed, it opens
        // SearchMovementActivity.
        opens(AllAccessGenericActivity::class.java) { driver.view("addButton").performClick() }
        SubscriptionUtils.setSubscribedInRc(true)
        opens(SearchMovementActivity::class.java) { driver.view("addButton").performClick() }
    }

    @Test
    fun photosAddedFromTheGridOpenInTheViewerWhichSwipesAndDeletes() {
        signIn()
        profileTab()
        tile(0); pickPhoto("one")
        tile(0); pickPhoto("two")
        val urls = UserRepository.getProfile().blockingGet().gallery!!
        assertEquals(2, urls.size)
        // Two photos give three cells: the add cell at position 0, then one cell per photo. Grid
        // position 2 therefore opens the viewer on photo 1.
        assertEquals(3, grid().adapter!!.itemCount)
        tile(2, 2)
        assertEquals(FullScreenImageViewActivity::class.java, driver.current.javaClass)
        val pager = driver.view("viewPager") as ViewPager2
        assertEquals(1, pager.currentItem)
        pager.currentItem = 0
        // The viewer was swiped back to photo 0 before deleting, so urls[0] is removed and urls[1]
        // is left.
        driver.click("toolbarButton", 1)
        driver.dialogButton("positiveButton", 2)
        assertEquals(HomeActivity::class.java, driver.current.javaClass)
        assertEquals(listOf(urls[1]), UserRepository.getProfile().blockingGet().gallery)
        assertEquals(2, grid().adapter!!.itemCount)
    }

    @Test
    fun editProfileSetsANewPhotoThenSavesTheFieldsAndFeaturedInterests() {
        signIn()
        profileTab()
        driver.click("editProfileButton", 2)
        // The featured interests show as chips, and "Mobility" is not among them.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Strength", "Calisthenics", "Weight loss")))
        assertFalse("Mobility" in driver.texts())
        findView(driver.current.window.decorView) { it is TextView && it.text == "Change photo" }!!.performClick()
        driver.settle(1)
        pickPhoto("face")
        val list = driver.view("recyclerView") as RecyclerView
        // Form rows 1 to 3 hold the display name, email and bio in that order, as the profile read
        // back below confirms.
        fun edit(row: Int, text: String) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<EditText>(R.id.editText).setText(text)
        val email = "edited${System.nanoTime()}@example.com"
        edit(1, "tess_fit"); edit(2, email); edit(3, "Lifts daily")
        (findView(driver.current.window.decorView) { it is Chip && it.text == "Strength" } as Chip).performClick()
        driver.click("saveButton", 2)
        assertEquals(HomeActivity::class.java, driver.current.javaClass)
        val profile = UserRepository.getProfile().blockingGet()
        assertEquals(listOf("tess_fit", email, "Lifts daily"), listOf(profile.displayName, profile.email, profile.bio))
        assertEquals(listOf("Strength"), profile.interests!!.map { it.title })
        assertNotNull(profile.profileImageUrl)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Strength", "Lifts daily")))
    }
}
