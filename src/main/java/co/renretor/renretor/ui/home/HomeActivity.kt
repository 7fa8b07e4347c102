/*
 * Runs the main signed-in screen: a bottom navigation bar that swaps tab fragments into one
 * container, a side drawer with a profile header and menu actions, and bottom sheets for adding a
 * payment card and naming a live session. onCreate wires the views, builds both sheets and the
 * live-session adapter, and starts the push-token upload, the announcement check and the
 * subscription sync. Every resume runs setHeader, which posts device data and then fetches the
 * profile; updateNav uses that profile to rebuild both menus and the header. All Rx work goes into
 * the activity's compositeDisposable, so it is tied to this screen's lifetime. The host-switch and
 * logout paths wipe stored data and relaunch IntroActivity in a cleared task.
 */
package co.renretor.renretor.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.api.ApiClient
import co.renretor.renretor.api.Environment
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.databinding.ActivityHomeBinding
import co.renretor.renretor.databinding.LayoutNavHeaderBinding
import co.renretor.renretor.glide.util.glideLoad
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.login.response.UserDataResponse
import co.renretor.renretor.models.login.response.UserLoginResponse
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.models.user.ProfileModel
import co.renretor.renretor.models.user.UserDeviceDataRequest
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.repository.LiveStreamRepository
import co.renretor.renretor.repository.PaymentRepository
import co.renretor.renretor.repository.PromosRepository
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.services.SubscriptionService
import co.renretor.renretor.sonicbase.rest.AppBaseRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.aiWorkoutGenerator.AiWorkoutGeneratorActivity
import co.renretor.renretor.ui.announcement.AnnouncementActivity
import co.renretor.renretor.ui.common.AppDialog
import co.renretor.renretor.ui.common.BaseSheetFooterButton
import co.renretor.renretor.ui.common.BaseSheetFragment
import co.renretor.renretor.ui.courseList.CourseListActivity
import co.renretor.renretor.ui.courseList.CourseListViewModel
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.ui.fitHome.FitHomeFragment
import co.renretor.renretor.ui.intro.IntroActivity
import co.renretor.renretor.ui.liveStream.LiveSessionInfoBottomSheetAdapter
import co.renretor.renretor.ui.liveStream.LiveStreamActivity
import co.renretor.renretor.ui.liveWorkoutList.LiveWorkoutListFragment
import co.renretor.renretor.ui.macroPlan.MacroPlanActivity
import co.renretor.renretor.ui.marketplace.MarketplaceFragment
import co.renretor.renretor.ui.productDetail.ProductDetailSheetCardInput
import co.renretor.renretor.ui.profile.ProfileFragment
import co.renretor.renretor.ui.settings.SettingsActivity
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.MFFont
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SpacingItemDecoration
import co.renretor.renretor.utils.SubscriptionUtils
import co.renretor.renretor.customview.bottomSheet.BaseBottomSheet

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Card
import com.stripe.android.model.Token
import com.stripe.android.view.CardInputWidget
import com.testfairy.TestFairy
import com.thedevelopercat.sonic.utils.PreferencesUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

/**
 * Implements the drawer's item listener itself, so onNavigationItemSelected receives every drawer
 * tap; the bottom bar gets its own lambda inside onCreate.
 */
class HomeActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    // -----------------------------------------------------------------------------------------
    // region private vars
    // -----------------------------------------------------------------------------------------
    private lateinit var binding: ActivityHomeBinding
    /**
     * Binding over the drawer's first header view; created once in onCreate and reused by
     * setHeader and updateNav on every resume.
     */
    private lateinit var bindHeader: LayoutNavHeaderBinding
    /**
     * Constructed during field initialization with this activity; observeSubscriptionStatus is its
     * only user in this class.
     */
    private val subscriptionService = SubscriptionService(this)

    /**
     * Holds the live-session form rows; its change callback and startLiveStreamSession both read
     * its items list, so the title the user types is kept only here.
     */
    private lateinit var liveSessionInfoSheetAdapter: LiveSessionInfoBottomSheetAdapter
    /**
     * Set while a card is being tokenized and saved, so repeated Save taps start at most one
     * request; both result branches of addNewCard reset it.
     */
    private var isAddingCard = false
    // endregion

    // -----------------------------------------------------------------------------------------
    // region public vars
    // -----------------------------------------------------------------------------------------
    lateinit var paymentSheet: BaseBottomSheet
    /**
     * Both sheets are assigned in onCreate; reading either lateinit property before that throws.
     */
    lateinit var liveSessionInfoSheet: BaseBottomSheet
    // endregion



    // -----------------------------------------------------------------------------------------
    // region lifecycle
    // -----------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view, the sheets and the adapter below must all be set up before anything
        // posted here runs, because the posted card sheet and later callbacks use them.
        super.onCreate(savedInstanceState)
        // layout view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        // Index 0 is the header already inflated into the navigation view; bind attaches to that
        // view instead of inflating a second header.
        bindHeader = LayoutNavHeaderBinding.bind(binding.navView.getHeaderView(0))

        // Fire-and-forget: the token upload's result is ignored.
        savePushToken()

        // May start AnnouncementActivity on top of this screen once the response arrives.
        checkForAnnouncements()

        paymentSheet = BaseBottomSheet("PaymentSheet")
        liveSessionInfoSheet = BaseBottomSheet("LiveSessionInfoSheet")

        // Called with the new text c and the edited item. The list is rebuilt so that, when the
        // edited item is a TITLE, every TITLE row is copied with inputText set to c; all other
        // rows pass through unchanged.
        liveSessionInfoSheetAdapter = LiveSessionInfoBottomSheetAdapter { c, item ->
            var changed = false
            var items = mutableListOf<LiveSessionInfoBottomSheetAdapter.Item>()
            liveSessionInfoSheetAdapter.items.forEach {
                when {
                    it is LiveSessionInfoBottomSheetAdapter.Item.TITLE && item is LiveSessionInfoBottomSheetAdapter.Item.TITLE -> {
                        val newItem = it.copy(inputText = c)
                        items.add(newItem)
                    }
                    else -> items.add(it)
                }
            }
            // copy shows TITLE is a data class, so list equality compares field values. Example:
            // retyping text identical to the stored title yields an equal list, and no refresh
            // happens.
            if (liveSessionInfoSheetAdapter.items != items) {
                changed = true
            }
            // The rebuilt list is stored even when equal, replacing the adapter's list instance.
            liveSessionInfoSheetAdapter.items = items
            if (changed) {
                liveSessionInfoSheet.refresh()
            }
        }

        //Check if card input sheet should show
        val shouldShowCardSheetArg = intent.getBooleanExtra("shows_card_input", false)

        // Posting to the container's queue runs the check after onCreate returns, so the card
        // sheet is shown against a created activity rather than in the middle of setup.
        binding.container.run {
            post {
                if (shouldShowCardSheetArg) {
                    showPaymentSheet()
                }
            }
        }

        observeSubscriptionStatus()


        // First tab. Both home variants use the tag "Home", so once one is added, openFragment
        // reattaches that same instance and the new one passed in is never used.
        openFragment(
            if (Preferences.get(Preferences.Key.IS_IN_COHORT(CohortEnum.HOME_SCREEN_V0421)) == true)
                FitHomeFragment.newInstance() else HomeFragment.newInstance(),
            "Home"
        )
        // Ties the toolbar's drawer icon to the drawer; syncState after addDrawerListener makes
        // the icon match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbarHome,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        val navDrawerView: NavigationView = findViewById(R.id.navView)
        navDrawerView.setNavigationItemSelectedListener(this)
        // Only tints the settings icon; its visibility is set further down.
        MFColor.MF_GRAY.setOn(findViewById<ImageView>(R.id.settingsButton))
        binding.settingsButton.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SettingsActivity::class.java
                )
            )
        }

        // Opens the course list with a FavoriteCourses argument titled from resources, so the
        // shared list screen shows only favorites.
        binding.favoritesButton.setOnClickListener {
            startActivity(Intent(this, CourseListActivity::class.java).apply {
                putExtra(
                    "course_list_arg",
                    CourseListViewModel.Argument.FavoriteCourses(getString(R.string.favorites_list_favorite_courses))
                )
            })
        }

        // Starting visibility follows the bottom item selected at this moment: settings is shown
        // only for Profile, favorites only for Workout. The tab listener applies the same rule on
        // every switch.
        binding.settingsButton.visibility =
            if (findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId == R.id.navigation_profile) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.favoritesButton.visibility =
            if (findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId == R.id.navigation_workout) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Each handled tab sets the toolbar to the image or a text title, swaps the fragment, sets
        // the two buttons and posts a tab_selected event naming the screen. Returning true marks
        // the item selected; unknown ids return false and leave the selection as it was.
        findViewById<BottomNavigationView>(R.id.navigationView).setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_workout -> {
                    binding.toolbarImageView.visibility = View.VISIBLE
                    binding.toolbarTitleTextView.visibility = View.GONE
                    // Re-checks the home cohort on every switch, but the shared "Home" tag means
                    // an already added home fragment is reattached whatever the flag now says.
                    openFragment(
                        if (Preferences.get(Preferences.Key.IS_IN_COHORT(CohortEnum.HOME_SCREEN_V0421)) == true)
                            FitHomeFragment.newInstance() else HomeFragment.newInstance(),
                        "Home"
                    )
                    binding.settingsButton.visibility = View.GONE
                    binding.favoritesButton.visibility = View.VISIBLE

                    // The returned value is observed with an empty observer bound to this
                    // activity, so nothing reacts to the event's success or failure.
                    EventRepository.postAppEvent(
                        FitEventModel(
                            event = "tab_selected",
                            name = "Tab Selected",
                            details = mapOf("screen" to "Home")
                        ), Taskcode.FIT_EVENT
                    ).observe(this) { }
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.navigation_profile -> {
                    // Profile is the only tab that shows a text title in the toolbar instead of
                    // the image.
                    binding.toolbarTitleTextView.text = getString(R.string.profile)
                    binding.toolbarImageView.visibility = View.GONE
                    binding.toolbarTitleTextView.visibility = View.VISIBLE
                    openFragment(ProfileFragment.newInstance(), "Profile")
                    binding.settingsButton.visibility = View.VISIBLE
                    binding.favoritesButton.visibility = View.GONE
                    EventRepository.postAppEvent(
                        FitEventModel(
                            event = "tab_selected",
                            name = "Tab Selected",
                            details = mapOf("screen" to "Profile")
                        ), Taskcode.FIT_EVENT
                    ).observe(this) { }

                    return@setOnNavigationItemSelectedListener true
                }

                R.id.navigation_shop -> {
                    binding.toolbarImageView.visibility = View.VISIBLE
                    binding.toolbarTitleTextView.visibility = View.GONE
                    // The Shop tab hides both toolbar buttons, and its event names the screen
                    // "Marketplace".
                    openFragment(MarketplaceFragment.newInstance(), "Shop")
                    binding.settingsButton.visibility = View.GONE
                    binding.favoritesButton.visibility = View.GONE
                    EventRepository.postAppEvent(
                        FitEventModel(
                            event = "tab_selected",
                            name = "Tab Selected",
                            details = mapOf("screen" to "Marketplace")
                        ), Taskcode.FIT_EVENT
                    ).observe(this) { }

                    return@setOnNavigationItemSelectedListener true
                }

                R.id.navigation_live -> {
                    binding.toolbarImageView.visibility = View.VISIBLE
                    binding.toolbarTitleTextView.visibility = View.GONE
                    // The Live tab also hides both buttons, and its event names the screen
                    // "LiveWorkouts".
                    openFragment(LiveWorkoutListFragment.newInstance(), "Live")
                    binding.settingsButton.visibility = View.GONE
                    binding.favoritesButton.visibility = View.GONE

                    EventRepository.postAppEvent(
                        FitEventModel(
                            event = "tab_selected",
                            name = "Tab Selected",
                            details = mapOf("screen" to "LiveWorkouts")
                        ), Taskcode.FIT_EVENT
                    ).observe(this) { }

                    return@setOnNavigationItemSelectedListener true
                }

                else -> return@setOnNavigationItemSelectedListener false
            }
        }
    }
    // endregion

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the header listeners are reassigned, and the
        // device-data post and both profile fetches repeat each time the screen comes back to the
        // foreground.
        setHeader()
    }



    // -----------------------------------------------------------------------------------------
    // region observe subscription status
    // -----------------------------------------------------------------------------------------
    private fun observeSubscriptionStatus() {
        // Errors from syncSubscription are turned into completion, so a failed sync still goes on
        // to observe premium status. Each emitted value is copied into SubscriptionUtils, and
        // errors from the observed stream are only printed.
        compositeDisposable += subscriptionService
            .syncSubscription()
            .onErrorComplete()
            .andThen(subscriptionService.observeIsPremiumUser())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isPremium ->
                    SubscriptionUtils.setSubscribedInRc(isPremium)
                },
                { t -> print(t) }
            )
    }
    // endregion

    // -----------------------------------------------------------------------------------------
    // region set header ui
    // -----------------------------------------------------------------------------------------
    private fun setHeader() {
        // Closes the drawer and selects the Profile tab, which runs the bottom-bar listener and
        // opens the profile fragment.
        bindHeader.profileImg.setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
            findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId =
                R.id.navigation_profile
        }
        // The name and the email both close the drawer and open SettingsActivity.
        bindHeader.profileName.setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
            startActivity(
                Intent(
                    this,
                    SettingsActivity::class.java
                )
            )
        }
        bindHeader.email.setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
            startActivity(
                Intent(
                    this,
                    SettingsActivity::class.java
                )
            )
        }

        // Device data is posted first, and the profile is fetched only after that completes. If
        // either step fails, the error branch still calls updateNav with a null user, which gives
        // the standard drawer and placeholder header text.
        compositeDisposable += postDeviceData()
            .andThen(UserRepository.getProfile())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    val userData = UserDataResponse().data()
                    // The numeric id comes from UserDataResponse's data(), not from the fetched
                    // profile.
                    updateNav(user, userData?.id)
                },
                { throwable ->
                    val userData = UserDataResponse().data()
                    updateNav(null, userData?.id)
                }
            )
    }

    private fun updateNav(user: ProfileModel?, id: Int?) {
        // TestFairy receives the email, or null when no profile loaded.
        TestFairy.setUserId(user?.email)
        id?.let {
            FirebaseCrashlytics.getInstance().setUserId(it.toString())
        }
        user?.email?.let {
            FirebaseCrashlytics.getInstance().setCustomKey("email", it)
        }

        // The selection is read before the menu is cleared, because re-inflating the menu resets
        // it. Example: with Profile selected and the live menu inflated, Profile is selected again
        // only if that menu also has navigation_profile; setting selectedItemId runs the tab
        // listener, reopening the fragment and posting another tab_selected event.
        val selectedId = findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId
        // Users in the LIVE_WORKOUTS cohort get the menu that includes the Live tab; others get
        // the plain bar.
        Preferences.get(Preferences.Key.IS_IN_COHORT(CohortEnum.LIVE_WORKOUTS)).let {
            if (it == true) {
                findViewById<BottomNavigationView>(R.id.navigationView).menu.clear()
                findViewById<BottomNavigationView>(R.id.navigationView).inflateMenu(R.menu.navigation_live)
            } else {
                findViewById<BottomNavigationView>(R.id.navigationView).menu.clear()
                findViewById<BottomNavigationView>(R.id.navigationView).inflateMenu(R.menu.navigation)
            }
        }
        if (findViewById<BottomNavigationView>(R.id.navigationView).menu.findItem(selectedId) != null) {
            findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = selectedId
        }

        // Trainers get the trainer drawer here. The second profile fetch below replaces this
        // drawer menu with the admin one for the fixed accounts, and keeps it for trainers.
        if (user?.isTrainer == 1) {
            findViewById<NavigationView>(R.id.navView).menu.clear()
            findViewById<NavigationView>(R.id.navView).inflateMenu(R.menu.activity_home_trainer_drawer)
        } else {
            findViewById<NavigationView>(R.id.navView).menu.clear()
            findViewById<NavigationView>(R.id.navView).inflateMenu(R.menu.activity_home_drawer)
        }

        // A null user or missing fields fall back to the fixed placeholders; a missing image URL
        // leaves the current image in place.
        bindHeader.profileName.text = user?.name ?: "Fit!"
        bindHeader.email.text = user?.email ?: " "
        user?.profileImageUrl?.let {
            glideLoad(this, bindHeader.profileImg, it, R.drawable.ic_user_circular)
        }

        // Second fetch that runs after the first pass has drawn the header. Failures are ignored,
        // leaving the drawer and header from the first pass in place.
        compositeDisposable += UserRepository.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                TestFairy.setUserId(user?.email)
                // Only these two fixed accounts get the admin drawer. Everyone else except
                // trainers ends up with the standard drawer after this fetch succeeds.
                if (user?.email == "tester+test@mail.example" || user?.email == "tester@mail.example") {
                    findViewById<NavigationView>(R.id.navView).menu.clear()
                    findViewById<NavigationView>(R.id.navView).inflateMenu(R.menu.activity_home_admin_drawer)
                } else if (user?.isTrainer != 1) {
                    findViewById<NavigationView>(R.id.navView).menu.clear()
                    findViewById<NavigationView>(R.id.navView).inflateMenu(R.menu.activity_home_drawer)
                }
                // Rewrites the header with this fetch's profile, using the same fallbacks as
                // above.
                bindHeader.profileName.text = user?.name ?: "Fit!"
                bindHeader.email.text = user?.email ?: " "
                user?.profileImageUrl?.let {
                    glideLoad(this, bindHeader.profileImg, it, R.drawable.ic_user_circular)
                }
            }, {

            })
    }
    // endregion


    // region showPaymentSheet
    private fun addNewCard(card: Card, onComplete: () -> Unit) {
        // A call made while another card is in flight returns right away without running
        // onComplete.
        if (isAddingCard) return
        isAddingCard = true
        // Wraps Stripe's callback-based token creation in a Single: the token id is emitted on
        // success and the exception on error. flatMapCompletable then sends that id to
        // PaymentRepository.postAddCard, and the whole chain finishes as one Completable.
        val disp = Single.create<String> { emitter ->
            Stripe(this, Constants.STRIPE_KEY).createCardToken(
                card,
                callback = object : ApiResultCallback<Token> {
                    override fun onSuccess(result: Token) {
                        emitter.onSuccess(result.id)
                    }

                    override fun onError(e: Exception) {
                        emitter.onError(e)
                    }
                }
            )
        }.subscribeOn(Schedulers.io())
            .flatMapCompletable { PaymentRepository.postAddCard(it).subscribeOn(Schedulers.io()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only a completed save dismisses the sheet; the failure branch leaves it open
                    // so the user can edit and retry.
                    EventUtils.logMarketplaceNewCardAddedEvent(this)
                    toastL("Card Successfully Added")
                    isAddingCard = false
                    paymentSheet.dismiss()
                    onComplete()
                },
                {
                    EventUtils.logMarketplaceNewCardFailureEvent(
                        this,
                        it.message ?: ""
                    )

                    // An error with no message is logged with an empty string and shows no toast.
                    it.message?.let { msg ->
                        toastL(msg)
                    }
                    isAddingCard = false
                    // onComplete runs on both outcomes, so the caller's progress indicator is
                    // hidden either way.
                    onComplete()
                }
            )


        compositeDisposable += disp
    }

    private fun showLiveInfoSheet() {
        // Resets the form to one TITLE row each time the sheet opens, so the list always starts
        // from the same single row.
        liveSessionInfoSheetAdapter.items =
            mutableListOf(LiveSessionInfoBottomSheetAdapter.Item.TITLE(getString(R.string.title), null))

        // The header is built in code; generateViewId gives the layout and text view ids that
        // won't clash with resource ids.
        val header = LinearLayout(this).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(
                DisplayUtils.dpToPx(8f),
                DisplayUtils.dpToPx(20f),
                DisplayUtils.dpToPx(8f),
                DisplayUtils.dpToPx(20f)
            )
            addView(TextView(this@HomeActivity).apply {
                id = View.generateViewId()
                MFFont.HEADING_3.setOn(this)
                MFColor.PRIMARY.setOn(this)
                text = getString(R.string.live_session_info)
            })
        }

        // The footer button reads the title from the adapter and starts the session.
        val footer = BaseSheetFooterButton(this).apply {
            button.text = getString(R.string.start_session)
            button.setOnClickListener { startLiveStreamSession() }
        }

        val frag = BaseSheetFragment.Builder()
            .setFooter(footer)
            .setAdapter(liveSessionInfoSheetAdapter)
            .setHeader(header)
            .setItemDecoration(object : SpacingItemDecoration() {
                override fun updatePadding(
                    viewHolder: RecyclerView.ViewHolder,
                    nextViewHolder: RecyclerView.ViewHolder?,
                    itemCount: Int,
                    outRect: Rect,
                    position: Int
                ) {
                    // Only the last row gets 100dp of bottom spacing. Example: with one row,
                    // position 0 equals itemCount - 1, so that row is padded.
                    if (position == itemCount - 1) outRect.bottom = DisplayUtils.dpToPx(100f)
                }
            })
            .build()
        // The sheet is shown with the tag "live_info".
        liveSessionInfoSheet.showFragment(this, frag, "live_info")
    }

    private fun checkForAnnouncements() {
        compositeDisposable += PromosRepository.getAnnouncements()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { announcementResponse ->
                    if (!announcementResponse.pages.isNullOrEmpty() && announcementResponse.shouldShow == 1) {
                        val i = Intent(this, AnnouncementActivity::class.java)
                        i.putExtra("announcement", announcementResponse)
                        startActivity(i)
                    }
                }, {
                    print(it)
                }
            )
    }

    private fun startLiveStreamSession() {
        // Takes the first TITLE row's inputText as a string; no TITLE row or no text gives null.
        val userInput =
            liveSessionInfoSheetAdapter.items
                .asSequence()
                .filterIsInstance<LiveSessionInfoBottomSheetAdapter.Item.TITLE>()
                .firstOrNull()
                ?.inputText?.toString()

        // Null or empty stops here with a toast; a title of only spaces is not empty and goes
        // through.
        if (userInput.isNullOrEmpty()) {
            toastL("Please enter a title for your live stream")
            return
        }
        // The progress indicator is hidden in both the success and error branches.
        progress.show()
        compositeDisposable += LiveStreamRepository
            .startLiveStreamSession(userInput)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On success the sheet closes and the returned session is passed as a
                    // serializable extra, together with a session_info flag set to true.
                    liveSessionInfoSheet.dismiss()
                    progress.hide()
                    val b = Bundle()
                    b.putSerializable("live_session_info", it)
                    b.putBoolean("session_info", true)
                    startActivity(
                        Intent(this, LiveStreamActivity::class.java)
                            .apply { putExtras(b) }
                    )
                },
                {
                    progress.hide()
                    it.message?.let { toastL(it) }
                }
            )
    }

    private fun showPaymentSheet() {
        val cardInput = ProductDetailSheetCardInput(this).apply {
            // The back button in the card input view closes the payment sheet without saving.
            binding.backButton.setOnClickListener { paymentSheet.dismiss() }
        }

        val footer = BaseSheetFooterButton(this).apply {
            button.text = getString(R.string.toolbar_button_save)
            button.setOnClickListener {
                val cardInputWidget =
                    cardInput.findViewById<CardInputWidget>(R.id.cardInputWidget)

                // card is null when the widget cannot build a card from the entered fields; the
                // tap then does nothing and no progress is shown.
                val card = cardInputWidget.card ?: return@setOnClickListener
                showProgress()
                // hideProgress is passed as onComplete, so it runs after either result of the
                // save.
                addNewCard(card) {
                    hideProgress()
                }
            }
        }

        // This sheet has no list adapter; the card input view serves as its header.
        val frag = BaseSheetFragment.Builder()
            .setFooter(footer)
            .setHeader(cardInput)
            .build()

        paymentSheet.showFragment(this, frag, "payment")
    }

    // -----------------------------------------------------------------------------------------
    // region open fragment
    // -----------------------------------------------------------------------------------------
    private fun openFragment(fragment: Fragment, tag: String) {
        // Keeps one instance per tag by detaching and reattaching instead of removing. Example:
        // Home, then Profile, then Home detaches Home and adds Profile, then detaches Profile and
        // reattaches the original Home, ignoring the new Home instance passed in.
        val transaction = supportFragmentManager.beginTransaction()
        val currentFragment = supportFragmentManager.primaryNavigationFragment
        if (currentFragment != null) {
            transaction.detach(currentFragment)
        }
        // Only a tag with no existing fragment adds the given instance to the container.
        val activeFragment = supportFragmentManager.findFragmentByTag(tag)
        if (activeFragment == null) {
            transaction.add(binding.container.id, fragment, tag)
        } else {
            transaction.attach(activeFragment)
        }
        // The shown fragment becomes primary, so the next call knows which one to detach.
        transaction.setPrimaryNavigationFragment(activeFragment ?: fragment)
        transaction.setReorderingAllowed(true)
        // Commits synchronously, so primaryNavigationFragment and the tag lookup are current for
        // the next call. Allowing state loss lets it run after state has been saved, but such a
        // change can be lost if the activity is restored.
        transaction.commitNowAllowingStateLoss()
    }
    // endregion

    // -----------------------------------------------------------------------------------------
    // region navigation item selection callback
    // -----------------------------------------------------------------------------------------
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each matching drawer item launches a screen, a dialog or a browser. Unmatched ids still
        // close the drawer and return true.
        when (item.itemId) {
            R.id.menu_fit_ai -> {
                startActivity(
                    Intent(this, AiWorkoutGeneratorActivity::class.java)
                )
            }

            R.id.menu_host -> {
                showHostDialog()
            }

            // Opens the feedback form in whichever app handles ACTION_VIEW for that URL.
            R.id.menu_feedback -> {
                val i = Intent(Intent.ACTION_VIEW)
                i.data =
                    Uri.parse("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=send_form")
                startActivity(i)
            }

            R.id.menu_logout -> {
                logoutDialog()
            }

            R.id.menu_macros -> {
                startActivity(
                    Intent(
                        this,
                        MacroPlanActivity::class.java
                    )
                )
            }

            R.id.menu_stripe -> {
                showStripeDialog()
            }
        }
        // Runs after any item, so the drawer is closed behind the dialog or screen that was
        // opened.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
        return true
    }
    // endregion



    override fun onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp()
    }

    // -----------------------------------------------------------------------------------------
    // region host switch control
    // -----------------------------------------------------------------------------------------
    private fun showHostDialog() {
        // The stored BASE_URL is compared with the two known environment URLs to decide the button
        // order.
        val current = Preferences.get(Preferences.Key.BASE_URL)
        val prod = Environment.LIVE.url
        val staging = Environment.STAGING.url


        AppDialog(this).run {
            setCancelable(false)
            setTitle("Pick a server\uFE0F")

            // The positive button always names the current host and only writes the same URL
            // again; the negative button performs the switch. Any stored value other than prod,
            // including staging, takes the else branch.
            if (current == prod)
                setPositiveButton("Prod") {
                    Preferences.set(Preferences.Key.BASE_URL, prod)
                }.setNegativeButton("Staging") {
                    // Errors from userLogout are turned into completion, so a failed server logout
                    // does not block the switch.
                    compositeDisposable += UserRepository.userLogout()
                        .onErrorComplete()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // Both preference stores are wiped before BASE_URL is written, so
                                // the clearing cannot erase the new host.
                                getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                                    .clear().apply()
                                Preferences.clearAllData()

                                Preferences.set(Preferences.Key.BASE_URL, staging)

                                // Rebuild the api and sonic client
                                AppBaseRepository.rebuildMap.clear()
                                // The rebuild happens after the new BASE_URL is stored.
                                ApiClient.instance.build()

                                // Clearing the task and finishing sends the user back to
                                // IntroActivity, signed out, on the new host.
                                startActivity(
                                    Intent(
                                        this@HomeActivity,
                                        IntroActivity::class.java
                                    ).apply {
                                        flags =
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                )
                                finish()
                            },
                            {
                                toastL(it.message ?: "There was a problem switching hosts")
                            }
                        )

                }.show()
            else {
                // Mirrors the branch above with staging current: the positive button keeps
                // staging, and the negative button switches to prod.
                setPositiveButton("Staging") {
                    Preferences.set(Preferences.Key.BASE_URL, staging)
                }.setNegativeButton("Prod") {
                    compositeDisposable += UserRepository.userLogout()
                        .onErrorComplete()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                                    .clear().apply()
                                Preferences.clearAllData()

                                Preferences.set(Preferences.Key.BASE_URL, prod)

                                // Rebuild the api and sonic client
                                AppBaseRepository.rebuildMap.clear()
                                ApiClient.instance.build()

                                startActivity(
                                    Intent(
                                        this@HomeActivity,
                                        IntroActivity::class.java
                                    ).apply {
                                        flags =
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                )
                                finish()
                            },
                            {
                                toastL(it.message ?: "There was a problem switching hosts")
                            }
                        )
                }.show()
            }
        }
    }
    // endregion

    // -----------------------------------------------------------------------------------------
    // region stripe control
    // -----------------------------------------------------------------------------------------
    private fun showStripeDialog() {
        // Unlike the host switch, choosing a Stripe environment only stores the key; there is no
        // logout or restart.
        val current = Preferences.get(Preferences.Key.STRIPE_KEY)
        val live = Constants.STRIPE_LIVE_KEY
        val test = Constants.STRIPE_TEST_KEY

        AppDialog(this).run {
            setCancelable(false)
            setTitle("Pick a Stripe Environment")

            if (current == live)
                setPositiveButton("Live"){
                    Preferences.set(Preferences.Key.STRIPE_KEY, live)
                }.setNegativeButton("Test"){
                    Preferences.set(Preferences.Key.STRIPE_KEY, test)
                }.show()
            else {
                setPositiveButton("Test") {
                    Preferences.set(Preferences.Key.STRIPE_KEY, test)
                }.setNegativeButton("Live") {
                    Preferences.set(Preferences.Key.STRIPE_KEY, live)
                }.show()
            }

        }
    }
    // endregion

    // -----------------------------------------------------------------------------------------
    // region logout
    // -----------------------------------------------------------------------------------------
    private fun logoutDialog() {
        // Yes calls logoutApi; No just closes the dialog.
        AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialog))
            .setMessage(getString(R.string.logout_txt))
            .setPositiveButton(android.R.string.yes) { dialog, whichButton ->
                logoutApi()
            }
            .setNegativeButton(android.R.string.no) { dialog, whichButton ->
                // cancel
            }.show()
    }

    /**
     * Relaunches the package's launcher activity as a new task, then ends the process with exit
     * status 0.
     */
    private fun restartApp() {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        val componentName = intent?.component
        val mainIntent = Intent.makeRestartActivityTask(componentName)
        startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }

    /**
     * onComplete runs as soon as any result arrives, before the error or success handling.
     */
    private fun logoutApi(onComplete: () -> Unit = {}) {

        UserRepository.userLogoutOld().observe(
            this
        ) {
            // The progress indicator is dismissed on both outcomes.
            progress.dismiss()
            onComplete.invoke()
            if (it?.error != null) {
                // A non-null localizedMessage on the error is used in preference to errorMessage.
                val message = if (it.error?.localizedMessage != null) {
                    it.error?.localizedMessage!!
                } else {
                    it.errorMessage
                }
                toastS("" + message)
            } else {
                // Success uses the server's message when present, otherwise a fixed text.
                val data = it?.message
                toastS(data ?: "Logout successfully!")
                fbLogout()
                val preferencesUtils: PreferencesUtils =
                    PreferencesUtils.getInstance()
                // Clears the PreferencesUtils store before IntroActivity replaces this task, so
                // the next start is signed out.
                preferencesUtils.deleteAllData()
                startActivity(
                    Intent(
                        this,
                        IntroActivity::class.java
                    )
                        .apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                )
                finish()
            }
        }
    }
    // endregion

    // -----------------------------------------------------------------------------------------
    // region push token
    // -----------------------------------------------------------------------------------------
    private fun savePushToken() {
        // Asks Firebase Messaging for the current token and uploads it only if the task succeeded
        // with a non-null result. The upload's success and error are both ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.let { pushToken ->
                        compositeDisposable += UserRepository.postSavePushToken(pushToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                            }, {
                            })
                    }
                }
            }
        )
    }
    // endregion

    // -----------------------------------------------------------------------------------------
    // region post device data
    // -----------------------------------------------------------------------------------------
    private fun postDeviceData(): Completable {
        // Language comes from the default locale, country from the resource configuration's
        // locale, and the version string and "android" are fixed values.
        val lang = Locale.getDefault().language
        val deviceName = getDeviceName()
        val country = resources.configuration.locale.country
        val version = "1.72"
        val body = UserDeviceDataRequest(deviceName, lang, country, version, "android")
        // subscribeOn io is applied here, so callers can chain the post straight into the profile
        // fetch.
        return UserRepository.postUserDeviceData(body)
            .subscribeOn(Schedulers.io())
    }
    // endregion

    // -----------------------------------------------------------------------------------------
    // region helper functions
    // -----------------------------------------------------------------------------------------
    private fun getDeviceName(): String {
        // A model that already starts with the manufacturer is returned alone; otherwise the
        // manufacturer is prefixed. Example: manufacturer "acme" and model "acme X1" give "Acme
        // X1", while "acme" and "Z5" give "Acme Z5".
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    private fun capitalize(s: String?): String {
        // Null or empty input returns an empty string rather than throwing on s[0].
        if (s == null || s.isEmpty()) {
            return ""
        }
        val first = s[0]
        // Only the first character changes. Example: "x1" gives "X1", and "Xy" is returned as it
        // is.
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first) + s.substring(1)
        }
    }
    // endregion

    // -----------------------------------------------------------------------------------------
    // region facebook logout
    // -----------------------------------------------------------------------------------------
    private fun fbLogout() {
        // Runs only for accounts flagged as social logins, and returns early when there is no
        // current access token.
        if (UserLoginResponse().isFbLogin) {
            if (AccessToken.getCurrentAccessToken() == null) {
                return  // already logged out
            }
            GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/me/permissions/",
                null,
                HttpMethod.DELETE
            ) {
                // The callback runs once the DELETE request finishes, whatever its result, and
                // clears the token and the login manager state on the device.
                AccessToken.setCurrentAccessToken(null)
                LoginManager.getInstance().logOut()
            }.executeAsync()
        }
    }
    // endregion

    override fun onBackPressed() {

        // With the drawer open, Back only closes it; otherwise the activity's normal back handling
        // runs.
        with(findViewById<DrawerLayout>(R.id.drawer_layout)) {
            if (isDrawerOpen(GravityCompat.START)) {
                closeDrawer(GravityCompat.START)
            } else {
                super@HomeActivity.onBackPressed()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false for every item without calling the superclass. The drawer toggle was built
        // with the toolbar, so it handles its own icon clicks without this method.
        return false
    }

}
