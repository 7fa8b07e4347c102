/*
 * A plain RecyclerView holder that inflates the common header layout itself and binds only a title
 * string into it.
 */
package co.renretor.renretor.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemCommonHeaderBinding

class CommonHeaderHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_common_header, parent, false)) {

    private val binding: ItemCommonHeaderBinding? = DataBindingUtil.bind(itemView)
    /**
     * Does nothing when the binding is null.
     */
    fun bind(titleText: String?) {
        binding?.titleTextView?.text = titleText
    }

}
