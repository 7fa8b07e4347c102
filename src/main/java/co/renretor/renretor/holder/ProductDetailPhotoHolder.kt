/*
 * Shows one product photo page in a RecyclerView. bind stores the media model and uses Glide to
 * load its url into the image view, scaled to fit and cross-faded in.
 */
package co.renretor.renretor.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.PageProductDetailPhotoBinding
import co.renretor.renretor.models.marketplace.ProductMediaModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ProductDetailPhotoHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.page_product_detail_photo,
                parent,
                false
            )
    ) {
    private val binding: PageProductDetailPhotoBinding?
    private var media: ProductMediaModel? = null

    init {
        binding = DataBindingUtil.bind(itemView)
    }

    fun bind(media: ProductMediaModel) {
        this.media = media

        // FitCenter scales the image so all of it fits inside the view and keeps its aspect ratio,
        // so edges are not cropped.
        val centerInside = FitCenter()

        binding?.run {
            Glide.with(imageView.context)
                .load(media.url)
                .transform(centerInside)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
    }
}
