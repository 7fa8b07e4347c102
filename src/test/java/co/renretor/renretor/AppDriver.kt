package co.renretor.renretor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Runs the app as its users do under Robolectric: starts activities, follows the ones they start, lets time pass. */
class AppDriver {
    val stack = ArrayList<ActivityController<out Activity>>()
    val current: Activity get() = stack.last().get()

    init {
        // a device has an ANDROID_ID; Robolectric's host has none until it is given one
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID, "host-device-1")
    }

    fun launcher(): Activity {
        val context = RuntimeEnvironment.getApplication()
        return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup()
        return settle()
    }

    /** Lets the app run for about [seconds] of clock and real time, following each activity it starts or finishes. */
    fun settle(seconds: Int = 4): Activity {
        repeat(seconds * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
            val top = stack.last()
            val next = shadowOf(top.get()).nextStartedActivity
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component != null) {
                if (!top.get().isFinishing) top.pause()
                @Suppress("UNCHECKED_CAST")
                stack += Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
                if (next.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                    stack.dropLast(1).forEach { it.get().finish() }
                }
                if (!top.get().isFinishing) top.stop()
            }
            for (controller in stack.filter { it.get().isFinishing }) {
                if (stack.size == 1) break
                val wasTop = controller == stack.last()
                stack.remove(controller)
                if (wasTop) controller.pause().stop()
                controller.destroy()
                if (wasTop) stack.last().restart().resume()
            }
        }
        return current
    }

    fun view(id: String): View = current.findViewById<View>(current.resources.getIdentifier(id, "id", current.packageName))
        ?: error("no view $id in ${current.javaClass.simpleName}")

    fun click(id: String, seconds: Int = 3): Activity {
        view(id).performClick()
        return settle(seconds)
    }

    fun type(id: String, text: String) {
        (view(id) as TextView).text = text
    }

    /** Signs up through Intro and the email sign-up screen (J5), which ends signed in on Home. */
    fun signUp(name: String, email: String, password: String): Activity {
        launcher(); settle(8)
        click("email")
        type("name", name); type("email", email); type("password", password)
        return click("signUp", 6)
    }

    /** Logs in through Intro and the log-in screen (J6), which ends on Home. */
    fun logIn(email: String, password: String): Activity {
        launcher(); settle(8)
        click("login")
        type("email", email); type("password", password)
        return click("login", 6)
    }

    fun texts(view: View = current.window.decorView, into: MutableList<String> = ArrayList()): List<String> {
        if (!view.isShown) return into
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    fun screenshot(file: File) {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // A device draws a frame at each vsync; a cross-fade (Glide's) starts at its first draw and shows the image later
        root.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
