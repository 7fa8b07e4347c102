package co.renretor.renretor

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.URL
import java.net.URLStreamHandler
import java.nio.file.Files
import java.security.cert.Certificate
import javax.net.ssl.HttpsURLConnection
import kotlin.system.exitProcess

/**
 * The app's start under Robolectric, its host here: the launcher activity (or a link), the app left to run on its
 * own, then the activity that shows, its visible text and a PNG of the screen.
 * System properties: start.signup="NAME EMAIL PASSWORD" or start.login="EMAIL PASSWORD" (signs in first through the
 * app's own screens), start.link=URL, start.png=FILE, start.seconds=N; accounts stay in backend-data/ between starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        val driver = AppDriver()
        val seconds = System.getProperty("start.seconds", "8").toInt()
        // the email and the password are the last two words, the name is the rest
        System.getProperty("start.signup")?.split(' ')?.let { driver.signUp(it.dropLast(2).joinToString(" "), it[it.size - 2], it.last()) }
        System.getProperty("start.login")?.split(' ')?.let { driver.logIn(it[0], it[1]) }
        val link = System.getProperty("start.link")
        if (link == null) {
            if (driver.stack.isEmpty()) driver.launcher()
        } else {
            val app = RuntimeEnvironment.getApplication()
            driver.start(Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setComponent(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component))
        }
        driver.settle(seconds)
        println("Activity: " + driver.current.javaClass.name)
        driver.texts().forEach { println("  " + it) }
        val png = File(System.getProperty("start.png", "screen.png"))
        driver.screenshot(png)
        println("Screen: " + png.absolutePath)
    }

    companion object {
        /**
         * Starts the backend replacement on a free port of this machine and points the base-URL and staging-URL settings
         * at it; the JVM's https goes to [Https] from here on, so no run reaches a host outside this machine.
         */
        @JvmStatic
        fun startBackend(data: File = Files.createTempDirectory("backend-data").toFile()) {
            runCatching { URL.setURLStreamHandlerFactory { if (it == "https") Https else null } }
            if (System.getProperty("renretor.baseUrl") != null) return
            val server = backend.Backend.start(0, data.apply { mkdirs() })
            System.setProperty("renretor.baseUrl", "http://127.0.0.1:${server.address.port}/")
            System.setProperty("renretor.stagingUrl", "http://localhost:${server.address.port}/")
        }

        /** https here: Facebook's Graph (graph.*) answers /me with the id "me:<access token>", other hosts (e.g. Stripe's) find no network. */
        private object Https : URLStreamHandler() {
            override fun openConnection(u: URL) = object : HttpsURLConnection(u) {
                override fun getCipherSuite() = ""
                override fun getLocalCertificates() = null
                override fun getServerCertificates() = emptyArray<Certificate>()
                override fun connect() { if (!u.host.startsWith("graph.")) throw IOException("no network here") }
                override fun disconnect() {}
                override fun usingProxy() = false
                override fun getResponseCode() = 200.also { connect() }
                override fun getOutputStream() = ByteArrayOutputStream()
                override fun getInputStream() = ByteArrayInputStream((if (u.path.endsWith("/me"))
                    "{\"id\":\"me:" + u.query.substringAfter("access_token=").substringBefore('&') + "\"}" else "{}").toByteArray())
            }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // as surefire's argLine: the android-all jar the tests run on, instrumented here, not a preinstrumented one
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            startBackend(File("backend-data"))
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
