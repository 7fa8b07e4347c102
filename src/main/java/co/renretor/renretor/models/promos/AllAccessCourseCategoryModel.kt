/*
 * A course category in the all-access data: title, subtitle and image.
 */
package co.renretor.renretor.models.promos

data class AllAccessCourseCategoryModel(
    val title: String? = null,
    val subtitle: String? = null,
    val image: String? = null,
)
