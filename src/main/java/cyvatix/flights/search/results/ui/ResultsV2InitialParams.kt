package cyvatix.flights.search.results.ui

import android.os.Parcelable
import cyvatix.flights.search.engine.model.SearchSign
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the results screen: the search whose results it shows.
 */
@Parcelize
data class ResultsV2InitialParams(val searchSign: SearchSign) : Parcelable
