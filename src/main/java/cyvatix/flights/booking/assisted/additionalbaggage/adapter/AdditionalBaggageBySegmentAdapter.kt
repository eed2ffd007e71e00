/*
 * Flattens the per-segment map into Groupie rows in the map's iteration order. Each segment gets a
 * route title, and each of its passengers gets a title plus one option row per offered item. An
 * item shows as added only if it equals an entry in the group's added list, so value equality
 * decides whether its button adds or removes.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.adapter

import android.content.res.Resources
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemGroupModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.SegmentInfoModel

/**
 * Baggage per segment: the segment, then each passenger with the options on it.
 */
class AdditionalBaggageBySegmentAdapter(
    baggageBySegment: Map<SegmentInfoModel, List<AdditionalBaggageItemGroupModel<SegmentAdditionalBaggageItemModel>>>,
    onAddBaggage: (AdditionalBaggageItemModel) -> Unit,
    onRemoveBaggage: (AdditionalBaggageItemModel) -> Unit,
) : GroupAdapter<GroupieViewHolder>() {

    init {
        baggageBySegment.forEach { (segment, groups) ->
            add(BaggageTitleItem { "${segment.departureIata} \u2014 ${segment.arrivalIata}" })
            groups.forEach { group ->
                add(BaggageTitleItem(passengerTitle(group.passengerIndex)))
                group.baggageItems.forEach { item ->
                    add(BaggageOptionItem(item, item in group.addedBaggageItems, onAddBaggage, onRemoveBaggage))
                }
            }
        }
    }
}

/**
 * Shared with the whole-trip adapter. The index is zero-based, so passenger 0 is shown with the
 * number 1 in the string resource.
 */
internal fun passengerTitle(passengerIndex: Int): (Resources) -> String =
    { resources -> resources.getString(R.string.assisted_booking_baggage_passenger, passengerIndex + 1) }
