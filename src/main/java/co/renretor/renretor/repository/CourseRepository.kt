/*
 * Gives access to the course service, which AppBaseRepository builds once and caches.
 * getHomeScreen returns that service's call unchanged.
 */
package co.renretor.renretor.repository

import co.renretor.renretor.api.services.CourseService
import co.renretor.renretor.sonicbase.rest.AppBaseRepository

object CourseRepository : AppBaseRepository<CourseService>() {

    override fun getServiceClass() = CourseService::class.java

    fun getHomeScreen() = retrofit.getHomeScreen()
}
