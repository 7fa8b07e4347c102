package co.renretor.renretor.viewModels

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Base of the screen view models. The screen calls onActivityCreated, onStart and onDestroy; the
 * subscriptions in compositeDisposable end when the view model is cleared.
 */
abstract class AppBaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    fun ioScheduler(): Scheduler = Schedulers.io()

    fun uiScheduler(): Scheduler = AndroidSchedulers.mainThread()

    open fun onActivityCreated() {}

    open fun onStart() {}

    open fun onDestroy() {}

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
