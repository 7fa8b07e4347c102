/*
 * Backs the all-access offer for one course. onActivityCreated loads the course, promo and store
 * packages together and publishes them as LiveData. Package taps move the selection, and
 * onToolbarTapped buys the selected package, one purchase at a time.
 */
package co.renretor.renretor.ui.allAccessPromo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.promos.AllAccessPromoModel
import co.renretor.renretor.repository.PromosRepository
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.services.SubscriptionService
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.viewModels.AppBaseViewModel
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign

/**
 * The course, its promo and the monthly and yearly packages; in each pair the Boolean marks the
 * selected package (yearly at first). A load error shows its message and closes the screen.
 */
class AllAccessPromoViewModel(var view: AllAccessPromoActivity, private val courseId: Int) : AppBaseViewModel() {

    /**
     * create ignores modelClass and always builds this view model with the activity and course id.
     */
    class Factory(private val view: AllAccessPromoActivity, private val courseId: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AllAccessPromoViewModel(view, courseId) as T
    }

    val promo = MutableLiveData<AllAccessPromoModel>()
    val course = MutableLiveData<CourseModel>()
    val monthlySubscription = MutableLiveData<Pair<Package, Boolean>>()
    val yearlySubscription = MutableLiveData<Pair<Package, Boolean>>()
    private val subscriptionService = SubscriptionService(view)
    /**
     * True while a purchase runs, so extra toolbar taps are ignored until it succeeds or fails.
     */
    private var isPurchasing = false

    override fun onActivityCreated() {
        super.onActivityCreated()
        view.showProgress()
        // A null offering from getOffering falls back to a fixed constant.
        val offering = subscriptionService.getOffering(null) ?: Constants.Offerings.ALL_ACCESS_100_LIFETIME_199
        // Zip emits only when all three sources succeed and fails if any one fails; null course
        // data fails here through the !! in the map.
        compositeDisposable += Singles.zip(
            WorkoutRepository.getCourseAndItsSections(courseId).map { it.data!! },
            PromosRepository.getAllAccessPromo(courseId),
            subscriptionService.fetchPackages(offering)
        )
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({ (courseModel, promoResponse, packages) ->
                view.hideProgress()
                course.value = courseModel
                promoResponse.data?.let { promo.value = it }
                packages.firstOrNull { it.packageType == PackageType.ANNUAL }?.let { yearlySubscription.value = Pair(it, true) }
                // Yearly is preselected whenever present, and monthly only when no yearly package
                // was found. For example, [ANNUAL, MONTHLY] gives yearly true and monthly false,
                // while [MONTHLY] alone gives monthly true.
                packages.firstOrNull { it.packageType == PackageType.MONTHLY }?.let {
                    monthlySubscription.value = Pair(it, yearlySubscription.value == null)
                }
            }, {
                view.hideProgress()
                // Any load error closes the screen; an error without a message closes it without a
                // toast.
                it.message?.let { message -> view.toastL(message) }
                view.finish()
            })
    }

    fun onYearlySubscriptionTapped() = select(yearly = true)

    fun onMonthlySubscriptionTapped() = select(yearly = false)

    private fun select(yearly: Boolean) {
        // The two flags are complementary, so exactly one is true when both packages exist; a
        // package that never loaded stays unset.
        yearlySubscription.value?.let { yearlySubscription.value = Pair(it.first, yearly) }
        monthlySubscription.value?.let { monthlySubscription.value = Pair(it.first, !yearly) }
    }

    fun onToolbarTapped() {
        if (isPurchasing) return
        // Takes the first package flagged true, checking yearly first; with nothing selected, the
        // tap does nothing.
        val selected = listOfNotNull(yearlySubscription.value, monthlySubscription.value).firstOrNull { it.second }?.first ?: return
        isPurchasing = true
        view.showProgress()
        compositeDisposable += subscriptionService.purchasePackage(view, selected)
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                isPurchasing = false
                view.hideProgress()
                view.toastL("Purchase succeeded! You now have all access")
                view.finish()
            }, {
                // Failure clears the guard but keeps the screen open, so the user can try again.
                isPurchasing = false
                view.hideProgress()
                it.message?.let { message -> view.toastL(message) }
            })
    }
}
