// Stand-in for ReactiveNetwork (RxJava 3): the device's connectivity from ConnectivityManager, then each change.
package com.github.pwittchen.reactivenetwork.library.rx3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import io.reactivex.rxjava3.core.Observable

object ReactiveNetwork {

    @JvmStatic
    fun observeNetworkConnectivity(context: Context): Observable<Connectivity> = Observable.create { emitter ->
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val current = { Connectivity(manager.activeNetworkInfo?.state ?: NetworkInfo.State.DISCONNECTED) }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(current())
            }
        }
        emitter.onNext(current())
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        emitter.setCancellable { context.unregisterReceiver(receiver) }
    }
}

/**
 * Carries only the network state, unlike the library's Connectivity, which also reports
 * availability, type and more.
 */
data class Connectivity(private val state: NetworkInfo.State) {
    fun state() = state
}
