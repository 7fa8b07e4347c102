/*
 * Forwards promo calls: the all-access promo for one course id, the generic all-access promo, and
 * announcements. The method names here differ from the service methods they call.
 */
package co.renretor.renretor.repository

import co.renretor.renretor.api.services.PromosService
import co.renretor.renretor.sonicbase.rest.AppBaseRepository

object PromosRepository : AppBaseRepository<PromosService>() {

    override fun getServiceClass() = PromosService::class.java

    fun getAllAccessPromo(courseId: Int) = retrofit.getAllAccess(courseId = courseId)

    fun getAllAccessPromoGeneric() = retrofit.getAllAccessGeneric()

    fun getAnnouncements() = retrofit.getAnnouncements()
}
