/*
 * Shows the home feed as a list of FitHomeViewModel.Item values, one row layout per item subtype.
 * getItemViewType uses the row's layout resource id as its view type, and onCreateViewHolder maps
 * that id back to the matching holder class. onBindViewHolder pairs holder and item, and sends
 * taps to the fragment's view model as onItemTapped or onHeaderButtonTapped. Each holder stores
 * its item in itemView.tag, and the fragment's spacing decoration reads that tag. Carousel rows
 * host a nested horizontal list whose adapter comes from the item itself.
 */
package co.renretor.renretor.ui.fitHome

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemCarouselBinding
import co.renretor.renretor.databinding.ItemFitHomeActionBinding
import co.renretor.renretor.databinding.ItemFitHomeAiCoachBinding
import co.renretor.renretor.databinding.ItemFitHomeAllAccessBinding
import co.renretor.renretor.databinding.ItemFitHomeHeaderBinding
import co.renretor.renretor.databinding.ItemFitHomeReferralBinding
import co.renretor.renretor.models.home.HomeActionTypeEnum
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.SpacingItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Holds the fragment so that click listeners can reach fragment.viewModel when a tap happens.
 */
internal class FitHomeAdapter(private val fragment: FitHomeFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter does not notify, so whoever replaces the list must call notifyDataSetChanged, as
     * the fragment does.
     */
    var items: List<FitHomeViewModel.Item> = emptyList()

    override fun getItemCount() = items.size

    /**
     * This when is an expression with no else branch, so a new Item subtype will not compile until
     * it has a layout here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is FitHomeViewModel.Item.Carousel -> R.layout.item_carousel
            is FitHomeViewModel.Item.Action -> R.layout.item_fit_home_action
            is FitHomeViewModel.Item.Referral -> R.layout.item_fit_home_referral
            is FitHomeViewModel.Item.Header -> R.layout.item_fit_home_header
            is FitHomeViewModel.Item.AiCoach -> R.layout.item_fit_home_ai_coach
            is FitHomeViewModel.Item.AllAccess -> R.layout.item_fit_home_all_access
        }
    }

    /**
     * Mirrors getItemViewType, so the else branch only throws if a view type arrives that
     * getItemViewType never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_carousel -> CarouselHolder(parent)
            R.layout.item_fit_home_action -> ActionHolder(parent)
            // Only the holders that set their own listeners inside bind receive the fragment.
            R.layout.item_fit_home_ai_coach -> AiCoachHolder(fragment, parent)
            R.layout.item_fit_home_all_access -> AllAccessHolder(fragment, parent)
            R.layout.item_fit_home_header -> HeaderHolder(fragment, parent)
            R.layout.item_fit_home_referral -> ReferralHolder(parent)
            else -> throw IllegalStateException("Invalid adapter view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // There is no else branch, so a holder and item of different kinds are left unbound
        // without an error.
        when {
            holder is CarouselHolder && item is FitHomeViewModel.Item.Carousel -> holder.bind(item)
            holder is HeaderHolder && item is FitHomeViewModel.Item.Header -> holder.bind(item)
            holder is ActionHolder && item is FitHomeViewModel.Item.Action -> holder.bind(item)
            holder is ReferralHolder && item is FitHomeViewModel.Item.Referral -> holder.bind(item)
            holder is AiCoachHolder && item is FitHomeViewModel.Item.AiCoach -> holder.bind(item)
            holder is AllAccessHolder && item is FitHomeViewModel.Item.AllAccess -> holder.bind(item)
        }

        // AI coach and all-access rows react only through their own button, so the whole row gets
        // no click listener.
        if (holder is AiCoachHolder || holder is AllAccessHolder) return

        // The listener is set again on each bind, so a recycled row reports the item at its new
        // position rather than an old one.
        holder.itemView.setOnClickListener {
            fragment.viewModel.onItemTapped(item)
        }
    }

    /**
     * Only carousel rows hold resources to release; they detach their nested adapter.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is CarouselHolder -> holder.unbind()
        }
    }

    class CarouselHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_carousel, parent, false)) {

        /**
         * The !! assumes item_carousel is a data-binding layout, and it throws on creation if it
         * is not.
         */
        private val binding = DataBindingUtil.bind<ItemCarouselBinding>(itemView)!!

        fun bind(item: FitHomeViewModel.Item.Carousel) {
            // The fragment's spacing decoration reads this tag to choose the row's insets.
            itemView.tag = item

            // The nested adapter belongs to the item, so the same adapter is reused each time this
            // carousel is bound.
            val adapter = item.adapter

            // The adapter is set only when it differs, so rebinding the same carousel does not
            // attach its adapter again.
            if (binding.recyclerView.adapter != adapter) {
                binding.recyclerView.adapter = adapter
            }

            // remove all decorators
            for (x in 0 until binding.recyclerView.itemDecorationCount) {
                binding.recyclerView.removeItemDecorationAt(x)
            }

            // Sets horizontal spacing for the carousel cards. The last card gets 16dp left and
            // 20dp right, and every other card gets 16dp left. For example, with 3 cards,
            // positions 0 and 1 get only 16dp left, and position 2 also gets 20dp right.
            binding.recyclerView.addItemDecoration(object : SpacingItemDecoration() {
                override fun updatePadding(
                    viewHolder: RecyclerView.ViewHolder,
                    nextViewHolder: RecyclerView.ViewHolder?,
                    itemCount: Int,
                    outRect: Rect,
                    position: Int
                ) {
                    if (position == 0) {
                        outRect.left = DisplayUtils.dpToPx(20f)
                    }

                    if (position == itemCount - 1) {
                        outRect.left = DisplayUtils.dpToPx(16f)
                        outRect.right = DisplayUtils.dpToPx(20f)
                    } else {
                        outRect.left = DisplayUtils.dpToPx(16f)
                    }
                }
            })

            // The horizontal layout manager is created once per nested RecyclerView and kept when
            // the holder is recycled.
            if (binding.recyclerView.layoutManager == null) {
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            }

            // The item's list is pushed into the shared adapter, followed by a full refresh,
            // because the adapter may still show another carousel's items.
            adapter.items = item.items
            adapter.notifyDataSetChanged()
        }

        /**
         * Called from onViewRecycled. It detaches the item's adapter from the recycled view, and
         * the adapter != check in bind attaches it again on the next bind.
         */
        fun unbind() {
            binding.recyclerView.adapter = null
        }
    }

    class HeaderHolder(private val fragment: FitHomeFragment, parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fit_home_header, parent, false)) {

        private val binding = DataBindingUtil.bind<ItemFitHomeHeaderBinding>(itemView)!!

        fun bind(item: FitHomeViewModel.Item.Header) {
            itemView.tag = item

            // INVISIBLE keeps the button's space in the layout, while a missing image uses GONE
            // and gives up its space.
            binding.viewAllButton.visibility = if (item.buttonTitle.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            binding.imageView.visibility = if (item.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.viewAllButton.text = item.buttonTitle
            binding.titleTextView.text = item.title

            // The button and the image both call the same view-model handler with this header.
            binding.viewAllButton.setOnClickListener {
                fragment.viewModel.onHeaderButtonTapped(item)
            }
            binding.imageView.setOnClickListener {
                fragment.viewModel.onHeaderButtonTapped(item)
            }

            // The image is cropped to a circle, which fills the whole image view because
            // centerCrop runs first.
            Glide
                .with(binding.imageView.context)
                .load(item.imageUrl)
                .centerCrop()
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)
        }
    }

    class ActionHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fit_home_action, parent, false)) {

        private val binding = DataBindingUtil.bind<ItemFitHomeActionBinding>(itemView)!!

        fun bind(item: FitHomeViewModel.Item.Action) {
            itemView.tag = item

            binding.titleTextView.text = item.action.title
            binding.subtitleTextView.text = item.action.subtitle

            // An action with no image URL falls back to a bundled icon chosen by its type. Types
            // not listed give a null model to Glide.
            if (item.action.image.isNullOrEmpty()) {
                // fall back to a bundled icon for the action type
                val drawable = when (item.action.type) {
                    HomeActionTypeEnum.INTEREST -> R.drawable.ic_basketball_color
                    HomeActionTypeEnum.HEALTH_KIT -> R.drawable.ic_heart_outline_color
                    HomeActionTypeEnum.RECIPE_BUILDER -> R.drawable.ic_recipe_book_color
                    HomeActionTypeEnum.ADD_PHOTO -> R.drawable.ic_photo_gallery_color
                    else -> null
                }

                Glide
                    .with(binding.imageView.context)
                    .load(drawable)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageView)
            } else {
                Glide
                    .with(binding.imageView.context)
                    .load(item.action.image)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageView)
            }
        }
    }

    class ReferralHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fit_home_referral, parent, false)) {

        private val binding = DataBindingUtil.bind<ItemFitHomeReferralBinding>(itemView)!!

        fun bind(item: FitHomeViewModel.Item.Referral) {
            itemView.tag = item

            binding.titleTextView.text = item.referral.title
            binding.subtitleTextView.text = item.referral.subtitle
            // Visibility is read back from the text view after assignment, so a null or empty
            // subtitle collapses the view.
            binding.subtitleTextView.visibility = if (binding.subtitleTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    class AiCoachHolder(private val fragment: FitHomeFragment, parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fit_home_ai_coach, parent, false)) {

        private val binding = DataBindingUtil.bind<ItemFitHomeAiCoachBinding>(itemView)!!

        fun bind(item: FitHomeViewModel.Item.AiCoach) {
            itemView.tag = item

            // Only the button is clickable here, because onBindViewHolder skips the row listener
            // for this holder.
            binding.button.setOnClickListener {
                fragment.viewModel.onItemTapped(item)
            }
        }
    }

    class AllAccessHolder(private val fragment: FitHomeFragment, parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fit_home_all_access, parent, false)) {

        private val binding = DataBindingUtil.bind<ItemFitHomeAllAccessBinding>(itemView)!!

        fun bind(item: FitHomeViewModel.Item.AllAccess) {
            itemView.tag = item

            binding.titleTextView.text = item.allAccess.title
            binding.subtitleTextView.text = item.allAccess.subtitle
            binding.button.text = item.allAccess.buttonText

            // The all-access row reports taps through its button only, with the same onItemTapped
            // call that plain rows use.
            binding.button.setOnClickListener {
                fragment.viewModel.onItemTapped(item)
            }
        }
    }
}
