/*
 * Top-level helpers for views, text, durations, app packages and file names. Several functions
 * exist both as Context extensions and as plain functions taking a Context; the plain forms
 * forward to the extensions. The version, hash, device-id and store helpers go through the
 * Context's PackageManager, ContentResolver or startActivity, and updateApp picks its target by
 * calling canPerformIntent first.
 */
package co.renretor.renretor.sonicbase.decorators

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

fun String.toSpanned(): Spanned {
    // FROM_HTML_MODE_LEGACY exists from API 24 on; older devices fall back to the one-argument
    // form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else @Suppress("DEPRECATION")
    Html.fromHtml(this)
}

fun View.setResource(resource: Int) {
    this.setBackgroundResource(resource)
}

fun View.setBackgroudColor(resource: Int) {
    this.setBackgroundColor(resource)
}

fun TextView.setTxtColor(id: Int) {
    this.setTextColor(ContextCompat.getColor(context, id))
}

/** Sets the bottom margin, in dp. */
fun View.margin(bottom: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = context.dpToPx(bottom)
        layoutParams = it
    }
}

/**
 * Without these JVM names, the Long extension and timeInFormat(Long) would compile to the same
 * static signature in this file's class.
 */
@JvmName("timeInFormatOf")
fun Long.timeInFormat(): String = timeInFormat(this)

fun timeInFormat(seconds: Int): String = timeInFormat(seconds.toLong())

// Formats a duration in seconds as mm:ss, or hh:mm:ss when it has hours
fun timeInFormat(_SECONDS: Long): String {
    var finalTimerString = ""

    // Trace 3725: hours 1, minutes 62 - 60 = 2, seconds 3725 - 3720 = 5, giving "01:02:05"; 125
    // has no hours and gives "02:05".
    val hours = TimeUnit.SECONDS.toHours(_SECONDS)
    if (hours > 0) {
        finalTimerString = String.format(
            "%02d:%02d:%02d",
            TimeUnit.SECONDS.toHours(_SECONDS),
            TimeUnit.SECONDS.toMinutes(_SECONDS) - TimeUnit.HOURS.toMinutes(
                TimeUnit.SECONDS.toHours(
                    _SECONDS
                )
            ),
            TimeUnit.SECONDS.toSeconds(_SECONDS) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.SECONDS.toMinutes(_SECONDS)
            )
        )
    } else {
        finalTimerString = String.format(
            "%02d:%02d",
            TimeUnit.SECONDS.toMinutes(_SECONDS) - TimeUnit.HOURS.toMinutes(
                TimeUnit.SECONDS.toHours(
                    _SECONDS
                )
            ),
            TimeUnit.SECONDS.toSeconds(_SECONDS) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.SECONDS.toMinutes(_SECONDS)
            )
        )
    }

    // return timer string
    return finalTimerString
}

fun Context.Get_hash_key() {

    try {
        val info = this.packageManager.getPackageInfo(
            this.packageName,
            PackageManager.GET_SIGNATURES
        )

        // Each signing certificate is hashed with SHA and logged in Base64; a missing package or
        // digest algorithm is caught and nothing is logged.
        for (signature in info.signatures!!) {
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
        }

    } catch (e: PackageManager.NameNotFoundException) {

    } catch (e: NoSuchAlgorithmException) {

    }
}

@JvmName("currentVersionOf")
fun getCurrentVersion(context: Context): String? = context.getCurrentVersion()

@JvmName("updateAppOf")
fun updateApp(context: Context) = context.updateApp()

//For get current Android App Version name
fun Context.getCurrentVersion(): String? {
    val pm = this.packageManager
    var pInfo: PackageInfo? = null

    try {
        pInfo = pm.getPackageInfo(this.packageName, 0)

    } catch (e1: PackageManager.NameNotFoundException) {
        // Returns null when the package manager cannot find this app's own package.
        return null
    }

    return pInfo!!.versionName
}

// Compares dot-separated versions part by part as numbers (each part's leading digits; a missing
// part counts as 0), so "1.10.0" is above "1.9.0".
fun compareVersions(a: String, b: String): Int {
    val left = a.split(".")
    val right = b.split(".")
    for (i in 0 until maxOf(left.size, right.size)) {
        // Text after the leading digits is ignored and non-numeric parts count as 0, so "1.2-beta"
        // compares as 1.2 and "2" equals "2.0".
        val l = left.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
        val r = right.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
        if (l != r) return l.compareTo(r)
    }
    return 0
}

//Get device unique id
fun Context.getDeviceId(): String? {
    return Settings.Secure.getString(
        this.contentResolver,
        Settings.Secure.ANDROID_ID
    )
}

fun Context.canPerformIntent(intent: Intent): Boolean {
    val pm = this.packageManager
    // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, the ones
    // startActivity can resolve.
    val list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    return list.size > 0
}


fun Context.updateApp() {
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://")
    )
    val uri: Uri
    // The probe intent checks whether any app handles market links; if none does, the store's web
    // page opens instead.
    if (canPerformIntent(intent)) {
        uri = Uri.parse("market://details?id=" + this.packageName)
    } else {
        uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
    }

    this.startActivity(Intent(Intent.ACTION_VIEW, uri))
}

fun getFileExt(url: String?): String? {
    var ext = ""
    if (!TextUtils.isEmpty(url))
        // The extension is everything after the last dot. With no dot, lastIndexOf gives -1, so
        // the whole string comes back; null or empty input gives "".
        ext = url!!.substring(url.lastIndexOf(".") + 1, url.length)

    return ext

}

fun checkIsFile(url: String): Boolean {
    val ext = getFileExt(url)

    // The match ignores case through toLowerCase; a null extension or any type outside the list
    // gives false.
    ext?.toLowerCase().let {
        return when (it) {

            "pdf", "doc",
            "docx", "odt",
            "rtf", "txt",
            "xml", "xps",
            "csv", "dbf",
            "ods", "xla",
            "xls", "xlsx",
            "xla", "ppt" -> {
                true
            }
            else -> {
                false
            }
        }
    }


}
