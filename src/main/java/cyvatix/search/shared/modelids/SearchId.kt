package cyvatix.search.shared.modelids

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Id of a search on the server; wraps the raw string, with no check on its format.
 * Parcelable, as screen params carry it.
 */
@Parcelize
data class SearchId(val origin: String) : Parcelable
