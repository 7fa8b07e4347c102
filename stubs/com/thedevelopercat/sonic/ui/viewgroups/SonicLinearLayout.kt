// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.ui.viewgroups

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class SonicLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
