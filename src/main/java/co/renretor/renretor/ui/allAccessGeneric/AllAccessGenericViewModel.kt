/*
 * Drives a purchase screen: it loads a promo and the packages of one offering side by side, then
 * publishes the promo's feature texts and two package choices to the activity. Each choice is a
 * Pair of a package and a flag marking whether it is the current selection, mirrored in
 * selectedPackage. The tap handlers switch that selection, and the toolbar tap buys the selected
 * package. Purchase steps are logged to Branch, Facebook and Crashlytics. onActivityCreated must
 * finish loading before the tap handlers do anything.
 */
package co.renretor.renretor.ui.allAccessGeneric

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.renretor.renretor.models.login.response.UserDataResponse
import co.renretor.renretor.models.promos.AllAccessGenericModel
import co.renretor.renretor.models.promos.AllAccessGenericResponse
import co.renretor.renretor.repository.PromosRepository
import co.renretor.renretor.services.SubscriptionService
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.viewModels.AppBaseViewModel

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Package

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import io.branch.referral.util.ProductCategory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

class AllAccessGenericViewModel(var view: AllAccessGenericActivity, private var offering: String?) : AppBaseViewModel() {
    val items = MutableLiveData<List<Item>>()
    val promo = MutableLiveData<AllAccessGenericModel>()
    /**
     * Blocks a second purchase while one is running. It is set in onToolbarTapped and cleared in
     * both the success and error callbacks.
     */
    private var isPurchasing = false

    private val subscriptionService = SubscriptionService(view)
    private var logger = AppEventsLogger.newLogger(view)

    val selectedPackage = MutableLiveData<Package>()
    /**
     * The Boolean is true for the selected package. After loading, subscription1 starts true and
     * subscription2 false.
     */
    val subscription1 = MutableLiveData<Pair<Package, Boolean>?>(null)
    val subscription2 = MutableLiveData<Pair<Package, Boolean>?>(null)

    /**
     * Resolved once when the object is built. onActivityCreated falls back to a fixed offering
     * when this is null.
     */
    val offeringId = subscriptionService.getOffering(offering)

    sealed class Item {
        data class FEATURE(val text: String) : Item()
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        view.showProgress()
        val packages = subscriptionService.fetchPackages(
            offeringId ?: Constants.Offerings.ALL_ACCESS_100_LIFETIME_199
        ).toObservable()
        val promo = PromosRepository.getAllAccessPromoGeneric().toObservable()

        data class Data(
            val promo: AllAccessGenericModel?,
            val subscription1: Package?,
            val subscription2: Package?
        )

        // combineLatest runs the lambda only after both the promo and the package list have
        // emitted.
        compositeDisposable += Observables.combineLatest(
            promo, packages
        ) { p: AllAccessGenericResponse, s: List<Package> ->
            // The most expensive package comes first, the next one with another identifier second
            val sortedPackages = s.sortedBy { it.product.price.amountMicros.toDouble() / 1000000 }
            // The packages are sorted ascending by price in whole units (amountMicros / 1000000,
            // so 9990000 becomes 9.99), so lastOrNull is the dearest. For prices A 4.99, B 9.99
            // and C 19.99, subscription1 is C and subscription2 is A. With a single package,
            // subscription2 is null. With an empty list, both are null.
            Data(p.data, sortedPackages.lastOrNull(), sortedPackages.firstOrNull { it.identifier != sortedPackages.lastOrNull()?.identifier })
        }
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                view.hideProgress()

                val items = mutableListOf<Item>()

                // A missing promo or missing features gives an empty feature list.
                items.addAll((it.promo?.features ?: listOf()).map { Item.FEATURE(it) })
                this.promo.value = it.promo

                this.items.value = items

                // The dearest package is preselected, matching the true flag set on subscription1
                // below.
                selectedPackage.value = it.subscription1

                // apply logs a VIEW_ITEM event for the preselected package before it is wrapped in
                // its Pair.
                subscription1.value = it.subscription1?.apply {
                    logBranchEvent(this, BRANCH_STANDARD_EVENT.VIEW_ITEM)
                }?.let { Pair(it, true) }
                subscription2.value = it.subscription2?.let { Pair(it, false) }

            }, {
                // On load failure, any message is shown and the screen closes, because there is
                // nothing to offer.
                it.message?.let { view.toastL(it) }
                view.hideProgress()
                view.onBackPressed()
            })
    }

    fun onSubscription1Tapped() {
        // Taps do nothing until both choices exist, so with one package the selection never
        // changes.
        if (subscription1.value?.first == null || subscription2.value?.first == null) {
            return
        }

        logBranchEvent(subscription1.value!!.first!!, BRANCH_STANDARD_EVENT.VIEW_ITEM)
        // Both pairs are replaced rather than edited, so observers of each LiveData see the flags
        // flip.
        subscription1.value = Pair(subscription1.value!!.first!!, true)
        subscription2.value = Pair(subscription2.value!!.first!!, false)
        selectedPackage.value = subscription1.value!!.first!!
    }

    fun onSubscription2Tapped() {
        if (subscription1.value?.first == null || subscription2.value?.first == null) {
            return
        }

        // Selecting the second package logs VIEW_ITEM for it, just as tapping the first does.
        logBranchEvent(subscription2.value!!.first!!, BRANCH_STANDARD_EVENT.VIEW_ITEM)
        subscription1.value = Pair(subscription1.value!!.first!!, false)
        subscription2.value = Pair(subscription2.value!!.first!!, true)
        selectedPackage.value = subscription2.value!!.first!!
    }

    fun onToolbarTapped() {
        if (isPurchasing) {
            return
        }
        isPurchasing = true
        view.showPurchaseProgress()

        // Only the package chosen at tap time is bought. Later selection changes do not affect a
        // running purchase.
        val selectedPackage = selectedPackage.value ?: return

        logBranchEvent(selectedPackage, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE)

        // The purchase is subscribed on the IO scheduler, and its result is handled on the main
        // thread.
        compositeDisposable += subscriptionService.purchasePackage(view, selectedPackage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success, the flag is cleared, the purchase is logged to three analytics
                // targets and the screen closes.
                isPurchasing = false
                view.hidePurchaseProgress()
                view.toastL("Purchase succeeded! You now have all access")
                EventUtils.logAllAccessGenericPurchasedEvent(view, selectedPackage.identifier)
                logBranchEvent(selectedPackage, BRANCH_STANDARD_EVENT.PURCHASE)
                logFbAppEvent(selectedPackage)
                view.onBackPressed()
            }, {
                // On failure, the screen stays open and the flag is cleared, so the user can tap
                // again.
                isPurchasing = false
                view.hidePurchaseProgress()
                it.message?.let { message ->
                    view.toastL(message)
                }
                EventUtils.logAllAccessGenericPurchasedErrorEvent(view, it.message)
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    /**
     * Sends a Facebook "Subscribe" event. Its value is the price converted from micros (19990000
     * becomes 19.99), and predicted_ltv is always 100.0.
     */
    private fun logFbAppEvent(selectedPackage: Package) {
        val bundle = Bundle()
        bundle.putString("currency", selectedPackage.product.price.currencyCode)
        bundle.putDouble(
            "value",
            selectedPackage.product.price.amountMicros.toDouble() / 1000000
        )
        bundle.putDouble("predicted_ltv", 100.0)
        bundle.putString("product", selectedPackage.product.title)
        bundle.putString("product_id", selectedPackage.identifier)
        bundle.putString("localized_price", selectedPackage.product.price.formatted)
        logger.logEvent("Subscribe", bundle)
    }

    /**
     * Describes the package as a commerce product for Branch. The stored user's id becomes the
     * event alias (an empty string when no user is stored), and their email is added as custom
     * data.
     */
    private fun logBranchEvent(package1: Package, event: BRANCH_STANDARD_EVENT) {
        val user = Preferences.get(Preferences.Key.USER) as UserDataResponse?
        val userId = user?.id

        val userName = user?.email
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier(package1.identifier)
            .setTitle(package1.product.title)
            .setContentMetadata(
                ContentMetadata().setPrice(
                    package1.product.price.amountMicros.toDouble() / 1000000,
                    CurrencyType.valueOf(package1.product.price.currencyCode)
                )
                    .setProductCategory(ProductCategory.SOFTWARE)
                    .setProductName(package1.product.title)
                    .setSku( package1.product.sku)
                    .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
            )
        BranchEvent(event)
            .setCustomerEventAlias(userId?.toString() ?: "")
            .setCurrency(CurrencyType.valueOf(package1.product.price.currencyCode))
            .setDescription(event.name)
            .addCustomDataProperty("email", userName)
            .addContentItems(buo)
            .logEvent(view)
    }

    /**
     * Passes the activity and offering into the ViewModel, which the default provider cannot do.
     */
    class Factory(private val activity: AllAccessGenericActivity, private val offering: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AllAccessGenericViewModel::class.java)) {
                return AllAccessGenericViewModel(activity, offering) as T
            }
            // Any other ViewModel class is rejected.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
