/*
 * Shows the user's profile header and a grid of their posts, and sends taps to other screens.
 * Click listeners, the grid and LiveData observers are set up once the host activity exists. The
 * profile observer fills the header texts and avatar, and the items observer swaps the adapter's
 * list. Taps on grid cells, picked photos and lifecycle calls go to ProfileViewModel. The view
 * model gets this fragment as its view and can call showProgress and hideProgress on it.
 */
package co.renretor.renretor.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.models.user.ProfileModel
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.sonicbase.ui.BaseFragment
import co.renretor.renretor.ui.allAccessGeneric.AllAccessGenericActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.editProfile.EditProfileActivity
import co.renretor.renretor.ui.leaderboard.LeaderboardCategoriesActivity
import co.renretor.renretor.ui.loggedWorkouts.LoggedWorkoutsActivity
import co.renretor.renretor.ui.searchMovement.SearchMovementActivity
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.GridItemDecoration
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SubscriptionUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import lv.chi.photopicker.PhotoPickerFragment

class ProfileFragment : BaseFragment(), PhotoPickerFragment.Callback {

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Built lazily with a factory that takes this fragment; also attaches the fragment as the view
     * model's view, so the first access wires both directions.
     */
    internal val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, ProfileViewModel.Factory(this))
            .get(ProfileViewModel::class.java).also { it.view = this }
    }

    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * A single anonymous adapter whose list is replaced wholesale by the items observer; every
     * item kind maps to the same PostHolder layout.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            var items = listOf<ProfileViewModel.Item>()
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Only item_profile_post is produced by getItemViewType, so the throw covers view
                // types that nothing here returns.
                when (viewType) {
                    R.layout.item_profile_post -> return PostHolder(parent)
                    else -> throw IllegalStateException("Invalid adapter view type")
                }
            }

            override fun getItemViewType(position: Int): Int {
                val item = items[position]
                return when (item) {
                    is ProfileViewModel.Item.ADD_PHOTO,
                    is ProfileViewModel.Item.POST -> R.layout.item_profile_post
                }
            }

            override fun getItemCount(): Int {
                return items.size
            }

            /**
             * Both branches bind the same way, since holder.bind takes either item kind.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                if (holder is PostHolder && item is ProfileViewModel.Item.POST) {
                    holder.bind(item)
                } else if (holder is PostHolder && item is ProfileViewModel.Item.ADD_PHOTO) {
                    holder.bind(item)
                }
                // The listener is replaced on each bind, so a recycled holder reports the item it
                // shows now, not the one it first showed.
                holder.itemView.setOnClickListener {
                    viewModel.onItemTapped(item)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each header button posts an analytics event with an observer that does nothing, then
        // opens its screen right away without waiting for the event to finish.
        view!!.findViewById<MaterialCardView>(R.id.trackedWorkoutsButton).setOnClickListener {
            EventRepository.postAppEvent(
                FitEventModel(
                    eventType = "profile_workouts_tapped",
                    eventMessage = "Profile Workouts Tapped",
                    properties = mapOf("os" to "android")
                ),
                Taskcode.FIT_EVENT
            ).observeForever {

            }
            startActivity(Intent(context, LoggedWorkoutsActivity::class.java))
        }

        view!!.findViewById<MaterialButton>(R.id.editProfileButton).setOnClickListener {
            EventRepository.postAppEvent(
                FitEventModel(
                    eventType = "profile_edit_tapped",
                    eventMessage = "Profile Edit Tapped",
                    properties = mapOf("os" to "android")
                ),
                Taskcode.FIT_EVENT
            ).observeForever {

            }
            startActivity(Intent(context, EditProfileActivity::class.java))
        }

        view!!.findViewById<MaterialButton>(R.id.addButton).setOnClickListener {
            // Logging workouts needs a subscription unless the user's cohort skips it
            val cohortUnsub = Preferences.get<Boolean>(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_NOT_REQUIRED))
            // A missing preference reads as not-in-cohort, so only an explicit true skips the
            // check; users outside the cohort who aren't subscribed go to the all-access screen
            // tagged LOG_WORKOUTS, and no event is posted for that path.
            if (cohortUnsub != true && !SubscriptionUtils.isSubscribed()) {
                val intent = Intent(requireContext(), AllAccessGenericActivity::class.java)
                intent.putExtra("all_access_source", AllAccessSourceEnum.LOG_WORKOUTS)
                startActivity(intent)
            } else {
                EventRepository.postAppEvent(
                    FitEventModel(
                        eventType = "profile_add_workout_tapped",
                        eventMessage = "Profile Add Workout Tapped",
                        properties = mapOf("os" to "android")
                    ),
                    Taskcode.FIT_EVENT
                ).observeForever {

                }
                startActivity(Intent(requireContext(), SearchMovementActivity::class.java))
            }
        }

        view!!.findViewById<MaterialCardView>(R.id.leaderboardsButton).setOnClickListener {
            EventRepository.postAppEvent(
                FitEventModel(
                    eventType = "profile_leaderboard_tapped",
                    eventMessage = "Profile Leaderboard Tapped",
                    properties = mapOf("os" to "android")
                ),
                Taskcode.FIT_EVENT
            ).observeForever {

            }
            startActivity(Intent(requireContext(), LeaderboardCategoriesActivity::class.java))
        }

        // The grid gets its adapter and layout manager before the observers below can deliver
        // items.
        setupRecyclerView()

        viewModel.onActivityCreated()
        // Observers use the view's lifecycle, so they stop when the view is destroyed even though
        // the fragment lives on; distinctUntilChanged skips values equal to the last one.
        viewLifecycleOwner.let { owner ->
            viewModel.profile.distinctUntilChanged().observe(owner) { profile ->
                updateView(profile)
            }
            viewModel.items.distinctUntilChanged().observe(owner) { items ->
                view!!.findViewById<RecyclerView>(R.id.recyclerView).post {
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Forwards the start and destroy events to the view model, which receives onStart each time
     * the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    private fun updateView(profile: ProfileModel) {
        view!!.findViewById<TextView>(R.id.profileNameTextView).text = profile.name
        // Interests become a comma-separated list of their non-null titles; a null list gives null
        // text.
        view!!.findViewById<TextView>(R.id.interestsTextView).text = profile.interests?.mapNotNull { it.title }?.joinToString(", ")
        view!!.findViewById<TextView>(R.id.bioTextView).text = profile.bio
        // A null all-time workout count shows as 0.
        view!!.findViewById<TextView>(R.id.numWorkoutsTitleTextView).text = (profile.workoutsAllTime?.toString() ?: "0")

        // Empty or null interests and bio, including a list whose titles are all null, fall back
        // to placeholder strings.
        if (view!!.findViewById<TextView>(R.id.interestsTextView).text.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.interestsTextView).text = getString(R.string.profile_interests_empty)
        }
        if (view!!.findViewById<TextView>(R.id.bioTextView).text.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.bioTextView).text = getString(R.string.profile_bio_empty)
        }

        // Avatar is circle-cropped; a null URL shows the ic_user fallback instead.
        Glide.with(view!!.findViewById<ImageView>(R.id.profileImageView).context).load(profile.profileImageUrl)
            .transform(CircleCrop())
            .transition(DrawableTransitionOptions.withCrossFade())
            .fallback(R.drawable.ic_user)
            .into(view!!.findViewById(R.id.profileImageView))

        // Without a URL the avatar gets 20 dp of padding per edge, insetting the placeholder icon;
        // a real photo gets none.
        val padding = if (profile.profileImageUrl.isNullOrEmpty()) {
            DisplayUtils.dpToPx(20f)
        } else {
            DisplayUtils.dpToPx(0f)
        }
        view!!.findViewById<ImageView>(R.id.profileImageView).setPadding(padding, padding, padding, padding)
    }

    private fun setupRecyclerView() {
        // Three columns match the one-third cell width PostHolder computes from the same
        // RecyclerView.
        gridLayoutManager = GridLayoutManager(requireContext(), 3)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = true
            adapter = this@ProfileFragment.adapter
            layoutManager = gridLayoutManager
            // The decoration is built from a 1 dp size, the same unit PostHolder takes five times
            // from the parent width.
            addItemDecoration(GridItemDecoration(DisplayUtils.dpToPx(1f), 0))
        }
    }

    /**
     * The picker's mutable ArrayList is copied into a read-only List before reaching the view
     * model.
     */
    override fun onImagesPicked(photos: ArrayList<Uri>) {
        viewModel.onImagesPicked(photos.toList())
    }

    override fun showProgress() {
        view!!.findViewById<LinearLayout>(R.id.progresView).visibility = View.VISIBLE
    }

    /**
     * GONE removes the progress view from layout entirely rather than just hiding it.
     */
    override fun hideProgress() {
        view!!.findViewById<LinearLayout>(R.id.progresView).visibility = View.GONE
    }
}
