/*
 * Groups the mutable LiveData fields for the macro plan screen: the loading flag, the per-day or
 * per-meal config, the loaded plan, the header and the list of rows.
 */
package co.renretor.renretor.ui.macroPlan

import androidx.lifecycle.MutableLiveData

import co.renretor.renretor.models.macroPlan.MacroPlanModel

class MacroPlanState(
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(),
    val config: MutableLiveData<Config> = MutableLiveData(),
    val macroPlan: MutableLiveData<MacroPlanModel> = MutableLiveData(),
    val header: MutableLiveData<MacroPlanStateModels.Header> = MutableLiveData(),
    val items: MutableLiveData<List<MacroPlanStateModels.Item>> = MutableLiveData()
) {

    enum class Config {
        PER_DAY,
        PER_MEAL,
    }
}
