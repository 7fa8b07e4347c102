package co.renretor.renretor.ui.settings

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class SettingsTest : JobTestBase() {
    private fun edit(row: Int, text: String) {
        val list = driver.view("recyclerView") as RecyclerView
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<EditText>(co.renretor.renretor.R.id.editText).setText(text)
    }

    private fun open() = driver.start(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))

    @Test
    fun nameAndEmailAreSavedAndTheScreenCloses() {
        signIn()
        open()
        val email = "new${System.nanoTime()}@example.com"
        edit(0, "Renamed"); edit(1, email)
        driver.click("toolbarButton")
        assertTrue(driver.current.isFinishing)
        val profile = UserRepository.getProfile().blockingGet()
        assertEquals("Renamed" to email, profile.name to profile.email)
    }

    @Test
    fun anEmailOfAnotherAccountIsRefusedAndTheScreenStays() {
        val taken = "taken${System.nanoTime()}@example.com"
        signIn(taken)
        signIn()
        open()
        edit(1, taken)
        driver.click("toolbarButton")
        assertFalse(driver.current.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().contains("409"))
    }
}
