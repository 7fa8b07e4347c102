/*
 * One home screen action: its type, texts and image.
 */
package co.renretor.renretor.models.home

data class HomeActionModel(
    val type: HomeActionTypeEnum? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val image: String? = null,
)
