/*
 * Each function forwards its arguments unchanged to the Context extension of the same shape, with
 * context as the receiver.
 */
package co.renretor.renretor.glide.util

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.Transformation

// The plain-call forms of the Context extensions in GlideUtil.kt.

fun glideLoad(context: Context, mImageView: ImageView, url: String?, transformations: List<Transformation<Bitmap>> = emptyList()) =
    context.glideLoad(mImageView, url, transformations)

/**
 * An Int argument selects this overload; a String selects the url forms.
 */
fun glideLoad(context: Context, mImageView: ImageView, drawable: Int) = context.glideLoad(mImageView, drawable)

fun glideLoad(context: Context, mImageView: ImageView, url: String, placeholder: Int) = context.glideLoad(mImageView, url, placeholder)

fun glideLoadColor(context: Context, mImageView: ImageView, url: String, view: View) = context.glideLoadColor(mImageView, url, view)
