// Stand-in for RevenueCat's billing client: it sells nothing. It offers two packages, the customer has no
// entitlement or subscription, restores find nothing and every purchase fails through its error callback.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

// The stand-in's answers: a monthly and a yearly package on offer, a customer without entitlements, purchases refused.
private var offerings = Offerings(Offering(listOf(
    Package("monthly", PackageType.MONTHLY, StoreProduct("all_access_monthly", "All Access", Price("$9.99", 9_990_000, "USD"), null)),
    Package("annual", PackageType.ANNUAL, StoreProduct("all_access_annual", "All Access", Price("$59.99", 59_990_000, "USD"), null))
)), emptyMap())
private var customerInfo = CustomerInfo()
private var purchaseError: PurchasesError? = PurchasesError("Purchases are not available")

class Purchases private constructor() {

    // Attributes go nowhere: there is no billing backend.
    fun setDisplayName(displayName: String?) {}
    fun setEmail(email: String?) {}

    fun syncPurchases() {}

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo)
    }

    companion object {
        @JvmStatic
        var logLevel = LogLevel.INFO

        @JvmStatic
        lateinit var sharedInstance: Purchases
            private set

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases().also { sharedInstance = it }
    }
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

class PurchasesConfiguration private constructor(val appUserID: String?) {
    class Builder(context: Context, apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }
        fun build() = PurchasesConfiguration(appUserID)
    }
}

class PurchasesError(val message: String)

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    onSuccess(offerings)
}

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: StoreTransaction, customerInfo: CustomerInfo) -> Unit
) {
    purchaseError?.let { onError(it, false) } ?: onSuccess(StoreTransaction(), customerInfo)
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo)
}
