package app.hotels.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.google.gson.annotations.SerializedName

/**
 * The amenity categories of a hotel, as the ordered array the service sends ("categories" of
 * amenitiesv2). Groups are read by position: first, second and third; a missing one is null.
 */
@JsonAdapter(AmenityGroups.Deserializer::class)
class AmenityGroups(val groups: List<AmenityCategoryResponse>) {

    val first: AmenityCategoryResponse? get() = groups.getOrNull(0)

    val second: AmenityCategoryResponse? get() = groups.getOrNull(1)

    val third: AmenityCategoryResponse? get() = groups.getOrNull(2)

    /**
     * Reads the array in order; anything other than an array gives no groups.
     */
    class Deserializer : JsonDeserializer<AmenityGroups> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): AmenityGroups {
            if (!json.isJsonArray) return AmenityGroups(emptyList())
            val listType = object : TypeToken<List<AmenityCategoryResponse>>() {}.type
            val groups: List<AmenityCategoryResponse> = context.deserialize(json, listType)
            return AmenityGroups(groups.orEmpty())
        }
    }
}

/**
 * One amenity category with its items (slug and display name).
 */
class AmenityCategoryResponse {

    @SerializedName("items")
    var items: List<SlugNameBody>? = null
}
