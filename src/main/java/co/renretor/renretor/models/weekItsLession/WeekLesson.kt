/*
 * One lesson of a course week, with every field nullable, including the completed_on string; the
 * class is Java-serializable.
 */
package co.renretor.renretor.models.weekItsLession

import java.io.Serializable

data class WeekLesson(
    val id: Int? = null,
    val fk_course: Int? = null,
    val week: Int? = null,
    val day: String? = null,
    val title: String? = null,
    val description: String? = null,
    val photo: String? = null,
    val completed_on: String? = null,
) : Serializable
