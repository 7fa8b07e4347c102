/*
 * Runs a live video session screen, either as the trainer or as a viewer. Session details come
 * from the launching intent, and the screen joins only once camera, microphone and internet
 * permissions are held. When the session reports it is connected, the user's own camera is
 * published. Each remote stream is then placed in one of two spots: the trainer's stream goes into
 * the large container, and every other stream goes into a list drawn by the adapter. The viewer
 * count, mute states and that list are rebuilt from the subscribers field, and disconnectSession
 * tears everything down once, guarded by sessionConnected.
 */
package co.renretor.renretor.ui.liveStream

import android.Manifest
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityLiveStreamBinding
import co.renretor.renretor.databinding.ItemLiveStreamSubcriberBinding
import co.renretor.renretor.models.liveStream.LiveStreamSessionModel
import co.renretor.renretor.models.liveStream.StartLiveSessionResponse
import co.renretor.renretor.models.user.ProfileModel
import co.renretor.renretor.repository.LiveStreamRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.common.AppDialog
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.SpacingItemDecoration
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Receives the permission results through EasyPermissions.PermissionCallbacks, so
 * onPermissionsGranted can restart the connect path in requestPermissions.
 */
class LiveStreamActivity : BaseActivity(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in onCreate before any listener is set. The session callbacks and disconnectSession
     * reach views through it, so they must not run before onCreate.
     */
    private lateinit var binding: ActivityLiveStreamBinding

    companion object {
        /**
         * Request code passed to the app settings dialog shown after a permanent denial.
         */
        private val RC_SETTINGS_SCREEN_PERM = 123
        /**
         * Request code for the runtime camera, microphone and internet permission prompt.
         */
        private val RC_VIDEO_APP_PERM = 124

        private const val TAG = "LiveStreamActivity"
    }

    private val liveStreamSession by lazy {
        // The `as?` cast gives null when the extra is missing or is another type. That null then
        // falls through to the `?:` fallbacks used for sessionId and token.
        intent.getSerializableExtra("live_session") as? LiveStreamSessionModel
    }

    private val sessionInfo by lazy {
        // Preferred over liveStreamSession when sessionId and token are read, because it is the
        // left side of each `?:`.
        intent.getSerializableExtra("live_session_info") as? StartLiveSessionResponse
    }

    private val profile by lazy {
        // Only its name is used, as the published stream's name, with "anonymous" as the fallback.
        intent.getSerializableExtra("profile") as? ProfileModel
    }

    /**
     * Created in requestPermissions and set to null again in onDisconnected. Every use is
     * null-safe, so calls made before connecting or after disconnecting do nothing.
     */
    private var session: Session? = null
    /**
     * Holds remote non-trainer subscribers only, in the order they arrived, and is the adapter's
     * data source. It is a read-only List, so `+=` and `filter` replace it with a new list instead
     * of changing it in place.
     */
    var subscribers = listOf<Subscriber>()
    private var publisher: Publisher? = null
    /**
     * The single subscriber whose streamId matches trainerStreamId. It is kept out of subscribers
     * so it never appears in the list or the viewer count.
     */
    private var trainerSubscriber: Subscriber? = null
    /**
     * Set true in onConnected and cleared by onDisconnected or by the first full teardown. This
     * stops disconnectSession from running its cleanup twice when called from both onPause and
     * onDestroy.
     */
    private var sessionConnected = false

    /**
     * Read from the "session_info" boolean extra and false when that extra is absent. It decides
     * where the local camera view goes and how the viewer count is computed.
     */
    private val isTrainer by lazy {
        intent.getBooleanExtra("session_info", false)
    }

    /**
     * Binds one row per entry in subscribers. Every change to that list or to a stream's audio or
     * video is followed by notifyDataSetChanged, so all rows are rebound.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SubscriberHolder(parent)

            override fun getItemCount() = subscribers.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val subscriber = subscribers[position]
                (holder as? SubscriberHolder)?.bind(subscriber)
            }

        }
    }

    /**
     * Applied both to existing subscribers when toggled and to each new non-trainer subscriber in
     * addSubscriber.
     */
    private var isRoomMuted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_live_stream
        )

        // The icon is chosen from the publisher's state after the toggle. Before a publisher
        // exists, publisher?.publishAudio is null, which is not true, so a tap shows the
        // microphone-off icon without changing anything.
        binding.muteButton.setOnClickListener {
            publisher?.run {
                publishAudio = !publishAudio
            }
            binding.muteButton.setImageResource(
                if (publisher?.publishAudio == true) {
                    R.drawable.ic_microphone_on
                } else {
                    R.drawable.ic_microphone_off
                }
            )
        }

        // Same pattern as the microphone button: with no publisher yet, a tap only switches the
        // icon to camera off.
        binding.cameraButton.setOnClickListener {
            publisher?.run {
                publishVideo = !publishVideo
            }
            binding.cameraButton.setImageResource(
                if (publisher?.publishVideo == true) {
                    R.drawable.ic_camera_on
                } else {
                    R.drawable.ic_camera_off
                }
            )
        }

        binding.muteRoomButton.setOnClickListener {
            isRoomMuted = !isRoomMuted
            binding.muteRoomButton.setImageResource(
                if (isRoomMuted) {
                    R.drawable.ic_headphones_off
                } else {
                    R.drawable.ic_headphones_on
                }
            )

            // The trainer's audio is never muted by the room toggle
            subscribers
                .forEach {
                    if (it.stream?.streamId != liveStreamSession?.trainerStreamId) {
                        it.subscribeToAudio = !isRoomMuted
                    }
                }

            // Rebinding makes each row's mute icon follow the new subscribeToAudio value.
            adapter.notifyDataSetChanged()
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        // A trainer's own camera goes into trainerContainer in addPublisher, so the separate
        // viewer card is hidden for them.
        binding.viewerCardView.visibility = if (isTrainer) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Starting value before any stream arrives. It is overwritten by addSubscriber and
        // onStreamDropped.
        binding.viewersTextView.text = "1"
        binding.sessionNameTextView.text = liveStreamSession?.title
        binding.trainerNameTextView.text = liveStreamSession?.trainerName

        binding.sessionNameTextView.setShadowLayer(5f, 0f, 2f, ContextCompat.getColor(this, R.color.black_70pc))
        binding.trainerNameTextView.setShadowLayer(5f, 0f, 2f, ContextCompat.getColor(this, R.color.black_70pc))
        binding.viewersTextView.setShadowLayer(5f, 0f, 2f, ContextCompat.getColor(this, R.color.black_70pc))

        binding.trainerNameTextView.visibility = View.GONE

        binding.sessionNameTextView.visibility = View.GONE

        MFColor.WHITE
            .setOn(binding.viewersIconImageView)

        MFColor.WHITE
            .setOn(binding.muteButton)

        MFColor.WHITE
            .setOn(binding.cameraButton)

        MFColor.WHITE
            .setOn(binding.backButton)

        binding.run {
            subscriberRecyclerView.adapter = adapter
            subscriberRecyclerView.layoutManager = LinearLayoutManager(
                this@LiveStreamActivity
            )
            subscriberRecyclerView.addItemDecoration(
                object : SpacingItemDecoration() {
                    override fun updatePadding(
                        viewHolder: RecyclerView.ViewHolder,
                        nextViewHolder: RecyclerView.ViewHolder?,
                        itemCount: Int,
                        outRect: Rect,
                        position: Int
                    ) {
                        // Adds 8dp below every row except the last. For example, with 3 rows,
                        // positions 0 and 1 get the gap and position 2 does not.
                        if (position != itemCount - 1) {
                            outRect.bottom = DisplayUtils.dpToPx(8f)
                        }
                    }
                }
            )
        }

        // The `!!` throws if neither extra provides a sessionId or token, so the activity cannot
        // start without one of them.
        val sessionId = sessionInfo?.sessionId
            ?: liveStreamSession?.sessionId!!
        val token = sessionInfo?.token
            ?: liveStreamSession?.token!!
        // Either connects right away, if permissions are already held, or asks for them. In the
        // second case the connection happens later through onPermissionsGranted.
        requestPermissions(sessionId, token)
    }

    override fun onResume() {
        super.onResume()

        // Forwards lifecycle events to the session so it can resume its video. It has no effect
        // until requestPermissions has created the session.
        session?.onResume()
    }

    override fun onPause() {
        super.onPause()
        session?.onPause()

        // When the activity is finishing, teardown starts here instead of waiting for onDestroy.
        // The later call from onDestroy then hits the sessionConnected guard.
        if (isFinishing) {
            disconnectSession()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        disconnectSession()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results are passed on to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size)

        // Only a permanent denial leads to the settings dialog. A plain denial just logs, and the
        // screen stays unconnected.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(getString(R.string.title_settings_dialog))
                .setRationale(getString(R.string.rationale_ask_again))
                .setPositiveButton(getString(R.string.open_settings))
                .setNegativeButton(getString(R.string.cancel))
                .setRequestCode(RC_SETTINGS_SCREEN_PERM)
                .build()
                .show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Values are read the same way as in onCreate. requestPermissions then checks all three
        // permissions again before building the session.
        val sessionId = sessionInfo?.sessionId ?: liveStreamSession?.sessionId
        val token = sessionInfo?.token ?: liveStreamSession?.token
        requestPermissions(sessionId!!, token!!)
    }

    private fun requestPermissions(sessionId: String, token: String) {
        val perms = arrayOf(
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        // hasPermissions requires every listed permission. If any one is missing, no session is
        // built and the prompt is shown instead.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            // initialize and connect to the session
            session = Session.Builder(this, Constants.TOK_API_KEY, sessionId).build()

            // Both audio and video changes rebind every row, which refreshes the hidden video view
            // and the mute icon in SubscriberHolder.bind.
            session?.setStreamPropertiesListener(
                object : Session.StreamPropertiesListener {
                    override fun onStreamHasVideoChanged(
                        session: Session?,
                        stream: Stream?,
                        hasVideo: Boolean
                    ) {
                        adapter.notifyDataSetChanged()
                    }

                    override fun onStreamHasAudioChanged(
                        session: Session?,
                        stream: Stream?,
                        hasAudio: Boolean
                    ) {
                        adapter.notifyDataSetChanged()
                    }

                    override fun onStreamVideoTypeChanged(
                        session: Session?,
                        stream: Stream?,
                        videoType: Stream.StreamVideoType?
                    ) {
                    }

                    override fun onStreamVideoDimensionsChanged(
                        session: Session?,
                        stream: Stream?,
                        width: Int,
                        height: Int
                    ) {

                    }
                }
            )

            session?.setSessionListener(
                object : Session.SessionListener {
                    override fun onConnected(connectedSession: Session) {
                        Log.d(
                            TAG, "onConnected: Connected to session " +
                            "${connectedSession.sessionId}"
                        )

                        sessionConnected = true

                        // Posting to trainerContainer queues addPublisher on that view's message
                        // queue instead of running it inside the connect callback.
                        binding.trainerContainer.post {
                            addPublisher(connectedSession)
                        }
                    }

                    override fun onDisconnected(disconnectedSession: Session) {
                        sessionConnected = false
                        // Clearing the field turns later lifecycle calls such as onPause and
                        // onResume into no-ops.
                        session = null
                    }

                    override fun onStreamDropped(
                        droppedSession: Session,
                        stream: Stream
                    ) {
                        // A trainer subscriber that is null gives a null streamId, so no stream
                        // matches and the drop is handled as an ordinary viewer drop.
                        if (stream.streamId == trainerSubscriber?.stream?.streamId) {
                            binding.trainerContainer.removeView(
                                trainerSubscriber?.view
                            )
                            trainerSubscriber = null
                            // The dialog cannot be cancelled, so its OK button, which finishes the
                            // activity, is the only way to close it.
                            AppDialog(this@LiveStreamActivity)
                                .setMessage(
                                    getString(
                                        R.string.live_session_has_been_completed
                                    )
                                )
                                .setCancelable(false)
                                .setPositiveButton(
                                    getString(R.string.ok)
                                ) {
                                    finish()
                                }.show()

                        } else {
                            // Matching is by streamId. The dropped list is kept separately so
                            // those subscribers can still be unsubscribed and destroyed after
                            // subscribers no longer holds them.
                            val dropped = this@LiveStreamActivity.subscribers
                                .filter {
                                    it.stream.streamId == stream.streamId
                                }
                            subscribers = this@LiveStreamActivity.subscribers
                                .filter {
                                    it.stream.streamId != stream.streamId
                                }
                            dropped.forEach {
                                droppedSession.unsubscribe(it)
                                (it.view?.parent as? ViewGroup)?.removeView(it.view)
                                it.destroy()
                            }

                            // Adds one to the remaining subscribers for a viewer, as in
                            // addSubscriber; a trainer sees the plain count.
                            binding.viewersTextView.text = (if (isTrainer) {
                                // Example: two viewers remain, so a trainer sees "2" and a viewer
                                // sees "3".
                                subscribers.size
                            } else {
                                subscribers.size + 1
                            }).toString()

                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onStreamReceived(
                        receivedSession: Session,
                        stream: Stream
                    ) {
                        // Every incoming stream is subscribed, including the trainer's.
                        // addSubscriber decides where it is shown.
                        addSubscriber(receivedSession, stream)
                    }

                    override fun onError(session: Session?, error: OpentokError) {
                        // Any session error shows its message and closes the screen, and onDestroy
                        // then runs disconnectSession.
                        toastL(error.message)
                        finish()
                    }
                }
            )

            // Connecting is asynchronous. onConnected, and from it addPublisher, run only after it
            // succeeds.
            session?.connect(token)
        } else {
            EasyPermissions.requestPermissions(
                this,
                "This app needs access to your camera and mic to make video calls",
                RC_VIDEO_APP_PERM, *perms
            )
        }
    }

    /**
     * Builds a subscriber for the stream and subscribes through the activity's current session
     * field, not the session parameter. Trainer streams go to trainerContainer; all others join
     * subscribers and update the count and list.
     */
    private fun addSubscriber(
        session: Session,
        stream: Stream
    ) {
        val subscriber = Subscriber.Builder(
            this,
            stream
        ).build()

        // The listener's callbacks are empty, so subscriber connection errors change nothing on
        // screen.
        subscriber.setSubscriberListener(
            object : SubscriberKit.SubscriberListener {
                override fun onConnected(subscriberKit: SubscriberKit) {
                }

                override fun onDisconnected(subscriberKit: SubscriberKit) {
                }

                override fun onError(subscriberKit: SubscriberKit, error: OpentokError) {
                }
            }
        )

        subscriber.setStyle(
            "STYLE_VIDEO_SCALE",
            "STYLE_VIDEO_FILL"
        )

        this.session?.subscribe(subscriber)

        // Inserted at index 0 so the video sits beneath the container's other children.
        if (stream.streamId == liveStreamSession?.trainerStreamId) {
            binding.trainerContainer.addView(
                subscriber.view,
                0
            )

            trainerSubscriber = subscriber
        } else {
            // A viewer who joins while the room is muted starts with audio off, which matches the
            // other rows.
            subscriber.subscribeToAudio = !isRoomMuted
            subscribers += subscriber

            // Example: the third non-trainer subscriber arrives, so a trainer sees "3" and a
            // viewer sees "4", the extra one counting the viewer themself.
            val count = if (isTrainer) {
                subscribers.size
            } else {
                subscribers.size + 1
            }

            binding.viewersTextView.text = count.toString()

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Must run only after the session is connected, because it publishes right away and compares
     * connection ids in onStreamCreated.
     */
    private fun addPublisher(
        connectedSession: Session
    ) {

        publisher = Publisher.Builder(this)
            .name(profile?.name ?: "anonymous")
            .build().apply {
                setPublisherListener(
                    object : PublisherKit.PublisherListener {
                        override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
                        }

                        override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
                            // Only register streams published from this connection
                            if (stream.connection?.connectionId == session?.connection?.connectionId) {
                                // Reports the new stream id, the session id and the trainer flag
                                // to the repository. Work runs on the IO scheduler and both result
                                // callbacks are empty, so failures are silently dropped.
                                compositeDisposable
                                    .plusAssign(
                                        LiveStreamRepository
                                            .addStreamToSession(
                                                stream.streamId,
                                                connectedSession.sessionId,
                                                isTrainer,
                                                null
                                            )
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                {

                                                },
                                                {

                                                }
                                            )
                                    )
                            }
                        }

                        override fun onError(publisherKit: PublisherKit, error: OpentokError) {
                        }
                    }
                )
            }.apply {
                setStyle(
                    "STYLE_VIDEO_SCALE",
                    "STYLE_VIDEO_FILL"
                )
            }

        // The local preview goes to the same slot where remote users see the trainer when this
        // user is the trainer, and to the small viewer card otherwise.
        if (isTrainer) {
            binding.trainerContainer.addView(
                publisher?.view,
                0
            )

        } else {
            binding.viewerContainer.addView(
                publisher?.view,
                0
            )
        }

        session?.publish(publisher)

    }

    /**
     * Can be called more than once, from onPause while finishing and again from onDestroy. Only
     * the first call while connected performs the full cleanup.
     */
    private fun disconnectSession() {
        // Subscribers and the publisher are only created after onConnected, so an unconnected
        // session just has disconnect called on it.
        if (!sessionConnected) {
            session?.disconnect()
            return
        }
        sessionConnected = false

        subscribers.forEach {
            session?.unsubscribe(it)
            it.destroy()
        }

        trainerSubscriber?.let {
            // Removes the trainer's view from its container before unsubscribing and destroying,
            // which mirrors how addSubscriber attached it.
            binding.trainerContainer.removeView(it.view)
            session?.unsubscribe(it)
            it.destroy()
        }
        trainerSubscriber = null

        // Removes the preview from whichever container addPublisher chose for this role.
        if (isTrainer) {
            binding.trainerContainer.removeView(publisher?.view)
        } else {
            binding.viewerContainer.removeView(publisher?.view)
        }

        // The publisher is unpublished before the session disconnects, and destroy follows
        // unpublish.
        session?.unpublish(publisher)
        publisher?.destroy()
        publisher = null
        session?.disconnect()
    }

    /**
     * A recycled row that re-hosts a subscriber's live video view. A view can have only one
     * parent, so bind moves the view out of its old parent before attaching it.
     */
    private class SubscriberHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_live_stream_subcriber,
                parent,
                false
            )
    ) {

        /**
         * The view this holder currently hosts, kept so a recycled holder can drop its old video
         * before taking a new one.
         */
        private var subscriberView: View? = null
        /**
         * The `!!` requires the inflated row layout to be a data binding layout, or construction
         * throws.
         */
        private val binding: ItemLiveStreamSubcriberBinding = DataBindingUtil.bind(
            itemView
        )!!

        init {
            MFColor.WHITE
                .setOn(binding.muteIconImageView)

            MFColor.WHITE
                .setOn(binding.emptyStateIconImageView)

            binding.nameTextView.setShadowLayer(5f, 0f, 2f, ContextCompat.getColor(binding.root.context, R.color.black_70pc))
        }

        fun bind(
            subscriber: Subscriber
        ) {
            itemView.tag = subscriber

            // Re-attaches only when this card does not already contain the view, so rebinding the
            // same subscriber leaves its video in place.
            if (binding.subscriberCardView.indexOfChild(subscriber.view) == -1) {
                subscriberView?.let { binding.subscriberCardView.removeView(it) }
                (subscriber.view?.parent as? ViewGroup)?.removeView(subscriber.view)
                subscriberView = subscriber.view
                binding.subscriberCardView.addView(subscriber.view)
            }

            subscriberView?.run {
                // INVISIBLE hides the video when the stream has none, while the view keeps its
                // place in the card.
                visibility = if (subscriber.stream.hasVideo()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }


            binding.nameTextView.text = subscriber.stream.name
            // The mute icon follows subscribeToAudio, which the room toggle sets. It does not
            // reflect whether the remote stream has audio.
            binding.muteIconImageView.visibility = if (subscriber.subscribeToAudio) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
