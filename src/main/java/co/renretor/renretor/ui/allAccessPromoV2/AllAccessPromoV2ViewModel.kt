/*
 * Drives a course promo screen for a paid upgrade. When the activity is created, it loads the
 * course, the promo content and the offered packages together, then turns the promo into an
 * ordered list of header and content items for display. Two package slots each carry a selected
 * flag, and selectedPackage follows whichever slot is marked. A toolbar tap buys that package,
 * logs analytics to Branch, Facebook and EventUtils, and closes the screen on success. The nested
 * Factory passes the activity, course id, course and offering name into the constructor.
 */
package co.renretor.renretor.ui.allAccessPromoV2

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.R
import co.renretor.renretor.extensions.adding
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.login.response.UserDataResponse
import co.renretor.renretor.models.promos.AllAccessPromoBeforeAndAfterModel
import co.renretor.renretor.models.promos.AllAccessPromoModel
import co.renretor.renretor.models.promos.CourseReviewModel
import co.renretor.renretor.repository.PromosRepository
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.services.SubscriptionService
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.MFFont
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
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import java.util.Locale

class AllAccessPromoV2ViewModel(
    var view: AllAccessPromoV2Activity,
    private val courseId: Int?,
    private val courseModel: CourseModel?,
    offering: String?,
) : AppBaseViewModel() {
    /**
     * Rows of the promo list; a row is either a section header or that section's content.
     */
    sealed class Item {
        data class ABOUT_PROGRAM(val text: String) : Item()

        data class EDITORS_NOTES(val text: String) : Item()

        data class REVIEW(val review: CourseReviewModel) : Item()

        data class PHOTOS(val photos: List<AllAccessPromoBeforeAndAfterModel>) : Item()

        data class COURSES(val courses: List<CourseModel>) : Item()

        /**
         * The title is a CharSequence so it can hold the styled text built with adding(); isQuote
         * is true only for the editor's notes header.
         */
        data class HEADER(val title: CharSequence, val isQuote: Boolean) : Item()

        /**
         * Only the two list-carrying rows get an id (PHOTOS 2, COURSES 3); single-value rows and
         * headers return null.
         */
        fun getCarouselId(): Int? = when (this) {
            is ABOUT_PROGRAM, is EDITORS_NOTES, is HEADER, is REVIEW -> null
            is PHOTOS -> 2
            is COURSES -> 3
        }
    }

    val items = MutableLiveData<List<Item>>()
    val promo = MutableLiveData<AllAccessPromoModel>()
    val course = MutableLiveData<CourseModel>()
    /**
     * Both the subscription service and the Facebook logger are built from the activity passed in.
     */
    private val subscriptionService = SubscriptionService(view)
    private var logger = AppEventsLogger.newLogger(view)
    /**
     * Blocks a second purchase while one is running; both purchase callbacks clear it, and so does
     * the early return when no package is selected.
     */
    private var isPurchasing = false

    /**
     * May be null, in which case onActivityCreated fetches the ALL_ACCESS_100_LIFETIME_199
     * offering instead.
     */
    private val offeringId = subscriptionService.getOffering(offering)
    val selectedPackage: MutableLiveData<Package> = MutableLiveData()
    /**
     * The Boolean marks whether this slot is the selected one; both slots stay null until loading
     * succeeds, and after that the two flags are always opposite.
     */
    val subscription1: MutableLiveData<Pair<Package, Boolean>?> = MutableLiveData(null)
    val subscription2: MutableLiveData<Pair<Package, Boolean>?> = MutableLiveData(null)

    override fun onActivityCreated() {
        super.onActivityCreated()

        // Course, promo content and the first two offered packages, combined for display
        data class Data(
            val course: CourseModel?,
            val promo: AllAccessPromoModel?,
            val subscription1: Package?,
            val subscription2: Package?,
        )

        // Every path out of the combined load below calls hideProgress.
        view.showProgress()

        val packagesObservable =
            subscriptionService.fetchPackages(offeringId ?: Constants.Offerings.ALL_ACCESS_100_LIFETIME_199)

        // A course passed in is reused without a request; otherwise it is fetched by id, with -1
        // when no id was given, and a response with no data fails the stream.
        val courseObservable = if (courseModel != null) {
            Single.just(courseModel).toObservable()
        } else {
            WorkoutRepository.getCourseAndItsSections(courseId ?: -1)
                .toObservable()
                .map { it.data!! }
        }

        // The promo is always requested by id (or -1), even when a course model was supplied.
        val promoObservable = PromosRepository.getAllAccessPromo(courseId ?: -1).toObservable()

        // combineLatest emits only after every source has emitted, and an error from any source
        // goes to the error callback. Missing packages become null slots via getOrNull, so with
        // one package subscription2 is null.
        compositeDisposable += Observables.combineLatest(
            courseObservable,
            promoObservable,
            packagesObservable.toObservable(),
        ) { course, promoResponse, packages ->
            Data(course, promoResponse.data, packages.getOrNull(0), packages.getOrNull(1))
        }
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({ data ->
                view.hideProgress()
                // Sections are added in a fixed order: about, editor's notes, reviews, photos,
                // similar programs, each preceded by its header. For example, a promo with only
                // aboutProgram and two reviews gives HEADER, ABOUT_PROGRAM, HEADER, REVIEW,
                // REVIEW.
                val list = mutableListOf<Item>()
                val aboutProgram = data.promo?.aboutProgram
                val editorsNotes = data.promo?.editorsNotes
                val reviews = data.promo?.reviews
                val photos = data.promo?.photos
                val courses = data.promo?.courses
                // Text sections are skipped only when null; the list sections below are skipped
                // when null or empty.
                if (aboutProgram != null) {
                    // Header titles are upper-cased with the device's default locale.
                    list.add(Item.HEADER(view.getString(R.string.about_program).uppercase(Locale.getDefault()), false))
                    list.add(Item.ABOUT_PROGRAM(aboutProgram))
                }
                if (editorsNotes != null) {
                    list.add(Item.HEADER(view.getString(R.string.editors_notes).uppercase(Locale.getDefault()), true))
                    list.add(Item.EDITORS_NOTES(editorsNotes))
                }
                if (!reviews.isNullOrEmpty()) {
                    list.add(Item.HEADER(view.getString(R.string.reviews).uppercase(Locale.getDefault()), false))
                    list.addAll(reviews.map { Item.REVIEW(it) })
                }
                if (!photos.isNullOrEmpty()) {
                    list.add(
                        Item.HEADER(
                            view.getString(R.string.before_and_after_photos).uppercase(Locale.getDefault()),
                            false,
                        ),
                    )
                    list.add(Item.PHOTOS(photos))
                }
                if (!courses.isNullOrEmpty()) {
                    // Unlike the other headers, this one is not upper-cased; it is styled with a
                    // heading font and the primary colour instead.
                    list.add(
                        Item.HEADER(
                            view.getString(R.string.similar_programs).adding(
                                MFFont.HEADING_3,
                                view,
                            ).adding(
                                MFColor.PRIMARY,
                                view,
                            ),
                            false,
                        ),
                    )
                    list.add(Item.COURSES(courses))
                }
                course.value = data.course
                promo.value = data.promo
                items.value = list
                // The first package starts out selected, and a VIEW_ITEM event is logged for it.
                selectedPackage.value = data.subscription1
                subscription1.value = data.subscription1?.let {
                    logBranchEvent(it, BRANCH_STANDARD_EVENT.VIEW_ITEM)
                    Pair(it, true)
                }
                subscription2.value = data.subscription2?.let {
                    Pair(it, false)
                }
            }, {
                // On any load failure, the error message (if any) is shown, then the screen
                // closes.
                it.message?.let { message -> view.toastL(message) }
                view.hideProgress()
                view.onBackPressed()
            })
    }

    /**
     * Opens another instance of this screen for the tapped similar course, tagging the source as
     * SIMILAR_PROGRAMS_V0321.
     */
    fun onCourseTapped(course: CourseModel) {
        val intent = Intent(view, AllAccessPromoV2Activity::class.java).apply {
            putExtra("course", course as Serializable)
            putExtra("course_id", course.id as Serializable?)
            putExtra("all_access_source", AllAccessSourceEnum.SIMILAR_PROGRAMS_V0321 as Serializable)
        }

        view.startActivity(intent)
    }

    /**
     * Does nothing unless both slots are filled, so with a single package these taps are ignored.
     * Both pairs are rewritten so only the tapped slot is marked.
     */
    fun onSubscription1Tapped() {
        val subscription1 = subscription1.value?.first ?: return
        val subscription2 = subscription2.value?.first ?: return
        logBranchEvent(subscription1, BRANCH_STANDARD_EVENT.VIEW_ITEM)
        this.subscription1.value = Pair(subscription1, true)
        this.subscription2.value = Pair(subscription2, false)
        selectedPackage.value = subscription1
    }

    /**
     * Mirror of onSubscription1Tapped, marking the second slot instead.
     */
    fun onSubscription2Tapped() {
        val subscription1 = subscription1.value?.first ?: return
        val subscription2 = subscription2.value?.first ?: return
        logBranchEvent(subscription2, BRANCH_STANDARD_EVENT.VIEW_ITEM)
        this.subscription1.value = Pair(subscription1, false)
        this.subscription2.value = Pair(subscription2, true)
        selectedPackage.value = subscription2
    }

    /**
     * The guard is set before the package check, so the no-package branch must reset it along with
     * the purchase progress.
     */
    fun onToolbarTapped() {
        if (isPurchasing) return
        isPurchasing = true

        view.showPurchaseProgress()

        val value = selectedPackage.value ?: run {
            isPurchasing = false
            view.hidePurchaseProgress()
            return
        }

        logBranchEvent(value, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE)

        // The purchase runs on the IO scheduler and its result is handled on the main thread,
        // where the view and LiveData are touched.
        compositeDisposable += subscriptionService.purchasePackage(view, value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isPurchasing = false

                view.hidePurchaseProgress()
                view.toastL("Purchase succeeded! You now have all access")
                // A missing course id is logged as -1, the same fallback used while loading.
                EventUtils.logAllAccessV0321PurchasedEvent(
                    view,
                    courseId ?: -1,
                    value.identifier,
                )

                logBranchEvent(value, BRANCH_STANDARD_EVENT.PURCHASE)

                logFbAppEvent(value)

                // A successful purchase leaves the screen after all three analytics calls.
                view.onBackPressed()
            }, {
                // On failure the screen stays open; the error goes to a toast, the error event and
                // Crashlytics.
                isPurchasing = false

                view.hidePurchaseProgress()
                it?.message?.let { message -> view.toastL(message) }
                EventUtils.logAllAccessV0321PurchaseErrorEvent(
                    view,
                    courseId ?: -1,
                    it?.message,
                )
                it?.let { throwable ->
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            })
    }

    /**
     * Converts the price from micros to whole units: for example, 199990000 micros / 1E06 gives
     * 199.99. predicted_ltv is always sent as 100.0.
     */
    private fun logFbAppEvent(subscription: Package) {
        val params = Bundle()
        params.putString("currency", subscription.product.price.currencyCode)
        params.putDouble("value", subscription.product.price.amountMicros / 1E06)
        params.putDouble("predicted_ltv", 100.0)
        params.putString("product", subscription.product.title)
        params.putString("product_id", subscription.identifier)
        params.putString("localized_price", subscription.product.price.formatted)
        logger.logEvent("Subscribe", params)
    }

    /**
     * The user is read from preferences; with none stored, the alias is an empty string and the
     * email is null. CurrencyType.valueOf throws for a currency code that has no matching enum
     * constant.
     */
    private fun logBranchEvent(subscription: Package, event: BRANCH_STANDARD_EVENT) {
        val user = Preferences.get(Preferences.Key.USER) as UserDataResponse?
        val userId = user?.id
        val userEmail = user?.email

        val contentItem = BranchUniversalObject()
            .setCanonicalIdentifier(subscription.identifier)
            .setTitle(subscription.product.title)
            .setContentMetadata(
                ContentMetadata()
                    .setPrice(
                        subscription.product.price.amountMicros / 1E06,
                        CurrencyType.valueOf(subscription.product.price.currencyCode),
                    )
                    .setProductCategory(ProductCategory.SOFTWARE)
                    .setProductName(subscription.product.title)
                    .setSku(subscription.product.sku)
                    .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT),
            )

        // The event name doubles as the description, so VIEW_ITEM, INITIATE_PURCHASE and PURCHASE
        // can be told apart in the same log.
        BranchEvent(event)
            .setCustomerEventAlias(userId?.toString() ?: "")
            .setCurrency(CurrencyType.valueOf(subscription.product.price.currencyCode))
            .setDescription(event.name)
            .addCustomDataProperty("email", userEmail)
            .addContentItems(contentItem)
            .logEvent(view)
    }

    /**
     * Lets ViewModelProvider build this view model with constructor arguments, since the default
     * factory cannot supply them.
     */
    class Factory(
        private val view: AllAccessPromoV2Activity,
        private val courseId: Int?,
        private val courseModel: CourseModel?,
        private val offering: String?,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts this class or any supertype of it; any other requested class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(AllAccessPromoV2ViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AllAccessPromoV2ViewModel(
                    view,
                    courseId,
                    courseModel,
                    offering,
                ) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
