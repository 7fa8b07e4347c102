/*
 * An empty SonicViewModel subclass giving the home screen its own view model type.
 */
package co.renretor.renretor.viewModels.home

import com.thedevelopercat.sonic.viewModels.SonicViewModel

class HomeViewModel : SonicViewModel()
