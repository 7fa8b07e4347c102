/*
 * Shows the fit home carousel as a RecyclerView list that mixes action, product, course and
 * activity cards. getItemViewType maps each CarouselItem subtype to a layout resource, and
 * onCreateViewHolder turns that layout id back into the matching holder. onBindViewHolder then
 * pairs holder and item by type before binding. Every card's root view forwards taps to the shared
 * FitHomeViewModel, and activity cards also wire their two add buttons to it. The items list is
 * read directly by every callback, and replacing it does not refresh the list by itself.
 */
package co.renretor.renretor.ui.fitHome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemFitHomeActionBinding
import co.renretor.renretor.databinding.ItemFitHomeActivityBinding
import co.renretor.renretor.databinding.ItemFitHomeCourseBinding
import co.renretor.renretor.databinding.ItemFitHomeProductBinding
import co.renretor.renretor.models.home.HomeActivityTypeEnum
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.NumberUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class FitHomeCarouselAdapter(private val viewModel: FitHomeViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a plain property with no setter logic, so assigning a new list needs a notify call
     * on the adapter before the RecyclerView shows it.
     */
    var items: List<FitHomeViewModel.CarouselItem> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Layout resource ids double as view types, so every branch here must match a value
        // returned by getItemViewType; any other id throws.
        return when (viewType) {
            R.layout.item_fit_home_action -> ActionHolder(parent)
            R.layout.item_fit_home_product -> ProductHolder(parent)
            R.layout.item_fit_home_course -> CourseHolder(parent)
            R.layout.item_fit_home_activity -> ActivityHolder(parent)
            else -> throw IllegalStateException("Invalid adapter view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // This when is an exhaustive expression over the CarouselItem subtypes with no else, so a
        // new subtype does not compile until it gets a layout here.
        return when(item) {
            is FitHomeViewModel.CarouselItem.Action -> R.layout.item_fit_home_action
            is FitHomeViewModel.CarouselItem.Product -> R.layout.item_fit_home_product
            is FitHomeViewModel.CarouselItem.Course -> R.layout.item_fit_home_course
            is FitHomeViewModel.CarouselItem.Activity -> R.layout.item_fit_home_activity
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Each branch needs both the holder and the item to match. If they disagree, no branch
        // runs and a recycled view keeps the content of its previous item.
        when {
            holder is ActionHolder && item is FitHomeViewModel.CarouselItem.Action -> {
                holder.bind(item)
            }
            holder is ActivityHolder && item is FitHomeViewModel.CarouselItem.Activity -> {
                holder.bind(item, viewModel)
            }
            holder is ProductHolder && item is FitHomeViewModel.CarouselItem.Product -> {
                holder.bind(item)
            }
            holder is CourseHolder && item is FitHomeViewModel.CarouselItem.Course -> {
                holder.bind(item)
            }
        }

        // The listener is set on every bind for every item type, so it replaces the one left over
        // from the holder's previous item when views are recycled.
        holder.itemView.setOnClickListener { viewModel.onCarouselItemTapped(item) }
    }

    class ActionHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_fit_home_action, parent, false)
    ) {
        /**
         * The !! assumes the inflated layout always produces a data binding, and it fails as soon
         * as the holder is created if it does not.
         */
        private val binding = DataBindingUtil.bind<ItemFitHomeActionBinding>(itemView)!!

        fun bind(item: FitHomeViewModel.CarouselItem.Action) {
            itemView.tag = item

            binding.titleTextView.text = item.action.title
            binding.subtitleTextView.text = item.action.subtitle

            Glide.with(binding.imageView.context)
                .load(item.action.image)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)
        }
    }

    class ProductHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_fit_home_product, parent, false)
    ) {
        private val binding = DataBindingUtil.bind<ItemFitHomeProductBinding>(itemView)!!

        fun bind(item: FitHomeViewModel.CarouselItem.Product) {
            itemView.tag = item

            val product = item.product

            // Cents are divided by 100.0 to get a Double in whole units, so 1999 becomes 19.99. A
            // null price passes null on to formattedPrice.
            val priceString = NumberUtils.formattedPrice(product.priceInCents?.let {
                it / 100.0
            })

            // Only the first media entry is used, and when the media list is empty the image load
            // receives null.
            Glide.with(binding.imageView.context)
                .load(product.media.firstOrNull()?.url)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)

            binding.titleTextView.text = product.title
            binding.priceTextView.text = priceString
        }
    }

    class CourseHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_fit_home_course, parent, false)
    ) {
        private val binding = DataBindingUtil.bind<ItemFitHomeCourseBinding>(itemView)!!

        fun bind(item: FitHomeViewModel.CarouselItem.Course) {
            itemView.tag = item

            val course = item.course

            // CenterCrop comes before RoundedCorners, so the corners are rounded on the already
            // cropped bitmap. The radius is 10dp converted to pixels.
            val transformations =
                listOf<BitmapTransformation>(CenterCrop(), RoundedCorners(DisplayUtils.dpToPx(10f)))

            Glide.with(binding.imageView.context)
                .load(course.photo)
                .transform(*transformations.toTypedArray())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)
            binding.titleTextView.text = course.title
            binding.trainerNameTextView.text = course.trainerName

            MFColor.WHITE.setOn(binding.playIconImageView)

            // isFavorite is nullable, so both null and false hide the favorite icon.
            if (item.course.isFavorite == true) {
                binding.favoriteIconImageView.visibility = View.VISIBLE
            } else {
                binding.favoriteIconImageView.visibility = View.GONE
            }

            // With access, the play icon shows only while the course is in progress. Without
            // access, the same view always shows a lock icon. Both branches set visibility and
            // image explicitly because the holder may be reused from another course.
            if (item.hasAccess) {
                binding.playIconImageView.visibility = if (item.isInProgress) View.VISIBLE else View.GONE
                Glide.with(binding.playIconImageView.context)
                    .load(R.drawable.ic_play_button)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.playIconImageView)
            } else {
                binding.playIconImageView.visibility = View.VISIBLE
                Glide.with(binding.playIconImageView.context)
                    .load(R.drawable.ic_lock_black)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.playIconImageView)
            }
        }
    }

    class ActivityHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_fit_home_activity, parent, false)
    ) {
        private val binding = DataBindingUtil.bind<ItemFitHomeActivityBinding>(itemView)!!

        fun bind(item: FitHomeViewModel.CarouselItem.Activity, viewModel: FitHomeViewModel) {
            itemView.tag = item

            // Sizing depends on the parent's measured width, so wait until it is laid out
            parent.post {
                setSize()

                binding.countTextView.text = item.activity.data
                binding.titleTextView.text = item.activity.title
                binding.descriptionTextView.text = item.activity.subdata

                // Both add buttons pass the same item as the root view's tap, so every tap route
                // reaches onCarouselItemTapped in the same way.
                binding.addButtonLarge.setOnClickListener { viewModel.onCarouselItemTapped(item) }
                binding.addButtonSmall.setOnClickListener { viewModel.onCarouselItemTapped(item) }

                // Completed workouts and unknown types show the count and description with no add
                // buttons. Types not listed here leave visibility as the previous bind left it.
                when (item.activity.type) {
                    HomeActivityTypeEnum.UNKNOWN,
                    HomeActivityTypeEnum.COMPLETED_WORKOUTS -> {
                        binding.addButtonSmall.visibility = View.GONE
                        binding.addButtonLarge.visibility = View.GONE
                        binding.countTextView.visibility = View.VISIBLE
                        binding.descriptionTextView.visibility = View.VISIBLE
                    }
                    HomeActivityTypeEnum.SCORES_LOGGED -> {
                        val data = item.activity.data

                        // The count and small add button show only when data is non-empty and not
                        // "0". For example, "3" shows the count, while null, "" or "0" hide the
                        // text and show only the large add button.
                        if (data.isNullOrEmpty() == false && data != "0" ) {
                            binding.addButtonSmall.visibility = View.VISIBLE
                            binding.addButtonLarge.visibility = View.GONE
                            binding.countTextView.visibility = View.VISIBLE
                            binding.descriptionTextView.visibility = View.VISIBLE
                        } else {
                            binding.addButtonSmall.visibility = View.GONE
                            binding.addButtonLarge.visibility = View.VISIBLE
                            binding.countTextView.visibility = View.GONE
                            binding.descriptionTextView.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
        }

        /**
         * Sizes the card so two fit across the parent. It subtracts 16dp of spacing and 40dp of
         * padding from the parent width, halves the rest and makes the height half that width. For
         * example, with a 1080px parent where dpToPx gives 48 and 120, the card is (1080 - 168) /
         * 2 = 456 wide and 228 tall. It relies on parent.width, which is why bind calls it inside
         * the posted block.
         */
        private fun setSize() {
            val spacing = DisplayUtils.dpToPx(16f) * 1
            val padding = DisplayUtils.dpToPx(40f)
            val width = (parent.width - (spacing + padding)) / 2
            val height = (width * 0.5).toInt()
            val layoutParams = binding.rootLayout.layoutParams
            layoutParams?.width = width
            layoutParams?.height = height
            // The params are assigned back so that the view requests a new layout with the changed
            // width and height.
            binding.rootLayout.layoutParams = layoutParams
        }
    }
}
