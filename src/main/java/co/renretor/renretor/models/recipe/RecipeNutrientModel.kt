/*
 * One nutrient amount of a recipe: type, unit and quantity, all nullable. Type has four fixed
 * nutrients plus OTHER for any other string, and its Adapter makes Gson read and write a Type as
 * that bare string.
 */
package co.renretor.renretor.models.recipe

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.Serializable

data class RecipeNutrientModel(
    val type: Type? = null,
    val unit: String? = null,
    val quantity: Double? = null,
) : Serializable {
    // Read from its JSON string; any other string is OTHER
    @JsonAdapter(Type.Adapter::class)
    sealed class Type(val value: String, val shortDescription: String?) : Serializable {
        object CALORIES : Type("calories", "Cal")
        object PROTEIN : Type("protein", "Protein")
        object CARBS : Type("carbs", "Carbs")
        object FAT : Type("fat", "Fat")
        /**
         * Has no short description, and as a plain class two OTHER values with the same string are
         * not equal.
         */
        class OTHER(value: String) : Type(value, null)

        class Adapter : TypeAdapter<Type>() {
            override fun write(out: JsonWriter, value: Type?) {
                out.value(value?.value)
            }

            override fun read(reader: JsonReader): Type? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                val value = reader.nextString()
                // The match is exact and case-sensitive: "fat" gives FAT, but "Fat" gives
                // OTHER("Fat").
                return listOf(CALORIES, PROTEIN, CARBS, FAT).find { it.value == value } ?: OTHER(value)
            }
        }
    }
}
