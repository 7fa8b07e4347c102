/*
 * The generic all-access data under data, null when absent.
 */
package co.renretor.renretor.models.promos

data class AllAccessGenericResponse(val data: AllAccessGenericModel? = null)
