/*
 * Shows each logged score input as a row whose label is built from its type name and whose value
 * is the score text. setItems only swaps the list, so the caller must notify the adapter for the
 * change to appear.
 */
package co.renretor.renretor.ui.loggedWorkouts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.databinding.ItemLoggedWorkoutKeyValueBinding
import co.renretor.renretor.models.lessonsItsExcercise.LogInputModel

/** One title/value row per score input of a logged workout. */
class LoggedWorkoutInputTypeAdapter : RecyclerView.Adapter<LoggedWorkoutInputTypeAdapter.Holder>() {

    private var items = listOf<LogInputModel>()

    fun setItems(items: List<LogInputModel>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemLoggedWorkoutKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val input = items[position]
        // Example: a type named ABC_DEF becomes "Abc def", since the name is lower-cased,
        // underscores become spaces and the first letter is capitalised.
        holder.binding.titleTextView.text = input.type.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        holder.binding.valueTextView.text = input.score
    }

    class Holder(val binding: ItemLoggedWorkoutKeyValueBinding) : RecyclerView.ViewHolder(binding.root)
}
