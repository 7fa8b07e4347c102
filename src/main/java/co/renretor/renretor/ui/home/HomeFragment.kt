/*
 * Shows the home list of courses, optionally led by a recipe builder card, and sends taps to the
 * course, purchase, coming-soon or app-update flows. initViews creates the billing processor,
 * stores it in SubscriptionUtils and sets up the recycler. onResume and onBillingInitialized both
 * call getWorkout, which fetches courses, filters and sorts them, and replaces the adapter's
 * items. Course rows call onItemClick with action 2 or 3, and action 2 goes through
 * checkUserVersion before a course opens. onStart and onBillingInitialized store the current
 * subscription flag in Preferences.
 */
package co.renretor.renretor.ui.home

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.databinding.FragmentHomeBinding
import co.renretor.renretor.databinding.ItemHomeExtraCardBinding
import co.renretor.renretor.databinding.ItemWorkoutProgramBinding
import co.renretor.renretor.glide.util.glideLoadColor
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.login.response.UserDataResponse
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.sonicbase.decorators.compareVersions
import co.renretor.renretor.sonicbase.decorators.getCurrentVersion
import co.renretor.renretor.sonicbase.decorators.putNumber
import co.renretor.renretor.sonicbase.decorators.updateApp
import co.renretor.renretor.sonicbase.recyclerView.BaseRecyclerViewItem
import co.renretor.renretor.sonicbase.recyclerView.RecyclerViewItemClickListener
import co.renretor.renretor.sonicbase.ui.AppBaseFragment
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.allAccessPromoV2.AllAccessPromoV2Activity
import co.renretor.renretor.ui.common.ComingSoonDialog
import co.renretor.renretor.ui.home.course.CourseActivity
import co.renretor.renretor.ui.home.course.CoursePurchasePromptActivity
import co.renretor.renretor.ui.home.courseIntro.CourseIntroActivity
import co.renretor.renretor.ui.recipeSearch.RecipeSearchActivity
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SpacingItemDecoration
import co.renretor.renretor.utils.SubscriptionUtils
import co.renretor.renretor.viewModels.home.HomeViewModel
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_home.*
import java.io.Serializable

/**
 * Implements RecyclerViewItemClickListener so the course holders can call onItemClick directly,
 * and IBillingHandler so the billing processor built in initViews reports back to this fragment.
 */
class HomeFragment : AppBaseFragment<FragmentHomeBinding, HomeViewModel>(),
    RecyclerViewItemClickListener, BillingProcessor.IBillingHandler {


    /**
     * Holds the last filtered and sorted course list. It is only read to decide whether the
     * first-load spinner is shown. getWorkout's lambda parameter has the same name, so writes go
     * through this.workoutResponse.
     */
    private val workoutResponse: ArrayList<CourseModel> = arrayListOf()

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * The two row kinds. getItemViewType maps each subclass to a layout id. A new subclass also
     * needs branches in onCreateViewHolder and onBindViewHolder, whose statement-form when would
     * otherwise skip it silently.
     */
    sealed class Item {
        /**
         * image is a drawable resource id, loaded through Glide rather than set directly.
         */
        data class RECIPE_BUILDER(val title: String, val subtitle: String, val image: Int) : Item()
        data class COURSE(val course: CourseModel) : Item()
    }

    /**
     * Built on first use and kept for the fragment's lifetime. The holder classes are local so
     * they can reach this@HomeFragment for startActivity and onItemClick.
     */
    private val adapter by lazy {

        class ExtraCardHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_extra_card, parent, false)
            ) {

            /**
             * bind returns null for a layout without data binding, so the !! fails at holder
             * creation if item_home_extra_card stops being a binding layout.
             */
            private val binding: ItemHomeExtraCardBinding =
                DataBindingUtil.bind(itemView)!!

            /**
             * Anything other than RECIPE_BUILDER leaves the holder unbound and without a click
             * listener.
             */
            fun bind(item: Item) {
                if (item is Item.RECIPE_BUILDER) {
                    binding.apply {
                        titleTextView.text = item.title
                        subtitleTextView.text = item.subtitle
                        Glide.with(iconImageView.context)
                            .load(item.image)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(iconImageView)
                    }
                    // The event result is observed with an empty observer, so its outcome is
                    // ignored and the recipe search opens without waiting for it.
                    itemView.setOnClickListener {
                        EventRepository.postAppEvent(
                            FitEventModel(
                                eventName = "home_recipe_builder",
                                eventDisplayName = "Home Recipe Builder",
                                context = mapOf("os" to "android")
                            ),
                            Taskcode.FIT_EVENT
                        )
                            .observeForever {

                            }
                        this@HomeFragment.startActivity(
                            Intent(
                                this@HomeFragment.requireContext(),
                                RecipeSearchActivity::class.java
                            )
                        )
                    }
                }
            }
        }

        class CourseHolder(
            parent: ViewGroup
        ) :
            RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_workout_program, parent, false)
            ) {

            private val binding: ItemWorkoutProgramBinding = DataBindingUtil.bind(itemView)!!

            /**
             * Kept on the holder so the click listener, set at bind time, reads the course
             * currently bound to a recycled view.
             */
            private var courseModel: CourseModel? = null

            /**
             * Premium access to a locked course needs both an active subscription and
             * allowAllAccess equal to 1. Either alone is not enough.
             */
            private fun getPremiumSubscriptionValid(): Boolean {
                return SubscriptionUtils.isSubscribed() && courseModel?.allowAllAccess == 1
            }

            fun bind(item: Item.COURSE) {
                courseModel = item.course
                binding.courseTitle.text = courseModel?.title
                binding.description.text = courseModel?.description

                courseModel?.photo?.let { photo ->
                    this@HomeFragment.activity?.let { activity ->
                        glideLoadColor(activity, binding.thumb, photo, binding.btnLocked)
                    }
                }

                // The lock shows only when isPurchased is exactly false and premium access fails.
                // A null courseModel makes the comparison false, so the lock is hidden.
                if (courseModel?.isPurchased == false && !getPremiumSubscriptionValid()) {
                    binding.btnLocked.visibility = View.VISIBLE
                } else {
                    binding.btnLocked.visibility = View.GONE
                }

                // Locked courses open the purchase flow (3), the rest open the course (2)
                itemView.setOnClickListener {
                    if (courseModel?.isPurchased == false && !getPremiumSubscriptionValid()) {
                        // adapterPosition counts the recipe card row when it is shown, so the
                        // first course is at 1 in that case.
                        this@HomeFragment.onItemClick(
                            adapterPosition,
                            courseModel,
                            3
                        )
                    } else {
                        this@HomeFragment.onItemClick(
                            adapterPosition,
                            courseModel,
                            2
                        )
                    }
                }
            }
        }

        // The items setter does not notify. Callers must call notifyDataSetChanged after
        // assigning, as getWorkout does.
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            var items: List<Item> = listOf()


            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // View types are layout ids, so this maps each id back to its holder. Any other id
                // throws.
                return when (viewType) {
                    R.layout.item_home_extra_card -> ExtraCardHolder(parent)
                    R.layout.item_workout_program -> CourseHolder(parent)
                    else -> throw IllegalStateException("Invalid adapter view type")
                }
            }

            override fun getItemViewType(position: Int): Int {
                return when (items[position]) {
                    is Item.RECIPE_BUILDER -> R.layout.item_home_extra_card
                    is Item.COURSE -> R.layout.item_workout_program
                }
            }

            override fun getItemCount(): Int = items.size

            /**
             * The holder type checks keep a mismatched holder from being bound. Such a row just
             * stays unbound.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                when (item) {
                    is Item.COURSE -> {
                        if (holder is CourseHolder) {
                            holder.bind(item)
                        }
                    }

                    is Item.RECIPE_BUILDER -> {
                        if (holder is ExtraCardHolder) {
                            holder.bind(item)
                        }
                    }
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_home

    // OVERRIDE METHODS FROM APPBASEFRAGMENT
    override fun getViewModelClass() = HomeViewModel::class.java

    /**
     * The billing processor is stored on SubscriptionUtils, so it is shared beyond this fragment.
     * initialize leads to onBillingInitialized, which reloads the courses.
     */
    override fun initViews() {
        super.initViews()

        // Registers seeAll with the base class's click handling, which routes taps to onClick
        // below.
        setOnClickListener(seeAll)

        SubscriptionUtils.billingProcessor =
            BillingProcessor.newBillingProcessor(
                context,
                context?.getString(R.string.in_app_billing_key),
                this
            )
        SubscriptionUtils.billingProcessor?.initialize()


        //programs Recycler
        seeAll.visibility = View.GONE

        // Vertical list. The spacing decoration below runs for each row at layout time.
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler.adapter = adapter
        recycler.addItemDecoration(object : SpacingItemDecoration() {
            override fun updatePadding(
                viewHolder: RecyclerView.ViewHolder,
                nextViewHolder: RecyclerView.ViewHolder?,
                itemCount: Int,
                outRect: Rect,
                position: Int
            ) {
                // With five rows, row 4 gets 100dp of bottom space and rows 0–3 get 12dp each,
                // leaving extra room after the last course.
                if (position == itemCount - 1) {
                    outRect.bottom = DisplayUtils.dpToPx(100f)
                } else {
                    outRect.bottom = DisplayUtils.dpToPx(12f)
                }
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // Returns early when initViews has not yet created a processor. The local copy is then
        // used for both subscription checks.
        val billingProcessor = SubscriptionUtils.billingProcessor ?: return
        SubscriptionUtils.billingProcessor?.loadOwnedPurchasesFromGoogle()
        val subScribed = billingProcessor.isSubscribed(
            Constants.YEARLY_PRODUCT_ID
        ) || billingProcessor.isSubscribed(
            Constants.MONTHLY_PRODUCT_ID
        )
        // The flag is true if either the yearly or the monthly product is subscribed.
        Preferences.set(Preferences.Key.IS_SUBSCRIBED, subScribed)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The synthetic view may already be null here, hence the safe call.
        recycler?.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Courses are fetched again on every resume, so purchase or subscription changes made
        // elsewhere show up on return.
        getWorkout()
    }

    // OVERRIDE METHOD FROM VIEW.ONCLICKLISTENER
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            seeAll -> {
                changeRecyclerPosition()
            }
        }
    }

    //PRIVATE METHODS
    private fun getWorkout() {
        // The spinner appears only on the first load, while the list is still empty, and not while
        // the activity is finishing. Later refreshes update the list without it.
        if (workoutResponse.isEmpty()) {
            if (activity?.isFinishing != true) {
                progress.show()
            }
        }


        // The subscription status is posted first. onErrorComplete turns any failure there into
        // completion, so the course fetch still runs. Work runs on the IO scheduler and results
        // arrive on the main thread.
        var disposable =
            UserRepository
                .postUpdateSubscription(SubscriptionUtils.isSubscribed())
                .onErrorComplete()
                .andThen(WorkoutRepository.getCourses())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ workoutResponse ->
                    progress.dismiss()

                    val user = Preferences.get<UserDataResponse>(Preferences.Key.USER)

                    val isPremiumVIP = user?.isPremiumUser() == true

                    // A course is kept if any one of four conditions holds. For example, an
                    // unpurchased course with isDirectDownloadVisible 1 and a non-URL purchaseType
                    // is kept only for premium users, or when allowAllAccess is 1. A missing
                    // response gives an empty list.
                    val courses = workoutResponse?.response?.courses?.filter {
                        it.isPurchased
                                || (it.isDirectDownloadVisible == 1 && it.purchaseType == "URL")
                                || (isPremiumVIP && it.isDirectDownloadVisible == 1)
                                || it.allowAllAccess == 1
                    } ?: kotlin.collections.arrayListOf()


                    // Purchased courses come first, then the rest, each group ordered by sequence.
                    // For example, purchased sequences 3 and 1 and unpurchased 2 give the order 1,
                    // 3, 2.
                    val sortedCourses = courses.filter { it.isPurchased }.sortedBy {
                        it.sequence
                    } + courses.filter { !it.isPurchased }.sortedBy {
                        it.sequence
                    }

                    this.workoutResponse.clear()
                    this.workoutResponse.addAll(sortedCourses)
                    // The recipe builder card is put first only when the cohort preference is
                    // exactly true. Null or false gives course rows only.
                    this.adapter.items =
                        Item.RECIPE_BUILDER(
                            title = getString(R.string.recipe_builder),
                            subtitle = getString(R.string.find_the_best_recipes),
                            image = R.drawable.ic_cook_book_color
                        ).takeIf {
                            Preferences.get<Boolean>(Preferences.Key.IS_IN_COHORT(CohortEnum.RECIPE_BUILDER)) == true
                        }?.let { recipeBuilder ->
                            listOf(recipeBuilder) + sortedCourses.map { Item.COURSE(it) }
                        } ?: sortedCourses.map { Item.COURSE(it) }


                    if (sortedCourses.size <= 2) {
                        seeAll.visibility = View.GONE
                    }

                    // Needed because assigning items does not refresh the list by itself.
                    recycler.adapter?.notifyDataSetChanged()
                }, {
                    progress.dismiss()
                    // If both messages are null, the toast shows the text "null".
                    toastS((it.localizedMessage ?: it.message).toString())
                })

        // Tied to the base fragment's compositeDisposable, so the request is disposed along with
        // it.
        compositeDisposable += disposable
    }

    /**
     * Hides seeAll and swaps in a new vertical layout manager. scrollBy(0, 0) moves nothing.
     */
    private fun changeRecyclerPosition() {
        seeAll.visibility = View.GONE
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler.scrollBy(0, 0)
    }

    // OVERRIDE METHOD FROM RECYCLERVIEWITEMCLICKLISTENER
    override fun onItemClick(
        position: Int,
        item: BaseRecyclerViewItem?,
        actionType: Int
    ) {
        // A non-course item becomes null. Action 2 then does nothing, while action 3 falls through
        // to the course intro with only the position.
        val course = item as? CourseModel

        // Coming-soon courses are handled before the action type is checked, so neither locked nor
        // unlocked ones open anything else. Confirming posts an event and shows a toast.
        if (course?.isComingSoon == true) {
            ComingSoonDialog.newInstance().apply {
                listener = (object : ComingSoonDialog.OnClickListener {
                    override fun onConfirmTapped() {
                        EventRepository
                            .postAppEvent(
                                FitEventModel(
                                    "notify_coming_soon",
                                    null,
                                    "Notify Coming Soon",
                                    "courses",
                                    course.id,
                                    mapOf("os" to "android")
                                ), Taskcode.FIT_EVENT
                            ).observeForever { System.out.print(it) }
                        toastL("We'll notify you when this program goes live")
                    }

                    override fun onCancelTapped() {

                    }

                })
            }.show(childFragmentManager, "coming soon")
            return
        }

        // Only 2 (unlocked) and 3 (locked) come from CourseHolder. Other values do nothing.
        when (actionType) {

            // Start the course
            2 -> {
                if (course != null) {
                    checkUserVersion(course)
                }

            }
            // Purchase flow for a locked course
            3 -> {
                // Locked courses take one of three routes, checked in order: all-access promo, URL
                // purchase prompt, or course intro.
                if (course?.allowAllAccess == 1) {
                    val intent = Intent(activity, AllAccessPromoV2Activity::class.java)
                    intent.putExtra("course_id", course.id)

                    intent.putExtra("all_access_source", AllAccessSourceEnum.HOME_V0321)

                    startActivity(intent)
                } else if (course?.purchaseType == "URL") {
                    val bundle = Bundle()
                    bundle.putSerializable("course", course)

                    val intent = Intent(activity, CoursePurchasePromptActivity::class.java)
                    // as? yields null if CourseModel is not Serializable, and the prompt then gets
                    // a null extra.
                    intent.putExtra("course", course as? Serializable)
                    activity?.startActivity(intent)
                    activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

                } else {
                    // The intro gets only the adapter position, which includes the recipe card row
                    // when that card is shown.
                    val bundle = Bundle().putNumber(
                        "position",
                        position
                    )
                    startNextActivity(CourseIntroActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Runs after initialize. Together with onResume, this means getWorkout can run twice around
     * startup.
     */
    override fun onBillingInitialized() {
        val billingProcessor = SubscriptionUtils.billingProcessor ?: return
        billingProcessor.loadOwnedPurchasesFromGoogle()
        Preferences.set(
            Preferences.Key.IS_SUBSCRIBED,
            billingProcessor.isSubscribed(
                Constants.MONTHLY_PRODUCT_ID
            )
                    || billingProcessor.isSubscribed(Constants.YEARLY_PRODUCT_ID)
        )
        // Reloads so the lock state reflects the subscription flag just stored.
        getWorkout()
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {

    }

    override fun onPurchaseHistoryRestored() {

    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {

    }

    /**
     * Opens the course directly when either the app version or the course's minimum version is
     * empty. Otherwise it asks for an update when the minimum is higher. Any exception thrown here
     * ends in a toast instead of navigation.
     */
    private fun checkUserVersion(item: CourseModel) {
        try {

            val version = context?.let { it.getCurrentVersion() }
            if (TextUtils.isEmpty(version) || TextUtils.isEmpty(item.min_app_android_version)) {
                // A null course id passes a null bundle to startNextActivity.
                val bundle = item.id?.let { Bundle().putNumber("course_id", it) }
                startNextActivity(CourseActivity::class.java, bundle)
            } else {
                // Versions are compared part by part as numbers. For example, a
                // minimum of "2.1" against a current "2.0" compares greater, so the update dialog shows.
                if (version != null && compareVersions(item.min_app_android_version ?: "0.0", version) > 0) {
                    // Calls this fragment's private updateApp, since a member function takes
                    // precedence over the imported Context extension of the same name.
                    updateApp()
                } else {
                    val bundle = item.id?.let { Bundle().putNumber("course_id", it) }
                    startNextActivity(CourseActivity::class.java, bundle)
                }
            }
        } catch (e: Exception) {
            toastS("Min app version incorrect!")
        }
    }

    /**
     * Does nothing when the fragment has no context. The Update button calls the imported Context
     * extension updateApp, and Cancel just closes the dialog.
     */
    private fun updateApp() {
        context?.let { context ->
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)

            builder.setTitle("Update Required")
                .setMessage("Please update to the latest version of Fit! to access this program")
                .setPositiveButton(
                    "Update"
                ) { dialog, _ ->
                    dialog.dismiss()
                    context.updateApp()
                }
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }

            builder.create().show()
        }
    }

}
