/*
 * Builds the fit home screen's list of rows and sends taps on those rows to other screens. onStart
 * zips the home-screen load with the user's profile. The home-screen load tries the network,
 * caches a success, and falls back to the cache on failure. The result is turned into a flat list
 * of Item values and posted to items. The loaded HomeScreenModel is kept in homeScreen so that
 * "view all" header taps can pass on the full lists rather than the trimmed carousels. Each tap
 * handler first posts a FitEventModel through EventRepository, then starts an activity or shows a
 * dialog through the fragment held in view.
 */
package co.renretor.renretor.ui.fitHome

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.renretor.renretor.R
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.home.HomeActionModel
import co.renretor.renretor.models.home.HomeActionTypeEnum
import co.renretor.renretor.models.home.HomeActivityModel
import co.renretor.renretor.models.home.HomeActivityTypeEnum
import co.renretor.renretor.models.home.HomeScreenAllAccessModel
import co.renretor.renretor.models.home.HomeScreenModel
import co.renretor.renretor.models.home.HomeScreenReferralModel
import co.renretor.renretor.models.marketplace.ProductModel
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.repository.CacheRepository
import co.renretor.renretor.repository.CourseRepository
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.repository.ReferralRepository
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.sonicbase.decorators.compareVersions
import co.renretor.renretor.sonicbase.decorators.getCurrentVersion
import co.renretor.renretor.sonicbase.decorators.updateApp
import co.renretor.renretor.ui.aiWorkoutGenerator.AiWorkoutGeneratorActivity
import co.renretor.renretor.ui.allAccessGeneric.AllAccessGenericActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.allAccessPromoV2.AllAccessPromoV2Activity
import co.renretor.renretor.ui.common.ComingSoonDialog
import co.renretor.renretor.ui.courseList.CourseListActivity
import co.renretor.renretor.ui.courseList.CourseListViewModel
import co.renretor.renretor.ui.editProfile.EditProfileActivity
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.ui.home.course.CourseActivity
import co.renretor.renretor.ui.home.course.CoursePurchasePromptActivity
import co.renretor.renretor.ui.productDetail.ProductDetailActivity
import co.renretor.renretor.ui.productList.ProductListActivity
import co.renretor.renretor.ui.recipeSearch.RecipeSearchActivity
import co.renretor.renretor.ui.searchMovement.SearchMovementActivity
import co.renretor.renretor.utils.Optional
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SubscriptionUtils
import co.renretor.renretor.viewModels.AppBaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.UUID

import lv.chi.photopicker.PhotoPickerFragment

/**
 * The fragment is passed in through Factory and used for strings, context, dialogs and navigation.
 * Every handler that calls requireContext therefore needs the fragment to be attached, since
 * requireContext throws when it is not.
 */
class FitHomeViewModel(
    var view: FitHomeFragment
) : AppBaseViewModel() {

    /**
     * Last home screen that loaded successfully. It stays null until onStart first succeeds, and
     * until then the header handlers fall back to empty lists.
     */
    private var homeScreen: HomeScreenModel? = null
    /**
     * Keyed by "ongoing", "recommended", "marketplace" and "activities". An adapter is created the
     * first time its section appears and is reused on every later load, so a carousel row keeps
     * the same adapter instance across refreshes.
     */
    private val carouselAdapterMap = mutableMapOf<String, FitHomeCarouselAdapter>()

    /**
     * Row types of the home list. onStart adds each Header directly before the Carousel of the
     * same section.
     */
    sealed class Item {
        data class Header(
            val title: String?,
            val buttonTitle: String?,
            val imageUrl: String?,
            val type: Type
        ) : Item() {
            /**
             * The type picks the section a header belongs to, and it is also what
             * onHeaderButtonTapped branches on to decide what to open.
             */
            enum class Type { RECOMMENDED_COURSES, ONGOING_COURSES, MARKETPLACE, ACTIVITY }
        }

        // Because Carousel is a data class, its equality covers the adapter as well as the items.
        // A reused adapter plus the same items therefore compares equal across loads.
        data class Carousel(val items: List<CarouselItem>, val adapter: FitHomeCarouselAdapter) : Item()
        data class Action(val action: HomeActionModel) : Item()
        // A single shared instance; onStart adds it on every successful load, whatever the server
        // sends.
        object AiCoach : Item()
        data class AllAccess(val allAccess: HomeScreenAllAccessModel) : Item()
        data class Referral(val referral: HomeScreenReferralModel) : Item()
    }

    /**
     * Entries shown inside a carousel, handled by onCarouselItemTapped. onStart builds the Course,
     * Product and Activity variants, while home-screen actions become standalone Item.Action rows
     * instead.
     */
    sealed class CarouselItem {
        /**
         * hasAccess is computed once while the list is built. A purchase or subscription made
         * afterwards is only reflected after the next onStart rebuilds the items.
         */
        data class Course(val course: CourseModel, val isInProgress: Boolean, val hasAccess: Boolean) : CarouselItem()
        data class Product(val product: ProductModel) : CarouselItem()
        data class Activity(val activity: HomeActivityModel) : CarouselItem()
        data class Action(val action: HomeActionModel) : CarouselItem()
    }

    /**
     * Observed by the fragment. Each successful load replaces the whole list, and a failed load
     * leaves the previous value untouched.
     */
    val items = MutableLiveData<List<Item>>()

    /**
     * Reloads both sources on every call and rebuilds the list from scratch, reusing only the
     * carousel adapters.
     */
    override fun onStart() {
        super.onStart()

        // A successful network result is written to the cache before being passed on.
        // onErrorComplete swallows cache-write failures, so they can never fail the load.
        val homeScreenSingle = CourseRepository.getHomeScreen()
            .flatMap { homeScreen ->
                CacheRepository
                    .cacheHomeScreen(homeScreen)
                    .onErrorComplete()
                    .andThen(Single.just(homeScreen))
            }
            .onErrorResumeNext { e ->
                // Fall back to the cached home screen, or rethrow the original error if nothing is cached
                CacheRepository
                    .getHomeScreen()
                    .flatMap {
                        // The cache result wraps a nullable value. Null means nothing is cached,
                        // and the original network error e is raised instead of a cache error, so
                        // the subscriber sees why the fetch failed.
                        it.value?.let { homeScreen ->
                            Single.just(homeScreen)
                        } ?: Single.error(e)
                    }
            }

        // A failed or null profile becomes an empty Optional, so the zip never fails because of
        // the profile. The only effect is a missing image on the activity header.
        val userProfileSingle = UserRepository.getProfile().map {
            Optional.ofNullable(it)
        }.onErrorResumeNext {
            Single.just(Optional.empty())
        }

        // The spinner appears only when there is nothing to show yet, either on the first load or
        // after an empty list. Refreshes over visible content happen silently.
        if (items.value.isNullOrEmpty()) {
            view.showProgress()
        }

        // zip emits only after both singles succeed, and an error from the home-screen single goes
        // to the error callback. Work runs on ioScheduler and results arrive on uiScheduler,
        // because the view calls and LiveData setValue must run on the main thread.
        compositeDisposable += Singles.zip(homeScreenSingle, userProfileSingle)
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({ pair ->
                val homeScreen = pair.first
                val profile = pair.second

                view.hideProgress()

                // Stored before any rows are built, so later header taps read this load's
                // untrimmed lists.
                this.homeScreen = homeScreen

                val fitHomeItems = mutableListOf<Item>()

                val referral = homeScreen.referral

                val allAccess = homeScreen.allAccess

                // Each course carousel shows at most five entries. For example, eight continuing
                // programs give five cards here, while "view all" passes all eight from
                // homeScreen. A null list yields no section at all.
                val ongoing = homeScreen.continuePrograms?.take(5)?.map {
                    // isInProgress is true only for this continuing list. Access holds when the
                    // course is purchased or the user is subscribed.
                    CarouselItem.Course(
                        course = it,
                        isInProgress = true,
                        hasAccess = it.isPurchased || SubscriptionUtils.isSubscribed()
                    )
                } ?: emptyList()

                val recommended = homeScreen.recommendedPrograms?.take(5)?.map {
                    CarouselItem.Course(
                        course = it,
                        isInProgress = false,
                        hasAccess = it.isPurchased || SubscriptionUtils.isSubscribed()
                    )
                } ?: emptyList()

                // Products are also capped at five, and the marketplace "view all" later sends the
                // ids of every product.
                val products = homeScreen.products?.take(5)?.map {
                    CarouselItem.Product(it)
                } ?: emptyList()

                // Unlike the other carousels, activities are not trimmed; every entry the server
                // sends is shown.
                val activities = homeScreen.activities?.map {
                    CarouselItem.Activity(it)
                } ?: emptyList()

                // HEALTH_KIT actions are dropped before rendering. The remaining actions become
                // separate rows rather than a carousel.
                val actions = homeScreen.actions?.filter {
                    it.type != HomeActionTypeEnum.HEALTH_KIT
                }?.map {
                    Item.Action(it)
                } ?: emptyList()

                // Referral
                referral?.let { fitHomeItems += Item.Referral(it) }

                // AI Coach
                fitHomeItems += Item.AiCoach

                // All Access
                allAccess?.let {
                    // Subscribers never see the All Access row, even when the server includes one.
                    if (!SubscriptionUtils.isSubscribed()) {
                        fitHomeItems += Item.AllAccess(it)
                    }
                }

                // Continue your programs
                if (ongoing.isNotEmpty()) {
                    // Sections are appended in this order: continuing, recommended, marketplace,
                    // activity, then actions. An empty source list skips both the header and its
                    // carousel.
                    val header = Item.Header(
                        title = view.getString(R.string.continue_your_programs),
                        buttonTitle = view.getString(R.string.view_all),
                        imageUrl = null,
                        type = Item.Header.Type.ONGOING_COURSES
                    )

                    // Reuses this section's adapter from an earlier load, or creates one bound to
                    // this view model.
                    val adapter = carouselAdapterMap["ongoing"]
                        ?: FitHomeCarouselAdapter(this)

                    // On the first load this registers the new adapter; on later loads it stores
                    // the same instance back.
                    carouselAdapterMap["ongoing"] = adapter

                    val carousel = Item.Carousel(ongoing, adapter)

                    fitHomeItems += header
                    fitHomeItems += carousel
                }

                // Recommended
                if (recommended.isNotEmpty()) {
                    val header = Item.Header(
                        title = view.getString(R.string.recommended_for_you),
                        buttonTitle = view.getString(R.string.view_all),
                        imageUrl = null,
                        type = Item.Header.Type.RECOMMENDED_COURSES
                    )

                    val adapter = carouselAdapterMap["recommended"]
                        ?: FitHomeCarouselAdapter(this)

                    carouselAdapterMap["recommended"] = adapter

                    val carousel = Item.Carousel(recommended, adapter)

                    fitHomeItems += header
                    fitHomeItems += carousel
                }

                // Marketplace
                if (products.isNotEmpty()) {
                    val header = Item.Header(
                        title = view.getString(R.string.marketplace),
                        buttonTitle = view.getString(R.string.view_all),
                        imageUrl = null,
                        type = Item.Header.Type.MARKETPLACE
                    )

                    val adapter = carouselAdapterMap["marketplace"]
                        ?: FitHomeCarouselAdapter(this)

                    carouselAdapterMap["marketplace"] = adapter

                    val carousel = Item.Carousel(products, adapter)

                    fitHomeItems += header
                    fitHomeItems += carousel
                }

                // Your activity
                if (activities.isNotEmpty()) {
                    // The activity header has no button title. Its image is the profile picture,
                    // which is null when the profile call failed or returned nothing.
                    val header = Item.Header(
                        title = view.getString(R.string.your_activity),
                        buttonTitle = null,
                        imageUrl = profile.value?.profileImageUrl,
                        type = Item.Header.Type.ACTIVITY
                    )

                    val adapter = carouselAdapterMap["activities"]
                        ?: FitHomeCarouselAdapter(this)

                    carouselAdapterMap["activities"] = adapter

                    val carousel = Item.Carousel(activities, adapter)

                    fitHomeItems += header
                    fitHomeItems += carousel
                }

                // Actions
                if (actions.isNotEmpty()) {
                    // Appends each action as its own row after all the carousels.
                    fitHomeItems += actions
                }

                // Publishes the new list in one setValue on the main thread, replacing the
                // previous list.
                items.value = fitHomeItems
            }, {
                // On failure the progress is hidden and the error message is toasted if there is
                // one. items keeps its old value, so content from an earlier load stays on screen.
                view.hideProgress()

                it?.message?.let { message ->
                    view.toastL(message)
                }
            })
    }

    /**
     * For courses the checks run in a fixed order: coming soon, then access, then allowAllAccess
     * == 1, then purchaseType "URL". A course matching none of them does nothing. For example, a
     * course that is both coming soon and purchased shows only the coming-soon dialog.
     */
    fun onCarouselItemTapped(item: CarouselItem) {
        when (item) {
            is CarouselItem.Course -> {
                // Comparing with true treats a null isComingSoon the same as false.
                if (item.course.isComingSoon == true) {
                    val dialog = ComingSoonDialog.newInstance()
                    dialog.listener = (object : ComingSoonDialog.OnClickListener {
                        override fun onConfirmTapped() {
                            // This event is posted only when the user confirms in the dialog;
                            // cancelling sends nothing.
                            val request = FitEventModel(
                                eventId = "notify_coming_soon",
                                eventName = "Notify Coming Soon",
                                objectType = "courses",
                                courseId = item.course.id,
                                properties = mapOf("os" to "android")
                            )

                            EventRepository
                                .postAppEvent(event = request, taskcode = Taskcode.FIT_EVENT)
                                .observeForever {
                                    print(it)
                                }

                            view.toastL("We'll notify you when this program goes live")
                        }

                        override fun onCancelTapped() {}
                    })
                    dialog.show(view.childFragmentManager, "coming_soon")
                } else if (item.hasAccess) {
                    // Even with access, the course opens only after passing the minimum app
                    // version check.
                    checkUserVersion(item.course)
                } else if (item.course.allowAllAccess == 1) {
                    // The locked-course event is logged only when the course has an id, but the
                    // promo screen opens either way.
                    item.course.id?.let {
                        EventUtils.logLockedSingleCourseTappedEvent(view, tableId = it.toString())
                    }

                    val intent = Intent(view.requireContext(), AllAccessPromoV2Activity::class.java)
                    intent.putExtra("course_id", item.course.id)
                    intent.putExtra("all_access_source", AllAccessSourceEnum.HOME_V0321)
                    view.startActivity(intent)

                } else if (item.course.purchaseType == "URL") {
                    val intent = Intent(view.requireContext(), CoursePurchasePromptActivity::class.java)
                    intent.putExtra("course", item.course)
                    view.startActivity(intent)
                    view.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
            is CarouselItem.Product -> {
                // A product without an id is ignored completely: no event is posted and no screen
                // opens.
                val productId = item.product.id ?: return
                val request = FitEventModel(
                    eventId = "marketplace_home_product_tapped",
                    eventName = "Marketplace Home Product Tapped",
                    properties = mapOf(
                        "product_id" to productId
                    )
                )
                EventRepository.postAppEvent(event = request, taskcode = Taskcode.FIT_EVENT).observeForever {

                }
                val bundle = Bundle().apply {
                    putInt("product_id", productId)
                }
                val intent = Intent(view.requireContext(), ProductDetailActivity::class.java)
                intent.putExtras(bundle)
                view.startActivity(intent)
            }
            is CarouselItem.Activity -> {
                // Score logging is allowed when the user is in the SUBSCRIPTION_NOT_REQUIRED
                // cohort or is subscribed. Activity types other than SCORES_LOGGED do nothing on
                // tap.
                val isSubscribed = Preferences.get(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_NOT_REQUIRED)) == true ||
                        SubscriptionUtils.isSubscribed()
                if (item.activity.type == HomeActivityTypeEnum.SCORES_LOGGED && isSubscribed) {
                    val requestEvent = FitEventModel(eventId = "home_log_score", eventName = "Home Log Score")
                    EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                    }
                    val intent = Intent(view.requireContext(), SearchMovementActivity::class.java)
                    view.startActivity(intent)
                } else if (item.activity.type == HomeActivityTypeEnum.SCORES_LOGGED && !isSubscribed) {
                    val intent = Intent(view.requireContext(), AllAccessGenericActivity::class.java)
                    intent.putExtra("all_access_source", AllAccessSourceEnum.LOG_WORKOUTS)
                    view.startActivity(intent)
                }
            }
            is CarouselItem.Action -> {
                // These branches match the Item.Action handling in onItemTapped, so the same
                // action opens the same screen whether it appears in a carousel or as a row.
                when (item.action.type) {
                    is HomeActionTypeEnum.RECIPE_BUILDER -> {
                        val requestEvent = FitEventModel(eventId = "home_recipe_builder", eventName = "Home Recipe Builder")
                        EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                        }
                        val intent = Intent(view.requireContext(), RecipeSearchActivity::class.java)
                        view.startActivity(intent)
                    }
                    is HomeActionTypeEnum.ADD_PHOTO -> {
                        val requestEvent = FitEventModel(eventId = "home_add_photo", eventName = "Home Add Photo")
                        EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                        }
                        // Opens a single-photo picker that also allows the camera, under the tag
                        // "ADD_PHOTO_TAG".
                        PhotoPickerFragment
                            .newInstance(multiple = false, allowCamera = true)
                            .show(view.childFragmentManager, "ADD_PHOTO_TAG")
                    }
                    is HomeActionTypeEnum.INTEREST -> {
                        val requestEvent = FitEventModel(eventId = "home_add_interests", eventName = "Home Add Interests")
                        EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                        }
                        val intent = Intent(view.requireContext(), EditProfileActivity::class.java)
                        view.startActivity(intent)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Handles standalone rows. Headers fall into else because their buttons go through
     * onHeaderButtonTapped, and carousel contents are handled by onCarouselItemTapped.
     */
    fun onItemTapped(item: Item) {
        when (item) {
            is Item.Action -> {
                when (item.action.type) {
                    is HomeActionTypeEnum.RECIPE_BUILDER -> {
                        val requestEvent = FitEventModel(eventId = "home_recipe_builder", eventName = "Home Recipe Builder")
                        EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                        }
                        val intent = Intent(view.requireContext(), RecipeSearchActivity::class.java)
                        view.startActivity(intent)
                    }
                    is HomeActionTypeEnum.ADD_PHOTO -> {
                        val requestEvent = FitEventModel(eventId = "home_add_photo", eventName = "Home Add Photo")
                        EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                        }
                        PhotoPickerFragment
                            .newInstance(multiple = false, allowCamera = true)
                            .show(view.childFragmentManager, "ADD_PHOTO_TAG")
                    }
                    is HomeActionTypeEnum.INTEREST -> {
                        val requestEvent = FitEventModel(eventId = "home_add_interests", eventName = "Home Add Interests")
                        EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                        }
                        val intent = Intent(view.requireContext(), EditProfileActivity::class.java)
                        view.startActivity(intent)
                    }
                    else -> {}
                }
            }
            is Item.AiCoach -> {
                val requestEvent = FitEventModel(eventId = "ai_workout_module_tapped", eventName = "AI Workout Module Tapped")

                EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                }

                val intent = Intent(view.requireContext(), AiWorkoutGeneratorActivity::class.java)
                view.startActivity(intent)
            }
            is Item.AllAccess -> {
                // The promo's type is sent as the event's "type" property so taps can be told
                // apart by which All Access variant was shown.
                val requestEvent = FitEventModel(
                    eventId = "home_all_access_tapped",
                    eventName = "Home All Access Tapped",
                    properties = mapOf("type" to item.allAccess.type)
                )

                EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                }

                val intent = Intent(view.requireContext(), AllAccessGenericActivity::class.java)
                intent.putExtra("all_access_source", AllAccessSourceEnum.HOME_GENERIC)
                view.startActivity(intent)
            }
            is Item.Referral -> {
                // Progress stays visible while the referral content loads. Success and failure
                // both hide it, and a failure shows nothing else.
                view.showProgress()
                compositeDisposable += ReferralRepository.getReferralContent(null, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ itContent ->
                        view.hideProgress()
                        val requestEvent = FitEventModel(eventId = "invite_friends_home_0421", eventName = "Invite Friends Home v0421")
                        EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                        }

                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        // bodyShort comes from nullable content; when it is null the share sheet
                        // opens without text.
                        intent.putExtra(Intent.EXTRA_TEXT, itContent?.bodyShort)
                        intent.type = "text/plain"
                        var receiverPendingIntent: PendingIntent
                        // From Android 12 a PendingIntent must declare its mutability, so
                        // FLAG_IMMUTABLE is added only on those versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // A fixed request code with the same receiver intent means repeated
                            // shares update one PendingIntent instead of creating new ones.
                            receiverPendingIntent = PendingIntent.getBroadcast(
                                view.requireContext(),
                                REQUEST_CODE,
                                Intent(view.requireContext(), FitHomeFragment.ShareBroadcastReceiver::class.java),
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        } else {
                            receiverPendingIntent = PendingIntent.getBroadcast(
                                view.requireContext(),
                                REQUEST_CODE,
                                Intent(view.requireContext(), FitHomeFragment.ShareBroadcastReceiver::class.java),
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                        val chooserIntent: Intent
                        // The createChooser overload that takes an IntentSender exists from API
                        // 22. Through it the system broadcasts to the receiver once a share target
                        // is picked; older versions get a plain chooser.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            chooserIntent = Intent.createChooser(intent, null, receiverPendingIntent.intentSender)
                        } else {
                            chooserIntent = Intent.createChooser(intent, null)
                        }
                        view.startActivity(chooserIntent)
                    }, {
                        view.hideProgress()
                    })
            }
            else -> {}
        }
    }

    /**
     * Turns each picked URI into a file path, uploads the images, then adds the returned URLs to
     * the user's gallery. Progress stays visible until the chain finishes or fails.
     */
    fun onImagesPicked(photos: List<Uri>) {
        view.showProgress()

        // Content URIs are copied into the app's media directory so they can be uploaded as files
        val urls = photos.mapNotNull { uri ->
            val path = uri.takeIf {
                // Only URIs whose scheme contains "content" are copied. A null scheme counts as
                // false, so such a URI falls through to uri.path, and a null path is dropped by
                // mapNotNull.
                it.scheme?.contains("content") ?: false
            }?.run {
                val input = view.requireContext().contentResolver?.openInputStream(this)!!
                // The copy goes to the first external media directory under a random UUID name, so
                // two picks never write to the same file.
                val file = File(
                    view.requireContext().applicationContext.externalMediaDirs[0],
                    UUID.randomUUID().toString()
                )

                // Both use blocks close their streams even when copyTo throws.
                input.use { inputStream ->
                    file.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }

                file.path
            } ?: uri.path

            path
        }

        // Upload and gallery update run as one chain, and an error in either step toasts its
        // message. Uploaded images without a url are skipped before the gallery call.
        compositeDisposable += UserRepository.uploadImage(urls).flatMapCompletable {
            val urls = it.mapNotNull { image -> image.url }
            UserRepository.addImagesToGallery(urls)
        }
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                view.hideProgress()
            }, { e ->
                view.hideProgress()
                e.message?.let { view.toastL(it) }
            })
    }

    /**
     * "View all" buttons pass the full lists from homeScreen, not the five-item carousels. Before
     * any load has succeeded, the lists are empty.
     */
    fun onHeaderButtonTapped(item: Item.Header) {
        when (item.type) {
            Item.Header.Type.RECOMMENDED_COURSES -> {
                val requestEvent = FitEventModel(eventId = "recommended_courses_view_all", eventName = "Recommended Courses View All")
                EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                }

                // The whole recommended list goes to CourseListActivity inside a Courses argument,
                // titled with the same string as the home header.
                val courses = homeScreen?.recommendedPrograms ?: emptyList()
                val intent = Intent(view.requireContext(), CourseListActivity::class.java)
                val arg = CourseListViewModel.Argument.Courses(
                    courses = courses,
                    title = view.getString(R.string.recommended_for_you)
                )
                intent.putExtra("course_list_arg", arg)
                view.startActivity(intent)
            }
            Item.Header.Type.MARKETPLACE -> {
                // Products without an id are left out of the list that ProductListActivity
                // receives.
                val productIds = homeScreen?.products?.mapNotNull { it.id } ?: emptyList()
                val requestEvent = FitEventModel(eventId = "marketplace_view_all", eventName = "Marketplace View All")
                EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                }
                val intent = Intent(view.requireContext(), ProductListActivity::class.java)
                intent.putExtra("product_ids", productIds.toTypedArray())
                view.startActivity(intent)
            }
            Item.Header.Type.ONGOING_COURSES -> {
                val requestEvent = FitEventModel(eventId = "continue_programs_view_all", eventName = "Continue Programs View All")
                EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                }

                val courses = homeScreen?.continuePrograms ?: emptyList()
                val intent = Intent(view.requireContext(), CourseListActivity::class.java)
                val arg = CourseListViewModel.Argument.Courses(
                    courses = courses,
                    title = view.getString(R.string.continue_your_programs)
                )
                intent.putExtra("course_list_arg", arg)
                view.startActivity(intent)
            }
            // The activity header has no button title, but this branch still logs an event and
            // opens profile editing when it is triggered.
            Item.Header.Type.ACTIVITY -> {
                val requestEvent = FitEventModel(eventId = "home_edit_profile", eventName = "Home Edit Profile")
                EventRepository.postAppEvent(requestEvent, Taskcode.FIT_EVENT).observeForever {

                }
                val intent = Intent(view.requireContext(), EditProfileActivity::class.java)
                view.startActivity(intent)
            }
            else -> {}
        }
    }
    /**
     * Opens CourseActivity unless the course names a minimum version and compareVersions(minimum,
     * current) is positive, in which case the update dialog is shown instead. When either version
     * string is empty or null, the course opens without a check.
     */
    private fun checkUserVersion(course: CourseModel) {
        try {
            // When the fragment has no context this is null, which leads to the branch without a
            // check. There requireContext throws, and the catch below turns that into the toast.
            val currentVersion = view.context?.let { it.getCurrentVersion() }
            if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(course.min_app_android_version)) {
                val min_app_android_version = course.min_app_android_version

                if (currentVersion != null && compareVersions(min_app_android_version ?: "0.0", currentVersion) > 0) {
                    showUpdateAppDialog()
                } else {
                    val bundle = Bundle().apply {
                        // course_id is put only when the course has an id; otherwise
                        // CourseActivity starts with an empty bundle.
                        course.id?.let { putInt("course_id", it) }
                    }
                    val intent = Intent(view.requireContext(), CourseActivity::class.java)
                    intent.putExtras(bundle)
                    view.startActivity(intent)
                }
            } else {
                val bundle = Bundle().apply {
                    course.id?.let { putInt("course_id", it) }
                }
                val intent = Intent(view.requireContext(), CourseActivity::class.java)
                intent.putExtras(bundle)
                view.startActivity(intent)
            }
        } catch (e: Exception) {
            // Any exception in the version check or navigation ends here, including one thrown by
            // compareVersions on a malformed string, and no screen is opened.
            view.toastS("Min app version incorrect!")
        }
    }

    /**
     * Shows nothing when the fragment is detached. Update dismisses the dialog and then calls
     * updateApp on the same context, while Cancel only dismisses.
     */
    private fun showUpdateAppDialog() {
        view.context?.let {
            AlertDialog.Builder(it)
                .setTitle("Update Required")
                .setMessage("Please update to the latest version of Fit! to access this program")
                .setPositiveButton(
                    "Update") { dialog, _ ->
                    dialog.dismiss()
                    it.updateApp()
                }
                .setNegativeButton(
                    "Cancel") { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        }
    }

    /**
     * Serves as its own LifecycleOwner by returning a LifecycleRegistry created with this receiver
     * as the owner.
     */
    class ShareBroadcastReceiver : BroadcastReceiver(), LifecycleOwner {
        private val lifecycleRegistry = LifecycleRegistry(this)

        override val lifecycle: Lifecycle get() {
            return lifecycleRegistry
        }

        override fun onReceive(context: Context?, intent: Intent) {
            // On API 22 and below the method returns immediately.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) return
        }
    }

    companion object {
        /**
         * Shared by both PendingIntent branches in the referral share, so each share reuses the
         * same request slot.
         */
        private const val REQUEST_CODE = 123
    }

    /**
     * Needed because the view model's constructor takes the fragment. Only FitHomeViewModel or its
     * supertypes can be created; any other class throws IllegalArgumentException.
     */
    class Factory(private val view: FitHomeFragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FitHomeViewModel::class.java)) {
                return FitHomeViewModel(view) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
