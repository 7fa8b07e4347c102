// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.viewModels

import androidx.lifecycle.ViewModel

open class SonicViewModel : ViewModel()
