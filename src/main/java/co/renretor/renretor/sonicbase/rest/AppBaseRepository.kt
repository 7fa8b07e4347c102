package co.renretor.renretor.sonicbase.rest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.renretor.renretor.api.ApiClient
import co.renretor.renretor.constants.Taskcode
import com.thedevelopercat.sonic.rest.SonicResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A repository over one Retrofit service, S, built from ApiClient's current client. */
abstract class AppBaseRepository<S : Any> {

    companion object {
        /** Services built so far, by class; cleared when the base URL changes so they are built again. */
        val rebuildMap = HashMap<Class<*>, Any>()
    }

    abstract fun getServiceClass(): Class<S>

    @Suppress("UNCHECKED_CAST")
    fun getService(): S? =
        rebuildMap.getOrPut(getServiceClass()) { ApiClient.instance.retrofit.create(getServiceClass()) } as S?

    val retrofit: S
        get() = getService()!!

    /**
     * Runs call and posts its body; a failed call posts a SonicResponse with error or errorMessage set.
     */
    @Suppress("UNUSED_PARAMETER")
    fun makeRequest(call: Call<out SonicResponse>, taskcode: Taskcode): LiveData<SonicResponse> {
        val data = MutableLiveData<SonicResponse>()
        @Suppress("UNCHECKED_CAST")
        (call as Call<SonicResponse>).enqueue(object : Callback<SonicResponse> {
            override fun onResponse(call: Call<SonicResponse>, response: Response<SonicResponse>) {
                val body = response.body()
                data.value = if (response.isSuccessful && body != null) body else SonicResponse().apply {
                    errorMessage = response.errorBody()?.string()?.let {
                        runCatching { ApiClient.instance.gson.fromJson(it, SonicResponse::class.java)?.message }.getOrNull()
                    } ?: response.message()
                    error = Exception(errorMessage)
                }
            }

            override fun onFailure(call: Call<SonicResponse>, t: Throwable) {
                data.value = SonicResponse().apply { error = t; errorMessage = t.message }
            }
        })
        return data
    }
}
