/*
 * An empty SonicViewModel subclass giving the intro screen its own view model type.
 */
package co.renretor.renretor.viewModels.intro

import com.thedevelopercat.sonic.viewModels.SonicViewModel

class IntroViewModel : SonicViewModel()
