/*
 * Checks that WebViewActivity loads its "url" extra when given one, and otherwise the address
 * carried in a VIEW link, by reading the last URL the shadowed WebView loaded.
 */
package co.renretor.renretor.ui.home

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import co.renretor.renretor.JobTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WebViewActivityTest : JobTestBase() {
    private fun loaded() = shadowOf(driver.view("webview") as WebView).lastLoadedUrl

    @Test
    fun opensTheUrlExtraOrTheLinksAddress() {
        val context = RuntimeEnvironment.getApplication()
        driver.start(Intent(context, WebViewActivity::class.java).putExtra("url", "https://example.com/terms"))
        assertEquals("https://example.com/terms", loaded())
        // For a link, the screen strips the custom scheme prefix and loads the address that
        // follows it.
        driver.start(Intent(Intent.ACTION_VIEW, Uri.parse("renretor_webview://https://example.com/page"), context, WebViewActivity::class.java))
        assertEquals("https://example.com/page", loaded())
    }
}
