/*
 * Inflates and fills one marketplace category tile, showing a Glide-loaded image and a shadowed
 * title. Before the image loads, setSize sizes the card from the parent's width so that two tiles
 * fit per row. The size follows whatever width the parent has at the moment bind runs.
 */
package co.renretor.renretor.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemMarketplaceCategoryBinding
import co.renretor.renretor.models.marketplace.CategoryModel
import co.renretor.renretor.ui.marketplace.MarketplaceAdapter.Item
import co.renretor.renretor.utils.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class MarketplaceCategoryHolder (
    private val parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.item_marketplace_category,
        parent,
        false
    )
) {
    /**
     * The binding is nullable, so every use below goes through a safe call.
     */
    private val binding = DataBindingUtil.bind<ItemMarketplaceCategoryBinding>(itemView)
    private var category: CategoryModel? = null

    fun bind(item: Item.CATEGORY) {
        this.category = item.category

        // CenterCrop runs first, so the 16dp corners are rounded on the already cropped bitmap.
        val transformations: List<BitmapTransformation> = mutableListOf(
            CenterCrop(),
            RoundedCorners(DisplayUtils.dpToPx(16f))
        )

        setSize()

        binding?.apply {
            Glide
                .with(imageView.context)
                .load(category?.imageUrl)
                .transform(*transformations.toTypedArray())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)

            // The shadow uses a radius of 5 and a 2 pixel downward offset, so the title stays
            // readable over the image.
            titleTextView.setShadowLayer(
                5.0f,
                0.0f,
                2.0f,
                ContextCompat.getColor(titleTextView.context, R.color.black_70pc)
            )
            titleTextView.text = category?.title
        }
    }

    private fun setSize() {
        val count = 2
        // The margin is 8dp on each side of each of the two columns. If dpToPx(8f) returns 24,
        // sideMargin is 24 * 4 = 96, and a 1080px parent gives a width of (1080 - 96) / 2 = 492
        // and a height of 492 * 1.25 = 615.
        val sideMargin = DisplayUtils.dpToPx(8f) * (count * 2)
        val numberOfColumns: Int = count
        val width = (parent.width - sideMargin) / numberOfColumns
        val ratio = 1.25f
        val height = (width * ratio).toInt()

        // The params object is changed and then assigned back, so the card picks up the new size.
        val layoutParams = binding?.cardView?.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height

        binding?.cardView?.layoutParams = layoutParams
    }
}
