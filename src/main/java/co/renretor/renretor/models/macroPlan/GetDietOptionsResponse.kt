/*
 * The diet options for a macro plan, null when absent.
 */
package co.renretor.renretor.models.macroPlan

data class GetDietOptionsResponse(val data: List<MacroPlanDietOptionModel>? = null)
