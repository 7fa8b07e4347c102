package co.renretor.renretor.models.courseWeek

import java.io.Serializable

// A week row of a course screen
data class WeekDataFinal(
    val id: Int? = null,
    val fk_course: Int? = null,
    val title: String? = null,
    val isCompleted: Boolean = false,
    val isRow: Boolean = false,
) : Serializable
