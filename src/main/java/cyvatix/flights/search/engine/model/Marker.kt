package cyvatix.flights.search.engine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The affiliate marker that purchases made from a search are attributed to.
 */
@Parcelize
data class Marker(val marker: String) : Parcelable
