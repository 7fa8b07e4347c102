/*
 * Renders one product card in the product list. bind takes a PRODUCT item and loads the product's
 * first media url through Glide, center-cropped with rounded corners. It converts the price from
 * cents into a formatted string and puts drop shadows on the title and price text. The holder
 * inflates its layout once, and bind overwrites image, text and shadow each time it is reused.
 */
package co.renretor.renretor.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemProductListProductBinding
import co.renretor.renretor.models.marketplace.ProductModel
import co.renretor.renretor.ui.productList.ProductListAdapter
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.NumberUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ProductListProductHolder(private val parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_product_list_product,
                parent,
                false
            )
    ) {
    private val binding: ItemProductListProductBinding?
    private var product: ProductModel? = null

    init {
        binding = DataBindingUtil.bind(itemView)
    }

    fun bind(item: ProductListAdapter.Item.PRODUCT) {
        product = item.product

        val centerCrop = CenterCrop()
        // The corner radius is 16dp converted to pixels, so the corners look the same size on
        // different screen densities.
        val roundedCorners = RoundedCorners(DisplayUtils.dpToPx(16f))
        // Order matters: the crop runs first, so the rounded corners are cut into the cropped
        // bitmap that fills the view, not into the uncropped image.
        val transformations = listOf<BitmapTransformation>(centerCrop, roundedCorners)
        // Price in cents becomes currency units, for example 2500 becomes 25.0. It stays null when
        // the product or its price is missing.
        val price = if (product?.priceInCents != null) {
            product?.priceInCents?.toDouble()?.div(100)
        } else {
            null
        }
        val formattedPrice = NumberUtils.formattedPrice(price)

        binding?.run {
            // Only the first media entry is used. With no product or empty media the model url is
            // null.
            Glide.with(imageView.context)
                .load(product?.media?.firstOrNull()?.url)
                .transform(*transformations.toTypedArray())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)

            // setShadowLayer takes a color value, not a resource id
            val shadowColor = ContextCompat.getColor(imageView.context, R.color.black_70pc)
            // Shadow radius is 5px, with no horizontal offset and a 2px downward offset. The title
            // and price use identical settings.
            titleTextView.setShadowLayer(5F, 0F, 2F, shadowColor)
            priceTextView.setShadowLayer(5F, 0F, 2F, shadowColor)

            titleTextView.text = product?.title
            priceTextView.text = formattedPrice
        }
    }
}
