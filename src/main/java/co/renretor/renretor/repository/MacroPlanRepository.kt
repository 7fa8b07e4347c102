/*
 * Forwards macro plan calls to the service unchanged: fetching the plan, fetching diet options,
 * and creating a plan from a CreateMacroPlanPayload.
 */
package co.renretor.renretor.repository

import co.renretor.renretor.api.services.MacroPlanService
import co.renretor.renretor.models.macroPlan.CreateMacroPlanPayload
import co.renretor.renretor.sonicbase.rest.AppBaseRepository

object MacroPlanRepository : AppBaseRepository<MacroPlanService>() {

    override fun getServiceClass() = MacroPlanService::class.java

    fun getMacroPlan() = retrofit.getMacroPlan()

    fun getDietOptions() = retrofit.getDietOptions()

    fun createMacroPlan(payload: CreateMacroPlanPayload) = retrofit.createMacroPlan(payload = payload)
}
