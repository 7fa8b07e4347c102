package co.renretor.renretor.ui.marketplace

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.ui.productList.ProductListActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class MarketplaceTest : JobTestBase() {
    @Test
    fun theShopTabShowsCategoriesAndACategoryOpensItsProducts() {
        signIn()
        val host = driver.start(Intent(RuntimeEnvironment.getApplication(), AppCompatActivity::class.java)) as AppCompatActivity
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MarketplaceFragment.newInstance()).commitNow()
        driver.settle(2)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Equipment", "Apparel")))
        host.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        driver.settle(2)
        assertEquals(ProductListActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Parallettes", "Resistance bands")))
        val st = backend.Backend::class.java.getDeclaredField("st").apply { isAccessible = true }.get(backend.Backend) as JsonObject
        val events = st.getAsJsonArray("events").toString()
        assertTrue(events, "marketplace_viewed" in events && "marketplace_category_tapped" in events)
    }
}
