/*
 * Wraps the RevenueCat SDK in RxJava types and reconciles its "Subscribed" entitlement with the
 * backend's access permissions and profile. syncSubscription configures Purchases for the stored
 * user, restores purchases once, then zips three lookups and writes the agreed state to
 * Preferences.IS_SUBSCRIBED and the backend. Purchase, restore and entitlement checks use the
 * shared Purchases instance, so they rely on it having been configured first. getOffering picks an
 * offering id from cohort flags, and fetchPackages resolves that id to packages.
 */
package co.renretor.renretor.services

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import co.renretor.renretor.models.error.SubscriptionError
import co.renretor.renretor.models.login.response.UserDataResponse
import co.renretor.renretor.models.login.response.UserLoginResponse
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.models.user.GetAllAccessPermissionResponse
import co.renretor.renretor.models.user.SubscriptionStatusPayload
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.utils.Preferences

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SubscriptionService(
  private val context: Context
) {

  /**
   * Configuration happens only when a UserDataResponse is stored; with no stored user the later
   * Purchases.sharedInstance calls depend on an earlier configuration.
   */
  fun syncSubscription(): Completable {
    (Preferences.get(Preferences.Key.USER) as? UserDataResponse)?.let { user ->
      Purchases.configure(
        PurchasesConfiguration.Builder(context, Constants.REVENUE_CAT_API_KEY)
          .appUserID(user.id?.toString())
          .build()
      )

      Purchases.sharedInstance.setDisplayName(user.name)
      Purchases.sharedInstance.setEmail(user.email)
    }

    Purchases.logLevel = LogLevel.ERROR

    var chain = Completable.complete()
    val user = UserLoginResponse()

    // With an empty token, the method finishes straight away: no restore, no lookups, no backend
    // writes.
    if (user.token().isEmpty()) {
      return chain
    }

    // Restore runs until it succeeds once. The flag is set only on completion, and onErrorComplete
    // swallows failures (including UNKNOWN when no subscriptions are active), so a failed restore
    // is tried again on the next sync.
    if (Preferences.get(Preferences.Key.DID_RESTORE_RC_SUBSCRIPTION) == true) {
      chain = Completable.complete()
    } else {
      chain = restorePurchases().doOnComplete {
        Preferences.set(Preferences.Key.DID_RESTORE_RC_SUBSCRIPTION, true)
      }
        .onErrorComplete()
    }

    val accessPermissions = UserRepository.getAllAccessPermissions().subscribeOn(Schedulers.io())
    // Wraps the callback lookup as a Single so it can be zipped; an SDK failure becomes
    // SubscriptionError.PURCHASES_ERROR and fails the whole zip.
    val rcCustomerInfo = Single.create { emitter: SingleEmitter<CustomerInfo> ->
      Purchases.sharedInstance.getCustomerInfo(
        object : ReceiveCustomerInfoCallback {
          override fun onError(error: PurchasesError) {
            emitter.onError(SubscriptionError.PURCHASES_ERROR(error))
          }

          override fun onReceived(customerInfo: CustomerInfo) {
            emitter.onSuccess(customerInfo)
          }
        }
      )
    }
    val profile = UserRepository.getProfile().subscribeOn(Schedulers.io())

    // The zip starts only after the restore step, so the customer info it reads reflects any
    // restored purchase; an error from any of the three sources fails the returned Completable.
    return chain.andThen(
      Singles.zip(accessPermissions, rcCustomerInfo, profile)
        .flatMapCompletable { triple ->
          val (allAccessPermission, customerInfo, profile) = triple

          val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

          // A malformed date string throws from parse, which fails the sync; a null value leaves
          // only the permission check to decide.
          val premiumSubscriptionEnd = profile.premiumSubscriptionValid?.let {
            date.parse(it)
          }

          // The parsed date is midnight at the start of the valid-until day, so the premium grant
          // stops counting from that midnight rather than at the end of the day.
          val isBackendSubscribed =
            (allAccessPermission.type != null && allAccessPermission.type != GetAllAccessPermissionResponse.Type.NONE && allAccessPermission.hasCourseAccess == true) || (
                premiumSubscriptionEnd != null && premiumSubscriptionEnd > Date()
                )
          val isRCSubscribed = customerInfo.entitlements["Subscribed"]?.isActive ?: false
          val isRCSubscribedExpiration =
            customerInfo.getExpirationDateForEntitlement("Subscribed")

          // Reconcile the backend subscription state with RevenueCat's
          if (isBackendSubscribed && !isRCSubscribed) {
            // syncPurchases is started without being waited on; only the backend update is part of
            // the returned chain.
            Purchases.sharedInstance.syncPurchases()
            Preferences.set(Preferences.Key.IS_SUBSCRIBED, true)
            UserRepository.postUpdateSubscription(true).subscribeOn(Schedulers.io())
          } else if (!isBackendSubscribed && isRCSubscribed) {
            Preferences.set(Preferences.Key.IS_SUBSCRIBED, true)

            // Hours and minutes are not zero-padded, so an expiry at 09:05 is sent as "9:5".
            @SuppressLint("SimpleDateFormat") val sdf =
              SimpleDateFormat("yyyy-MM-dd H:m", Locale.getDefault())
            // The expiry is pushed to the backend first, and the subscription flag is updated only
            // after that post completes.
            UserRepository.postSubscriptionStatus(
              SubscriptionStatusPayload(
                isPremiumSubscriber = true,
                premiumSubscriptionValid = isRCSubscribedExpiration?.let {
                  sdf.format(
                    it
                  )
                }
              )
            )
              .subscribeOn(Schedulers.io())
              .andThen(
                UserRepository.postUpdateSubscription(true)
                  .subscribeOn(Schedulers.io())
              )
          } else {
            Preferences.set(Preferences.Key.IS_SUBSCRIBED, isBackendSubscribed && isRCSubscribed)
            UserRepository.postUpdateSubscription(isBackendSubscribed && isRCSubscribed)
              .subscribeOn(Schedulers.io())
          }
        }
    )
  }

  /**
   * A null id uses the current offering. An id that matches no offering also falls back to
   * current, through the elvis operator. If neither exists, the result is an empty list.
   */
  fun fetchPackages(offeringId: String?): Single<List<Package>> {
    return Single.create { emitter: SingleEmitter<List<Package>> ->
      Purchases.sharedInstance.getOfferingsWith(onError = { emitter.onError(Throwable(it.message)) }) {
        val packages =
          offeringId?.let { id ->
            it.getOffering(id)
          } ?: it.current
        emitter.onSuccess(packages?.availablePackages ?: emptyList())
      }
    }
  }

  /**
   * Flattens the packages of every offering into one list, keeping each offering's package order.
   */
  private fun fetchAllPackages(): Single<List<Package>> {
    return Single.create { emitter: SingleEmitter<List<Package>> ->
      Purchases.sharedInstance.getOfferingsWith(onError = { emitter.onError(Throwable(it.message)) }) {
        val packages = it
          .all
          .values
          .flatMap { offering -> offering.availablePackages }
        emitter.onSuccess(packages)
      }
    }
  }

  /**
   * An explicit offering wins. Otherwise the cohort flags are checked in the order shown and the
   * first one set to true decides. Unset or false flags fall through, giving null when no cohort
   * matches.
   */
  fun getOffering(offering: String?): String? {
    return offering ?: run {
      if (Preferences.get<Boolean>(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_120_20_TRIAL7)) == true) {
        Constants.Offerings.ALL_ACCESS_120_20_TRIAL_7
      } else if (Preferences.get<Boolean>(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_120_30_TRIAL7)) == true) {
        Constants.Offerings.ALL_ACCESS_120_30_TRIAL_7
      } else if (Preferences.get<Boolean>(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_120_X_TRIAL7)) == true) {
        Constants.Offerings.ALL_ACCESS_120_X_TRIAL_7
      } else if (Preferences.get<Boolean>(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_120_X)) == true) {
        Constants.Offerings.ALL_ACCESS_120_X_TRIAL_7
      } else if (Preferences.get<Boolean>(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_120_30)) == true) {
        Constants.Offerings.ALL_ACCESS_120_30
      } else if (Preferences.get<Boolean>(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_100_13)) == true) {
        Constants.Offerings.ALL_ACCESS_100_13
      } else if (Preferences.get<Boolean>(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_80_10)) == true) {
        Constants.Offerings.ALL_ACCESS_80_10
      } else if (Preferences.get<Boolean>(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_70_8)) == true) {
        Constants.Offerings.ALL_ACCESS_70_8
      } else if (Preferences.get<Boolean>(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_50_5)) == true) {
        Constants.Offerings.ALL_ACCESS_50_5
      } else {
        null
      }
    }
  }

  /**
   * Cancellation is reported as USER_CANCELLED, apart from other SDK errors. After a successful
   * purchase, IS_SUBSCRIBED is set locally and a full sync follows. Any sync error is swallowed,
   * so it cannot turn a completed purchase into a failure.
   */
  fun purchasePackage(activity: Activity, selectedPackage: Package): Completable {
    return Completable
      .create { emitter: CompletableEmitter ->
        Purchases.sharedInstance.purchasePackageWith(
          activity,
          selectedPackage,
          onError = { error, userCancelled ->
            if (userCancelled)
              emitter.onError(SubscriptionError.USER_CANCELLED)
            else
              emitter.onError(SubscriptionError.PURCHASES_ERROR(error))
          },
          onSuccess = { _, _ ->
            Preferences.set(Preferences.Key.IS_SUBSCRIBED, true)
            emitter.onComplete()
          }
        )
      }
      .andThen(syncSubscription().subscribeOn(Schedulers.io()).onErrorComplete())
  }

  /**
   * Success means at least one subscription is active after the restore; a restore that finds none
   * fails with SubscriptionError.UNKNOWN.
   */
  fun restorePurchases(): Completable {
    return Completable.create { emitter: CompletableEmitter ->
      Purchases.sharedInstance.restorePurchasesWith(
        onError = { error ->
          emitter.onError(SubscriptionError.PURCHASES_ERROR(error))
        },
        onSuccess = { customerInfo ->
          if (customerInfo.activeSubscriptions.isNotEmpty()) {
            emitter.onComplete()
          } else {
            emitter.onError(SubscriptionError.UNKNOWN)
          }
        },
      )
    }
  }

  /**
   * A missing "Subscribed" entitlement counts as false, as does an inactive one.
   */
  fun fetchIsPremiumUser(): Single<Boolean> {
    return Single.create { emitter: SingleEmitter<Boolean> ->
      Purchases.sharedInstance.getCustomerInfo(
        object : ReceiveCustomerInfoCallback {
          override fun onError(error: PurchasesError) {
            emitter.onError(SubscriptionError.PURCHASES_ERROR(error))
          }

          override fun onReceived(customerInfo: CustomerInfo) {
            emitter.onSuccess(customerInfo.entitlements["Subscribed"]?.isActive == true)
          }
        }
      )
    }
  }

  /**
   * Emits a single value from one customer-info lookup and does not complete.
   */
  fun observeIsPremiumUser(): Observable<Boolean> {
    return Observable.create { emitter: ObservableEmitter<Boolean> ->
      Purchases.sharedInstance.getCustomerInfo(
        object : ReceiveCustomerInfoCallback {
          override fun onError(error: PurchasesError) {
            emitter.onError(SubscriptionError.PURCHASES_ERROR(error))
          }

          override fun onReceived(customerInfo: CustomerInfo) {
            emitter.onNext(
              customerInfo.entitlements["Subscribed"]?.isActive == true
            )
          }
        }
      )
    }
  }
}
