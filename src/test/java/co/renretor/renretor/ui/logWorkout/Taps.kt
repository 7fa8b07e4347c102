package co.renretor.renretor.ui.logWorkout

import android.app.Activity
import android.app.Dialog
import android.view.View
import co.renretor.renretor.AppDriver
import co.renretor.renretor.models.lessonsItsExcercise.MovementModel
import co.renretor.renretor.models.score.PostScorePayload
import co.renretor.renretor.models.score.ScoreValuePayload
import co.renretor.renretor.repository.LoggingRepository
import org.robolectric.shadows.ShadowDialog

/** The dialog on top and a tap on its button [id]. */
val dialog: Dialog get() = ShadowDialog.getShownDialogs().last { it.isShowing }

fun AppDriver.dialogButton(id: String, seconds: Int = 3): Activity {
    dialog.findViewById<View>(current.resources.getIdentifier(id, "id", current.packageName)).performClick()
    return settle(seconds)
}

fun movement(name: String): MovementModel = LoggingRepository.getMovements().blockingGet().first { it.name == name }

/** A score logged for the signed-in user as the log screen posts it. */
fun logScore(name: String, vararg scores: Any) = movement(name).let { m ->
    LoggingRepository.postScore(PostScorePayload(m.id, m.exerciseId, m.scoreFormatId ?: -1, null,
        m.inputs!!.zip(scores) { input, score -> ScoreValuePayload(input.type.value, score) })).blockingAwait()
}
