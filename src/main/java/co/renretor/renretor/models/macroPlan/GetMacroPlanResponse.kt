/*
 * The macro plan wrapped under data, null when absent.
 */
package co.renretor.renretor.models.macroPlan

data class GetMacroPlanResponse(val data: MacroPlanModel? = null)
