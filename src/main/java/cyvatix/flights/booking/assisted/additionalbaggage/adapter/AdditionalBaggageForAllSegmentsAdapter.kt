/*
 * Lays out the whole-trip state as Groupie rows. Each passenger gets a title and one option row
 * per whole-trip option, marked added when that option is in the group's added list. The
 * per-segment link comes last, after all passengers. The presenter passes true for the link flag
 * in this state.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.adapter

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemGroupModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.AllSegmentsAdditionalBaggageItemModel

/**
 * Baggage for the whole trip: each passenger with the options on all segments, then the link to
 * choose per segment.
 */
class AdditionalBaggageForAllSegmentsAdapter(
    baggageForAllSegments: List<AdditionalBaggageItemGroupModel<AllSegmentsAdditionalBaggageItemModel>>,
    isSelectionBaggageForEachSegmentAvailable: Boolean,
    onAddBaggage: (AdditionalBaggageItemModel) -> Unit,
    onRemoveBaggage: (AdditionalBaggageItemModel) -> Unit,
    onSelectBaggageForEachSegment: () -> Unit,
) : GroupAdapter<GroupieViewHolder>() {

    init {
        baggageForAllSegments.forEach { group ->
            add(BaggageTitleItem(passengerTitle(group.passengerIndex)))
            group.baggageItems.forEach { item ->
                add(BaggageOptionItem(item, item in group.addedBaggageItems, onAddBaggage, onRemoveBaggage))
            }
        }
        // Without the flag no row is added at all, so no link is shown.
        if (isSelectionBaggageForEachSegmentAvailable) {
            add(SelectForEachSegmentItem(onSelectBaggageForEachSegment))
        }
    }
}
