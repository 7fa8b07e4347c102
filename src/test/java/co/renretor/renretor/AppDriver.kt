package co.renretor.renretor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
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
        // nor the shared storage volume that holds the apps' media folders, nor free space on it (4 GB here)
        ShadowEnvironment.addExternalDir("emulated/0")
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 shl 20, 1 shl 20, 1 shl 20)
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
        val app = RuntimeEnvironment.getApplication()
        repeat(seconds * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
            // the shadow hands out the latest start first; the system opens them in the order they were started, and
            // an intent that names no class goes to the activity whose manifest intent filter takes it
            for (next in generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()) {
                val cls = next.component?.className ?: app.packageManager.resolveActivity(next, 0)?.activityInfo?.name ?: continue
                val top = stack.last()
                if (!top.get().isFinishing) top.pause()
                @Suppress("UNCHECKED_CAST")
                stack += Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, next).setup()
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

    /** Recreates the top activity as a rotation does (its view models and fragments are kept), then settles. */
    fun recreate(): Activity {
        stack.last().recreate()
        return settle()
    }

    /** Settles a second at a time, for at most [seconds], until an activity of [cls] is on top: one that a backend answer opens comes when the answer does. */
    fun await(cls: Class<out Activity>, seconds: Int = 20): Activity {
        repeat(seconds) { if (!cls.isInstance(current)) settle(1) }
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

    /** Signs up through Intro and the email sign-up screen, which ends signed in on Home. */
    fun signUp(name: String, email: String, password: String): Activity {
        launcher(); settle(8)
        click("email")
        type("name", name); type("email", email); type("password", password)
        return click("signUp", 6)
    }

    /** Logs in through Intro and the log-in screen, which ends on Home. */
    fun logIn(email: String, password: String): Activity {
        launcher(); settle(8)
        click("login")
        type("email", email); type("password", password)
        return click("login", 6)
    }

    /** The visible texts of the current activity's window and of the windows over it (its dialogs and sheets). */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    private fun windows() = WindowManagerGlobal.getInstance().windowViews.let { it.drop(it.indexOf(current.window.decorView).coerceAtLeast(0)) }

    fun texts(view: View, into: MutableList<String> = ArrayList()): List<String> {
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
        val canvas = Canvas(bitmap)
        for (window in windows()) {
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            (window.layoutParams as? WindowManager.LayoutParams)?.takeIf { window != root && it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 }
                ?.let { canvas.drawColor(Color.argb((it.dimAmount * 255).toInt(), 0, 0, 0)) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); window.draw(canvas); canvas.restore()
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
