/*
 * Binds the offline video row of settings: a title, a summary, an icon loaded from the state's
 * resource id, and a button that runs the state's action. Only OFFLINE_VIDEO items are accepted,
 * and the item is kept in itemView.tag.
 */
package co.renretor.renretor.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.databinding.ItemSettingsOptionRowBinding

class SettingsOptionRowHolder(
    parent: ViewGroup,
    private val binding: ItemSettingsOptionRowBinding =
        ItemSettingsOptionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SettingsStateModels.Item.OFFLINE_VIDEO, state: SettingsStateModels.OptionRow) {
        itemView.tag = item
        binding.titleTextView.text = state.title
        binding.subtitleTextView.text = state.summary
        // actionIconId must be a drawable resource id, since setImageResource looks it up.
        binding.iconImageView.setImageResource(state.actionIconId)
        binding.button.text = state.actionText
        // Replaces the previous listener on each bind, so a recycled holder runs the current row's
        // action.
        binding.button.setOnClickListener { state.action() }
    }
}
