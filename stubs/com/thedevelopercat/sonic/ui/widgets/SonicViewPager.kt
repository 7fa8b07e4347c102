// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class SonicViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
