/*
 * Store-review dialog action that logs the click when the screen has a course id, opens the market
 * details page for this app's own package, and then closes the workout video screen even when no
 * store app can handle the link.
 */
package co.renretor.renretor.ui.home.course

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import co.renretor.renretor.ui.common.AppDialog
import co.renretor.renretor.ui.events.EventUtils

internal class ReviewPromptMarketAction(private val activity: WorkOutVideoActivity) : (AppDialog) -> Unit {
	override fun invoke(dialog: AppDialog) {
		val courseId = activity.courseId
		if (courseId != null) {
			EventUtils.logAppStoreReviewClickedEvent(activity, courseId = courseId.toString())
		}
		val uri = Uri.parse("market://details?id=${activity.packageName}")
		val goToMarket = Intent(Intent.ACTION_VIEW, uri)
		try {
			activity.startActivity(goToMarket)
		} catch (e: ActivityNotFoundException) {
			// No store application is installed; the screen still closes below.
		}
		activity.onBackPressed();
	}
}
