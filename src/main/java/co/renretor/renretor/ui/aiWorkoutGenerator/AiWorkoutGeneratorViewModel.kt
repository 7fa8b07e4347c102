/*
 * Holds the state of an AI workout form (body-part, equipment and style choices plus a duration)
 * and turns the selected ones into a comma-separated attribute string. createItems fills the item
 * list. The selection and slider handlers replace that list with updated copies, so LiveData
 * observers see each change, and getAttributes reads it back. A free-generation check against a
 * stored counter and the subscription state can post NoGenerationsLeft to error, which clearError
 * resets.
 */
package co.renretor.renretor.ui.aiWorkoutGenerator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SubscriptionUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.io.Serializable

class AiWorkoutGeneratorViewModel : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts as an empty list, so getAttributes yields no attributes until createItems runs.
     */
    private val _items = MutableLiveData<List<Item>>(listOf())
    val items: LiveData<List<Item>> = _items

    private val _error = MutableLiveData<Error?>(null)
    val error: LiveData<Error?> = _error


    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Every option starts unselected, and each title doubles as its id, so two options with the
     * same title in one list would both change on selection.
     */
    fun createItems(){
        val bodyParts = listOf(
            Option("full body", listOf("full body"), false),
            Option("chest", listOf("chest"), false),
            Option("back", listOf("back"), false),
            Option("biceps", listOf("biceps"), false),
            Option("triceps", listOf("triceps"), false),
            Option("shoulders", listOf("shoulders"), false),
            Option("legs", listOf("legs"), false),
            Option("glutes", listOf("glutes"), false),
            Option("hamstrings", listOf("hamstrings"), false),
            Option("calves", listOf("calves"), false),
            Option("abs", listOf("abs"), false)
        )

        val equipment = listOf(
            Option("bodyweight", listOf("bodyweight"), false),
            Option(
                "fit home gym",
                listOf("pullup bar", "dip bars", "pushup bars", "bands"),
                false,
            ),
            Option("fit p-bars", listOf("paralettes"), false),
            Option("pullup bar", listOf("pullup bar"), false),
            Option("dumbells", listOf("dumbells"), false),
            Option("kettlebell", listOf("kettlebell"), false),
            Option("full gym", listOf("full gym"), false),
            Option("resistance bands", listOf("resistance bands"), false),
            Option("jump rope", listOf("jump rope"), false)
        )

        val style = listOf(
            Option("strength", listOf("strength"), false),
            Option("mobility", listOf("mobility"), false),
            Option("hiit", listOf("hiit"), false)
        )

        val duration = 20

        _items.value = listOf(
            Item.BodyParts(bodyParts),
            Item.Equipment(equipment),
            Item.Duration(duration),
            Item.Style(style)
        )
    }

    fun getAttributes(): String? {
        // A missing counter counts as zero generations, so a user with no stored count passes the
        // check.
        val numWorkoutsGenerated = Preferences.get(Preferences.Key.NUM_AI_WORKOUTS_GENERATED) ?: 0
        // Only one free generation is allowed without a subscription
        if (numWorkoutsGenerated >= 1 && !SubscriptionUtils.isSubscribed()) {
            _error.value = Error.NoGenerationsLeft
            return null
        }
        val attributes = mutableListOf<String>()
        // Each item maps to the attribute lists of its selected options. Duration has no options
        // and is dropped by mapNotNull, and the two flattens reduce the nested lists to plain
        // strings.
        _items.value?.let { items ->
            attributes.addAll(items.mapNotNull { item ->
                item.options?.filter { it.isSelected }?.map { it.attributes }
            }.flatten().flatten())
            // For example, chest and fit home gym selected with duration 20 gives "chest, pullup
            // bar, dip bars, pushup bars, bands, 20 min".
            val duration = _items.value?.filterIsInstance<Item.Duration>()?.firstOrNull()?.minutes
            duration?.let { attributes.add("$it min") }
        }
        return attributes.joinToString(", ")
    }

    fun onSliderChanged(newValue: Int, item: Item) {
        // Only a Duration whose id matches gets the new minutes; any other item passed in leaves
        // the list as it was.
        _items.value = (_items.value ?: emptyList()).map {
            if (it.id == item.id && it is Item.Duration) {
                it.copy(minutes = newValue)
            } else {
                it
            }
        }
    }

    fun clearError() {
        _error.value = null
    }

    fun onOptionSelected(option: Option, item: Item, isSelected: Boolean) {
        // The matching option is replaced by the passed-in option with the new flag, not by the
        // stored one, so the caller's copy supplies the title and attributes. A Duration item
        // comes back unchanged, and a null list stays null.
        _items.value = _items.value?.map {
            if (it.id != item.id) {
                it
            } else {
                when (it) {
                    is Item.BodyParts -> it.copy(_options = it._options.map {
                        if (it.id == option.id) {
                            option.copy(isSelected = isSelected)
                        } else {
                            it
                        }
                    })

                    is Item.Duration -> {
                        it
                    }

                    is Item.Equipment -> it.copy(_options = it._options.map {
                        if (it.id == option.id) {
                            option.copy(isSelected = isSelected)
                        } else {
                            it
                        }
                    })

                    is Item.Style -> it.copy(_options = it._options.map {
                        if (it.id == option.id) {
                            option.copy(isSelected = isSelected)
                        } else {
                            it
                        }
                    })
                }
            }
        }
    }

    sealed class Item {
        data class BodyParts(internal val _options: List<Option>) : Item()
        data class Equipment(internal val _options: List<Option>) : Item()
        data class Style(internal val _options: List<Option>) : Item()
        data class Duration(val minutes: Int) : Item()

        /**
         * Ids are fixed per subclass, so handlers that match by id treat all items of one kind as
         * the same item.
         */
        val id: String
            get() =
                when (this) {
                    is BodyParts -> "body_parts"
                    is Equipment -> "equipment"
                    is Style -> "style"
                    is Duration -> "duration"
                }

        /**
         * Null only for Duration, which lets getAttributes drop it through mapNotNull.
         */
        val options: List<Option>?
            get() = when (this) {
                is BodyParts -> _options
                is Equipment -> _options
                is Style -> _options
                is Duration -> null
            }
    }

    data class Option(
        val title: String,
        val attributes: List<String>,
        val isSelected: Boolean,
    ) : Serializable {
        val id: String
            get() = title
    }

    /**
     * Both title and message return fixed text, the same for every subclass.
     */
    sealed class Error : Throwable(), Serializable {
        object NoGenerationsLeft : Error()

        val title: String
            get() = "You've reached the maximum amount of AI searches."

        override val message: String
            get() = "Please subscribe to Fit! All Access for unlimited AI workouts."
    }
}
