package cyvatix.explore.direction.offers.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the direction offers screen. [baggageHint] is the price hint shown under the title
 * (empty for none); [isDirect] and [isConvenient] are the initial values of the layover filters.
 */
@Parcelize
data class DirectionOffersArgs(
    val title: String,
    val type: DirectionOffersType,
    val baggageHint: String = "",
    val destCode: String? = null,
    val isDirect: Boolean = false,
    val isConvenient: Boolean = false,
) : Parcelable
