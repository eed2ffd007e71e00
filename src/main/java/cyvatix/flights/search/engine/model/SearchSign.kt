package cyvatix.flights.search.engine.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Identifies one started search; repositories and data sources key their state by it, and the
 * ticket screen keeps it in its params to reopen the same search.
 */
@Parcelize
data class SearchSign(val origin: String) : Parcelable
