// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class SonicTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
