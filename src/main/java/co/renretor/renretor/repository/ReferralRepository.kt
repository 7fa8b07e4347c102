/*
 * Forwards referral lookups to the inherited ReferralService calls.
 */
package co.renretor.renretor.repository

import co.renretor.renretor.api.services.ReferralService
import co.renretor.renretor.sonicbase.rest.AppBaseRepository

internal object ReferralRepository : AppBaseRepository<ReferralService>() {
    override fun getServiceClass() = ReferralService::class.java

    fun getReferralCourses(courseId: Int?) = retrofit.getReferralCourses(courseId)

    /**
     * A non-null referralId selects the per-type call, with courseId sent alongside it. Otherwise
     * only courseId is sent, and it may itself be null.
     */
    fun getReferralContent(courseId: Int?, referralId: Int?) =
        if (referralId != null) retrofit.getReferralContentForType(referralId, courseId)
        else retrofit.getReferralContentForCourse(courseId)
}
