package co.renretor.renretor.models.courseWeek

import java.io.Serializable

data class Section(
    val id: Int? = null,
    val title: String? = null,
    val bg_image: String? = null,
) : Serializable
