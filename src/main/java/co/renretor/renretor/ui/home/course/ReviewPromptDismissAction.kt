/*
 * Dialog callback that closes the workout video screen through its back action and ignores the
 * dialog passed in.
 */
package co.renretor.renretor.ui.home.course

import co.renretor.renretor.ui.common.AppDialog

internal class ReviewPromptDismissAction(private val activity: WorkOutVideoActivity) : (AppDialog) -> Unit {
	override fun invoke(dialog: AppDialog) {
		activity.onBackPressed()
	}
}
