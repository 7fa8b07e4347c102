/*
 * One group of a lesson's exercises with type, label, timing and instructions; vsInstruction gives
 * GONE when instructions are null, empty or whitespace, else VISIBLE.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import android.view.View
import java.io.Serializable

data class Group(
    var id: Int? = null,
    var fk_lesson: Int? = null,
    var type: String? = null,
    var label: String? = null,
    var amrap: Int? = null,
    var duration_in_seconds: Int? = null,
    var groupHeader: String? = null,
    var instructions: String? = null,
    var completedOnValue: String? = null,
) : Serializable {
    // Visibility of the instructions row
    val vsInstruction: Int
        get() = if (instructions.isNullOrBlank()) View.GONE else View.VISIBLE
}
