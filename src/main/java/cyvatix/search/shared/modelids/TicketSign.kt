package cyvatix.search.shared.modelids

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Signature of a search ticket; wraps the raw string that the engine and the legacy results share.
 * Parcelable, as screen params carry it.
 */
@Parcelize
data class TicketSign(val origin: String) : Parcelable
