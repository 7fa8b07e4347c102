/*
 * Four action types as singleton objects, each tied to one JSON string that the adapter maps both
 * ways.
 */
package co.renretor.renretor.models.home

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// Read from and written as its JSON string; an unknown string reads as null
@JsonAdapter(HomeActionTypeEnum.Adapter::class)
sealed class HomeActionTypeEnum(val value: String) {
    object RECIPE_BUILDER : HomeActionTypeEnum("recipe_builder")
    object ADD_PHOTO : HomeActionTypeEnum("add_photo")
    object INTEREST : HomeActionTypeEnum("interest")
    object HEALTH_KIT : HomeActionTypeEnum("health_kit")

    class Adapter : TypeAdapter<HomeActionTypeEnum>() {
        override fun write(out: JsonWriter, value: HomeActionTypeEnum?) {
            // A null value writes a JSON null, as value?.value is then null.
            out.value(value?.value)
        }

        override fun read(reader: JsonReader): HomeActionTypeEnum? {
            // A JSON null must be consumed before returning, so the reader moves on to the next
            // token.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val value = reader.nextString()
            // Exact, case-sensitive match: "add_photo" gives ADD_PHOTO, but "Add_Photo" gives
            // null.
            return listOf(RECIPE_BUILDER, ADD_PHOTO, INTEREST, HEALTH_KIT).find { it.value == value }
        }
    }
}
