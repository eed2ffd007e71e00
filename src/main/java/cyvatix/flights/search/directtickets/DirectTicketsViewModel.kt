package cyvatix.flights.search.directtickets

import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * The direct tickets block of the results list: an optional exception row, then one row per
 * carrier with its departure (and return) times, and the show all / hide button below.
 */
data class DirectTicketsViewModel(
    val items: List<ItemViewModel>,
    val expandButtonState: ExpandButtonState,
) : ResultItem {

    enum class ExpandButtonState {
        EXPANDED,
        COLLAPSED,
        HIDDEN
    }

    sealed class ItemViewModel {
        /** The sign of the ticket a click on the row opens. */
        abstract val signature: String
        abstract val logos: List<CarrierLogoMeta>
        abstract val title: String
        abstract val price: String

        data class ScheduleItemViewModel(
            override val signature: String,
            override val logos: List<CarrierLogoMeta>,
            override val title: String,
            override val price: String,
            val departureDate: String,
            val returnDate: String?,
            val timesList: List<ScheduleViewModel>,
        ) : ItemViewModel()

        data class LayoverItemViewModel(
            override val signature: String,
            override val logos: List<CarrierLogoMeta>,
            override val title: String,
            override val price: String,
            val date: String?,
            val layoverCount: Int,
        ) : ItemViewModel()

        data class DifferentCarriersItemViewModel(
            override val signature: String,
            override val logos: List<CarrierLogoMeta>,
            override val title: String,
            override val price: String,
            val departureDate: String,
            val returnDate: String?,
            val scheduleViewModel: ScheduleViewModel,
        ) : ItemViewModel()

        /** One row of times; either side is null when the other list is longer. */
        data class ScheduleViewModel(
            val departureTime: String?,
            val returnTime: String?,
        )
    }
}
