/*
 * Inflates the empty-state row and shows an EMPTY_STATE item's title in it. Each bind stores the
 * item in itemView.tag. The fragment's spacing decoration gives no top offset to rows tagged with
 * this item kind.
 */
package co.renretor.renretor.ui.liveWorkoutList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemLiveSessionEmptyStateBinding

class EmptyStateHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_live_session_empty_state, parent, false)
) {

    private val binding: ItemLiveSessionEmptyStateBinding = DataBindingUtil.bind(itemView)!!

    fun bind(item: LiveWorkoutListViewModel.Item.EMPTY_STATE) {
        itemView.tag = item

        binding.titleTextView.text = item.title
    }
}
