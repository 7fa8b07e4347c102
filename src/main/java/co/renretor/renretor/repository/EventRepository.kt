/*
 * Posts app events to two service endpoints through makeRequest. makeRequest enqueues the call at
 * once and returns LiveData that is later set to the body or to a SonicResponse holding the error;
 * the taskcode is passed along but makeRequest does not read it.
 */
package co.renretor.renretor.repository

import androidx.lifecycle.LiveData
import co.renretor.renretor.api.services.EventService
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.sonicbase.rest.AppBaseRepository
import com.thedevelopercat.sonic.rest.SonicResponse

object EventRepository : AppBaseRepository<EventService>() {

    override fun getServiceClass() = EventService::class.java

    fun postAppEvent(event: FitEventModel, taskcode: Taskcode): LiveData<SonicResponse> =
        makeRequest(retrofit.postAppEvent(event), taskcode)

    fun postUnauthenticatedAppEvent(event: FitEventModel, taskcode: Taskcode): LiveData<SonicResponse> =
        makeRequest(retrofit.postUnauthenticatedAppEvent(event), taskcode)
}
