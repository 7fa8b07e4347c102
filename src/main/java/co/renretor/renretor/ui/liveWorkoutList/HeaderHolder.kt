/*
 * Inflates the section header row and shows a HEADER item's title in it. Each bind stores the item
 * in itemView.tag, which the fragment's spacing decoration reads to put 16dp above every header.
 */
package co.renretor.renretor.ui.liveWorkoutList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.HeaderLiveWorkoutBinding

class HeaderHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.header_live_workout, parent, false)
) {

    private val binding: HeaderLiveWorkoutBinding = DataBindingUtil.bind(itemView)!!

    fun bind(item: LiveWorkoutListViewModel.Item.HEADER) {
        itemView.tag = item

        binding.titleTextView.text = item.title
    }
}
