/*
 * LiveData holders for the settings screen; made without initial values, so each reads null until
 * first set.
 */
package co.renretor.renretor.ui.settings

import androidx.lifecycle.MutableLiveData
import co.renretor.renretor.models.user.ProfileModel

class SettingsState {
    val isLoading = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<SettingsStateModels.Item>>()
    val profile = MutableLiveData<ProfileModel?>()
    val totalCacheSize = MutableLiveData<Long?>()
}
