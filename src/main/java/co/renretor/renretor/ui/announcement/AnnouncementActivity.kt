/*
 * Shows an announcement from the launching Intent as a swipeable pager of photo pages. A caption
 * follows the selected page, and the screen has a call-to-action button and an optional close
 * button. onCreate inflates the layout and posts setup to run later; setup fills the adapter from
 * the announcement's pages, wires the pager, dot indicator and page callback, and attaches click
 * handlers. Viewing, tapping the CTA and dismissing each post an analytics event through
 * EventRepository, observed with an empty handler. The CTA sends the link to an in-app deep link
 * or an external viewer, or simply closes the screen.
 */
package co.renretor.renretor.ui.announcement

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.renretor.renretor.R
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.databinding.ActivityAnnouncementBinding
import co.renretor.renretor.databinding.PageAnnouncementPhotoBinding
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.announcement.AnnouncementModel
import co.renretor.renretor.models.announcement.AnnouncementPageModel
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.intro.DeepLinkDelegate
import co.renretor.renretor.utils.AppDeepLinkModuleLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class AnnouncementActivity : BaseActivity() {

    private lateinit var binding: ActivityAnnouncementBinding

    /**
     * The launching Intent must carry an AnnouncementModel under "announcement"; the non-null cast
     * throws if it is absent or of another type, first when setup reads it.
     */
    private val announcement by lazy {
        this.intent.getSerializableExtra("announcement") as AnnouncementModel
    }

    /**
     * Single-type adapter: the page layout id doubles as the view type, so onCreateViewHolder can
     * map the type straight back to PhotoHolder.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            /**
             * Assigned once in setup, before the adapter is attached to the pager, so no change
             * notification is needed.
             */
            var items: List<AnnouncementPageModel> = emptyList()

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    // getItemViewType only returns the photo layout, so this throw is reached only
                    // if a new type is added without a holder.
                    R.layout.page_announcement_photo -> PhotoHolder(parent)
                    else -> throw IllegalStateException("Invalid adapter view type")
                }
            }

            override fun getItemCount(): Int = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val model = items[position]
                // Holders of any other type are left unbound.
                when (holder) {
                    is PhotoHolder -> {
                        holder.bind(model)
                    }
                }
            }

            override fun getItemViewType(position: Int): Int {
                return R.layout.page_announcement_photo
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // position indexes items directly, so the caption always matches the page the pager
            // shows from the same list.
            val model = adapter.items[position]
            binding.titleTextView.text = model.text
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announcement)
        // setup runs from the root view's message queue, after onCreate returns, not inline.
        binding.root.post { this.setup() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in setup so the pager no longer calls into this
        // activity.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private fun setup() {
        EventRepository.postAppEvent(
            FitEventModel(
                id          = "announcement_viewed"
                , name      = "Announcement Viewed"
                , properties = mapOf("id" to this.announcement.id)
            ),
            Taskcode.FIT_EVENT
        ).observe(this) {
            // _no-op
        }

        // Null pages become an empty list: the pager shows nothing and the dots stay hidden.
        this.adapter.items = this.announcement.pages ?: emptyList()

        binding.toolbarButton.text = this.announcement.buttonTitle
        // Draws a black_70pc shadow with radius 5 px, offset 0 horizontally and 2 px down, behind
        // the caption text.
        binding.titleTextView.setShadowLayer(5f, 0f, 2f, ContextCompat.getColor(this, R.color.black_70pc))
        binding.pager.adapter = this.adapter
        binding.dotsIndicator.also { dotsIndicator ->
            dotsIndicator.visibility = if (this.adapter.itemCount > 1) View.VISIBLE else View.GONE
            dotsIndicator.setViewPager2(binding.pager)
        }

        binding.pager.registerOnPageChangeCallback(pageChangeCallback)

        binding.toolbarButton.setOnClickListener {
            EventRepository.postAppEvent(
                FitEventModel(
                    id          = "announcement_cta_tapped"
                    , name      = "Announcement CTA Tapped"
                    , properties = mapOf("id" to this.announcement.id)
                ),
                Taskcode.FIT_EVENT
            ).observe(this) {
                // _no-op
            }

            val deepLinkModuleLoader = AppDeepLinkModuleLoader()
            val deepLinkDelegate     = DeepLinkDelegate(deepLinkModuleLoader)

            // Three outcomes: a null or empty link just closes; a link the deep-link delegate
            // supports is dispatched inside the app and the screen closes; any other link is
            // opened externally.
            if (TextUtils.isEmpty(this.announcement.linkUrl)) {
                this.finish()

            } else if (deepLinkDelegate.supportsUri(this.announcement.linkUrl)) {
                deepLinkDelegate.dispatchFrom(this, Intent(Intent.ACTION_VIEW, Uri.parse(this.announcement.linkUrl)))
                this.finish()

            } else {
                if (!TextUtils.isEmpty(this.announcement.linkUrl)) {
                    // Hands the link to whatever installed app handles ACTION_VIEW for it, such as
                    // a browser for an https URL.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this.announcement.linkUrl))
                    try {
                        this.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app handles this link; the screen still closes.
                    }
                    this.finish()
                }
            }
        }

        // forceAction 1 hides the close button, leaving the CTA as the only on-screen way out; any
        // other value shows it.
        binding.closeButton.visibility = if (this.announcement.forceAction == 1) View.GONE else View.VISIBLE
        binding.closeButton.setOnClickListener {
            EventRepository.postAppEvent(
                FitEventModel(
                    id          = "announcement_dismissed"
                    , name      = "Announcement Dismissed"
                    , properties = mapOf("id" to this.announcement.id)
                ),
                Taskcode.FIT_EVENT
            ).observe(this) {
                // _no-op
            }
            // The dismissal event is posted before the screen closes.
            this.finish()
        }
    }

    /**
     * Inflates the page layout against parent for layout params without attaching it; RecyclerView
     * attaches it later.
     */
    private class PhotoHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.page_announcement_photo, parent, false)
    ) {
        /**
         * The `!!` fails if page_announcement_photo is not a data-binding layout.
         */
        private val binding = DataBindingUtil.bind<PageAnnouncementPhotoBinding>(this.itemView)!!

        fun bind(page: AnnouncementPageModel) {

            // The spinner reappears on every bind, including rebinds of recycled holders, and the
            // listener hides it whether the load fails or succeeds.
            binding.progressBar.visibility = View.VISIBLE

            Glide.with(binding.imageView.context)
                .load(page.photo)
                .transform(CenterCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        binding.progressBar.visibility = View.INVISIBLE
                        // Returning false leaves Glide's default handling in place, so it still
                        // applies its error result to the target.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.progressBar.visibility = View.INVISIBLE
                        // Returning false lets Glide set the drawable on imageView with the
                        // cross-fade.
                        return false
                    }
                })
                .into(binding.imageView)
        }
    }
}
