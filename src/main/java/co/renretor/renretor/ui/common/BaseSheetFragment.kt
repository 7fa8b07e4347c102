/*
 * Builds a vertical LinearLayout holding an optional header, a RecyclerView and an optional
 * footer, one above the other. The Builder writes the adapter, decoration and views straight into
 * the private fields of one new instance, and build hands that instance back. onCreateView reads
 * those fields each time it runs, so they must be set before the fragment's view is created.
 */
package co.renretor.renretor.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R

/** A bottom sheet's content: an optional header, the list (R.id.recyclerView) and an optional footer. */
class BaseSheetFragment : Fragment() {

    private var header: View? = null
    private var footer: View? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val recyclerView = RecyclerView(context).apply {
            id = R.id.recyclerView
            layoutManager = LinearLayoutManager(context)
            // With nested scrolling off, the list does not take part in a parent's nested scroll.
            isNestedScrollingEnabled = false
            adapter = this@BaseSheetFragment.adapter
            itemDecoration?.let { addItemDecoration(it) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A view can have only one parent, so a header or footer left attached from an earlier
            // onCreateView is detached first; otherwise addView would throw IllegalStateException.
            listOfNotNull(header, recyclerView, footer).forEach {
                (it.parent as? ViewGroup)?.removeView(it)
                // Every child fills the width and wraps its height, so the list takes only as much
                // height as its rows.
                addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    class Builder {
        private val fragment = BaseSheetFragment()

        fun setHeader(header: View) = apply { fragment.header = header }

        fun setFooter(footer: View) = apply { fragment.footer = footer }

        fun setAdapter(adapter: RecyclerView.Adapter<*>) = apply { fragment.adapter = adapter }

        fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration) = apply { fragment.itemDecoration = itemDecoration }

        fun build(): Fragment = fragment
    }
}
