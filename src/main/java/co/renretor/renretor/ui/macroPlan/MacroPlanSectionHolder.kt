/*
 * Draws a SECTION item as a rounded background image loaded from a URL. A shadowed title sits over
 * it, along with an optional subtitle that collapses when absent.
 */
package co.renretor.renretor.ui.macroPlan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemMacroPlanSectionBinding
import co.renretor.renretor.utils.DisplayUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class MacroPlanSectionHolder(
    private val parent: ViewGroup
): RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_macro_plan_section, parent, false)
) {
    var item: MacroPlanStateModels.Item.SECTION? = null

    private val binding = DataBindingUtil.bind<ItemMacroPlanSectionBinding>(itemView)

    fun bind(item: MacroPlanStateModels.Item.SECTION) {
        this.item = item

        // Glide applies these in list order: the image is first center-cropped to the view, then
        // its corners are rounded with a 16 dp radius, so the rounding follows the cropped edges.
        val transformations = listOf(
            CenterCrop(),
            RoundedCorners(DisplayUtils.dpToPx(16f))
        )

        binding?.let {
            Glide.with(binding.imageView.context)
                .load(item.state.backgroundImageUrl)
                .transform(*transformations.toTypedArray())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)

            val shadowColor = ContextCompat.getColor(binding.titleTextView.context, R.color.black_70pc)

            // A shadow radius of 5 px with a 2 px downward offset and no horizontal shift, in the
            // 70 percent black color, keeps the text readable over the image.
            binding.titleTextView.setShadowLayer(5f, 0f, 2f, shadowColor)
            binding.titleTextView.text = item.state.titleText

            binding.subtitleTextView.setShadowLayer(5f, 0f, 2f, shadowColor)
            binding.subtitleTextView.text = item.state.subtitleText
            // A null or empty subtitle uses GONE rather than INVISIBLE, so the view takes no space
            // in the layout.
            binding.subtitleTextView.visibility = if (item.state.subtitleText.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
