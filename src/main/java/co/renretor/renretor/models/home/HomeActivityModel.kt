/*
 * One home screen activity, with a type that defaults to UNKNOWN.
 */
package co.renretor.renretor.models.home

data class HomeActivityModel(
    val type: HomeActivityTypeEnum = HomeActivityTypeEnum.UNKNOWN,
    val title: String? = null,
    val data: String? = null,
    val subdata: String? = null,
)
