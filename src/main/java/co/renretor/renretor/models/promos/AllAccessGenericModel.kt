/*
 * All-access data: a title, course categories and feature lines.
 */
package co.renretor.renretor.models.promos

data class AllAccessGenericModel(
    val title: String? = null,
    val categories: List<AllAccessCourseCategoryModel>? = null,
    val features: List<String>? = null,
)
