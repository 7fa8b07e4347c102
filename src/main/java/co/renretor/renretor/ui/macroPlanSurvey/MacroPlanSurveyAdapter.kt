/*
 * Renders the survey's list of MacroPlanSurveyStateModels.Item values, mapping its nine item kinds
 * onto five view types and their holders. The activity assigns items and calls
 * notifyDataSetChanged itself, so setting the field alone does not redraw the list. The four
 * option kinds share MacroPlanSurveyOptionHolder, and the weight and height entries share
 * MacroPlanSurveyMeasurementHolder. Text-entry rows get new EditTextChangeListener instances on
 * each bind, which push typed text into the item's state. Those holders are unbound when they are
 * recycled.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.holder.CommonHeaderHolder
import co.renretor.renretor.viewModels.AppBaseStateModels

class MacroPlanSurveyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<MacroPlanSurveyStateModels.Item> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DIET_OPTION_VIEW_TYPE -> MacroPlanSurveyDietOptionHolder(parent)
            OPTION_VIEW_TYPE -> MacroPlanSurveyOptionHolder(parent)
            MEASUREMENT_VIEW_TYPE -> MacroPlanSurveyMeasurementHolder(parent)
            EDIT_TEXT_VIEW_TYPE -> MacroPlanSurveyEditTextHolder(parent)
            // Reached only for a viewType outside the companion constants, which getItemViewType
            // never returns.
            HEADER_VIEW_TYPE -> CommonHeaderHolder(parent)
            else -> throw IllegalStateException("Invalid adapter view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is used as an expression with no else branch, so a new Item subtype fails to
        // compile until it is given a view type here.
        return when (val item = items[position]) {
            is MacroPlanSurveyStateModels.Item.DIET_OPTION -> DIET_OPTION_VIEW_TYPE
            is MacroPlanSurveyStateModels.Item.GOAL_OPTION -> OPTION_VIEW_TYPE
            is MacroPlanSurveyStateModels.Item.NUM_MEALS_OPTION -> OPTION_VIEW_TYPE
            is MacroPlanSurveyStateModels.Item.ACTIVITY_LEVEL_OPTION -> OPTION_VIEW_TYPE
            is MacroPlanSurveyStateModels.Item.SEX_OPTION -> OPTION_VIEW_TYPE
            is MacroPlanSurveyStateModels.Item.AGE_ENTRY -> EDIT_TEXT_VIEW_TYPE
            is MacroPlanSurveyStateModels.Item.WEIGHT_ENTRY -> MEASUREMENT_VIEW_TYPE
            is MacroPlanSurveyStateModels.Item.HEIGHT_ENTRY -> MEASUREMENT_VIEW_TYPE
            is MacroPlanSurveyStateModels.Item.HEADER -> HEADER_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast uses a safe call, so a holder of the wrong type skips binding instead of
        // throwing. Entry rows wrap their EditText state objects in new watchers, so every rebind
        // hands the holder fresh listeners tied to the current item.
        when (val item = items[position]) {
            is MacroPlanSurveyStateModels.Item.DIET_OPTION -> (holder as? MacroPlanSurveyDietOptionHolder)?.bind(item)
            is MacroPlanSurveyStateModels.Item.GOAL_OPTION -> (holder as? MacroPlanSurveyOptionHolder)?.bind(item.state, item)
            is MacroPlanSurveyStateModels.Item.NUM_MEALS_OPTION -> (holder as? MacroPlanSurveyOptionHolder)?.bind(item.state, item)
            is MacroPlanSurveyStateModels.Item.ACTIVITY_LEVEL_OPTION -> (holder as? MacroPlanSurveyOptionHolder)?.bind(item.state, item)
            is MacroPlanSurveyStateModels.Item.SEX_OPTION -> (holder as? MacroPlanSurveyOptionHolder)?.bind(item.state, item)
            is MacroPlanSurveyStateModels.Item.AGE_ENTRY -> (holder as? MacroPlanSurveyEditTextHolder)?.bind(
                    item.state,
                    item,
                    EditTextChangeListener(item.state.editText)
            )
            is MacroPlanSurveyStateModels.Item.WEIGHT_ENTRY -> (holder as? MacroPlanSurveyMeasurementHolder)?.bind(
                    item.state,
                    item,
                    EditTextChangeListener(item.state.editTextLeft),
                    EditTextChangeListener(item.state.editTextRight)
            )
            is MacroPlanSurveyStateModels.Item.HEIGHT_ENTRY -> (holder as? MacroPlanSurveyMeasurementHolder)?.bind(
                    item.state,
                    item,
                    EditTextChangeListener(item.state.editTextLeft),
                    EditTextChangeListener(item.state.editTextRight)
            )
            is MacroPlanSurveyStateModels.Item.HEADER -> (holder as? CommonHeaderHolder)?.bind(item.title)
        }
    }

    /**
     * Lets the two text-entry holders undo their bind before the view is reused for a different
     * item; the other holders get no cleanup here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is MacroPlanSurveyEditTextHolder) {
            holder.unbind()
        } else if (holder is MacroPlanSurveyMeasurementHolder) {
            holder.unbind()
        }
    }

    /**
     * Forwards the current text as a String to the state's onTextChanged callback from both
     * onTextChanged and afterTextChanged. A null state or callback makes it do nothing, and a null
     * Editable arrives as null.
     */
    class EditTextChangeListener(private val state: AppBaseStateModels.EditText?) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            state?.onTextChanged?.invoke(s?.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            state?.onTextChanged?.invoke(s?.toString())
        }
    }

    companion object {
        /**
         * These values must stay distinct, since onCreateViewHolder picks the holder by them.
         */
        const val DIET_OPTION_VIEW_TYPE = 0
        const val OPTION_VIEW_TYPE = 1
        const val MEASUREMENT_VIEW_TYPE = 2
        const val EDIT_TEXT_VIEW_TYPE = 3
        const val HEADER_VIEW_TYPE = 4
    }
}
