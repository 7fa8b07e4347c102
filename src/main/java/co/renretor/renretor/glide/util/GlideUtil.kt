/*
 * Extension functions on Context that start Glide loads into an ImageView, each adding its own
 * options: sizing to the view's current width and height, a placeholder, a circle crop, a blur, or
 * caller-supplied bitmap transformations. The color variant loads a bitmap, builds a Palette from
 * it, and tints a second view's background with the most populous swatch, while Glide still
 * displays the bitmap.
 */
package co.renretor.renretor.glide.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

import co.renretor.renretor.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The transformations are spread into a single transform call, so they apply in list order.
 */
fun Context.glideLoad(mImageView: ImageView, url: String?, transformations: List<Transformation<Bitmap>> = emptyList()) {
    Glide.with(this)
        .load(url)
        .transform(*transformations.toTypedArray())
        .apply(RequestOptions().override(mImageView.width, mImageView.height))
        .into(mImageView)
}

fun Context.glideLoad(mImageView: ImageView, drawable: Int) {
    Glide.with(this)
            .load(drawable)
            .apply(RequestOptions().override(mImageView.width, mImageView.height))
            .into(mImageView)
}
/**
 * This variant applies no size override, and the placeholder resource shows until the image is
 * ready.
 */
fun Context.glideLoad(mImageView: ImageView, url: String, placeholder: Int) {
    Glide.with(this)
            .load(url).placeholder(placeholder)
            .into(mImageView)
}
fun Context.glideLoadCircle(mImageView: ImageView, url: String) {
    Glide.with(this)
            .load(url)
            .apply(RequestOptions().override(mImageView.width, mImageView.height))
            .apply(RequestOptions.circleCropTransform())
            .into(mImageView)
}

/**
 * BlurTransformation takes radius 25 and sampling 3, so the bitmap is downscaled by 3 before it is
 * blurred.
 */
fun Context.glideLoadBlur(mImageView: ImageView, url: String) {
    Glide.with(this)
            .load(url)
            .apply(RequestOptions().override(mImageView.width, mImageView.height))
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
            .into(mImageView)
}
fun Context.glideLoadColor(mImageView: ImageView, url: String, view: View) {
    // asBitmap is needed because the listener hands a Bitmap to Palette, and trimming the URL
    // keeps surrounding whitespace out of the request.
    Glide.with(this).asBitmap().load(url.trim()).apply(RequestOptions().override(mImageView.width, mImageView.height)).diskCacheStrategy(DiskCacheStrategy.ALL).listener(object : RequestListener<Bitmap> {
        override fun onResourceReady(resource: Bitmap?, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            if (resource != null) {
                val palette = Palette.from(resource).generate()
                view.setUpInfoBackgroundColor(palette)
            }
            // Returning false lets Glide still deliver the bitmap to the ImageView.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            return false
        }
    }).into(mImageView)
}

private fun View.setUpInfoBackgroundColor(palette: Palette) {
    val swatch = getMostPopulousSwatch(palette)
    if (swatch != null) {
        val defaultColor = ContextCompat.getColor(context, R.color.grey)
        backgroundTintList = ColorStateList.valueOf(swatch.rgb)
    }
}
/**
 * The strict comparison keeps the first swatch with the highest population, so for populations 10,
 * 30, 30 the second swatch wins. A null palette, or one with no swatches, gives null.
 */
fun getMostPopulousSwatch(palette: Palette?): Palette.Swatch? {
    var mostPopulous: Palette.Swatch? = null
    if (palette != null) {
        for (swatch in palette.swatches) {
            if (mostPopulous == null || swatch.population > mostPopulous.population) {
                mostPopulous = swatch
            }
        }
    }
    return mostPopulous
}
