/*
 * Drives the extra baggage overlay by keeping the pending selection in memory and rebuilding one
 * whole view state after every change. attachView loads the saved selection once, then bindState
 * joins the offered baggage from the init data with the pending list and binds either the
 * per-segment or the whole-trip state. View actions arrive on one subscription added to the
 * presenter's disposables. Add and remove edit only the pending list, and only the done action
 * writes it to AdditionalBaggageRepository. Whole-trip options are expanded into their segment
 * items, so the pending list holds only SegmentAdditionalBaggageItemModel values.
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageInfoModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemGroupModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.AllSegmentsAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.SegmentInfoModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter

/**
 * The extra baggage overlay. Baggage is offered per passenger and segment; when every segment
 * offers the same allowance it is shown once for the whole trip, unless the user asks to choose
 * per segment. A passenger gets at most one piece of each type per segment: adding another
 * replaces it. Choices are kept only on "Done"; back drops them.
 */
class AdditionalBaggagePresenter(
    private val router: AdditionalBaggageRouter,
    private val statistics: AdditionalBaggageStatistics,
    private val initParams: AssistedBookingInitParams,
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
) : BasePresenter<AdditionalBaggageMvpView>() {

    /**
     * Pending selection. It stays null until the first attach and then serves as the loaded flag,
     * so a later attachView keeps unconfirmed edits instead of reloading them from the repository.
     */
    private var addedBaggage: List<SegmentAdditionalBaggageItemModel>? = null

    /**
     * Only the per-segment link sets this, and nothing here sets it back. Once switched, this
     * presenter keeps showing the per-segment state.
     */
    private var isBySegment = false

    override fun attachView(view: AdditionalBaggageMvpView) {
        super.attachView(view)
        // Loading and the opened event happen on the first attach only, so a reattach does not
        // count as a new opening.
        if (addedBaggage == null) {
            addedBaggage = additionalBaggageRepository.getAdditionalBaggage()
            statistics.trackBaggageOpenedEvent()
        }
        bindState()

        view.observeActions()
            .subscribe { action ->
                when (action) {
                    is AdditionalBaggageMvpView.Action.AddBaggageButtonClicked -> add(action.baggageItem)
                    is AdditionalBaggageMvpView.Action.RemoveBaggageButtonClicked -> remove(action.baggageItem)
                    // Switching only re-renders from the same pending list. Items picked for the
                    // whole trip show up as added on each of their segments.
                    AdditionalBaggageMvpView.Action.SelectBaggageForEachSegmentClicked -> {
                        isBySegment = true
                        bindState()
                    }
                    AdditionalBaggageMvpView.Action.DoneButtonClicked -> {
                        // The pending list replaces the repository's selection in full, and a null
                        // list is saved as empty.
                        additionalBaggageRepository.setAdditionalBaggage(addedBaggage.orEmpty())
                        router.close()
                    }
                    // Closes without writing, so the repository keeps the selection it had when
                    // the overlay opened.
                    AdditionalBaggageMvpView.Action.BackButtonClicked -> router.close()
                }
            }
            .addTo(disposables)
    }

    /**
     * For each segment item of the option, this drops any pending item in the same slot and then
     * appends the new items. Example: passenger 0 has checked allowance A on segment 1 and adds
     * checked allowance B for a two-segment trip. The A item goes, and the two B items, one per
     * segment, are added.
     */
    private fun add(item: AdditionalBaggageItemModel) {
        val items = item.segmentItems()
        addedBaggage = addedBaggage.orEmpty().filterNot { added ->
            items.any { it.isSameSlot(added) }
        } + items
        bindState()
    }

    /**
     * Subtracts the option's segment items by equality and removes every occurrence. Removing a
     * whole-trip option therefore drops all its segment items, and an item that is not pending
     * changes nothing.
     */
    private fun remove(item: AdditionalBaggageItemModel) {
        val items = item.segmentItems()
        addedBaggage = addedBaggage.orEmpty() - items
        bindState()
    }

    /**
     * Rebuilds the full state from the init data and the pending list on each call instead of
     * patching the previous one.
     */
    private fun bindState() {
        val initData = initDataRepository.getInitData()
        val offered = offeredBaggage(initData.additionalFeatures)
        val added = addedBaggage.orEmpty()
        val segmentsCount = initData.ticket.segments.size
        val forAllSegments = forAllSegmentsGroups(offered, added, segmentsCount)

        // The per-segment state is chosen if the user asked for it, if the ticket has fewer than
        // two segments, or if no passenger has a whole-trip option. With nothing offered, all() on
        // the empty list is true, so the per-segment state is chosen as well.
        val state = if (isBySegment || segmentsCount < 2 || forAllSegments.all { it.baggageItems.isEmpty() }) {
            AdditionalBaggageMvpView.State.AdditionalBaggageBySegment(bySegmentGroups(initData, offered, added))
        } else {
            AdditionalBaggageMvpView.State.AdditionalBaggageForAllSegments(
                baggageForAllSegments = forAllSegments,
                isSelectionBaggageForEachSegmentAvailable = true,
            )
        }
        // With no view attached the state is dropped, and the next attach binds it again.
        view?.bind(state)
    }

    /**
     * Produces one item per price, tagged with its BaggageType. An offer with two prices gives two
     * items and one with no prices gives none. Checked offers come before carry-on, which sets the
     * option order in every group.
     */
    private fun offeredBaggage(features: AdditionalFeatures): List<SegmentAdditionalBaggageItemModel> =
        (features.baggages.map { it to BaggageType.CHECKED_BAGGAGE } + features.handBaggages.map { it to BaggageType.CARRY_ON_BAGGAGE })
            .flatMap { (baggage, type) ->
                baggage.prices.map { price ->
                    SegmentAdditionalBaggageItemModel(
                        segmentIndex = baggage.segmentIndex,
                        baggageInfo = AdditionalBaggageInfoModel(type, baggage.allowance),
                        passengerIndex = baggage.passengerIndex,
                        price = price,
                    )
                }
            }

    /**
     * Gives one entry per ticket segment in segment order, titled from the first flight's
     * departure and the last flight's arrival. Each segment therefore needs at least one flight,
     * since first() and last() throw on an empty list. Because segmentIndex is part of the key,
     * keys stay distinct.
     */
    private fun bySegmentGroups(
        initData: AssistedBookingInitData,
        offered: List<SegmentAdditionalBaggageItemModel>,
        added: List<SegmentAdditionalBaggageItemModel>,
    ): Map<SegmentInfoModel, List<AdditionalBaggageItemGroupModel<SegmentAdditionalBaggageItemModel>>> =
        initData.ticket.segments.withIndex().associate { (segmentIndex, segment) ->
            val segmentInfo = SegmentInfoModel(
                segmentIndex = segmentIndex,
                departureIata = segment.flights.first().departure,
                arrivalIata = segment.flights.last().arrival,
            )
            // Passengers are sorted by index. An item is marked added only if it equals an offer
            // on this segment, so pending items that match no offer are not shown.
            val groups = offered.filter { it.segmentIndex == segmentIndex }
                .groupBy { it.passengerIndex }
                .toSortedMap()
                .map { (passengerIndex, items) ->
                    AdditionalBaggageItemGroupModel(
                        passengerIndex = passengerIndex,
                        baggageItems = items,
                        addedBaggageItems = added.filter { it in items },
                    )
                }
            // A segment with no offers still gets an entry, with an empty group list.
            segmentInfo to groups
        }

    /**
     * A whole-trip option exists for a passenger when every segment offers the same type and
     * allowance; its price is the sum over the segments.
     */
    private fun forAllSegmentsGroups(
        offered: List<SegmentAdditionalBaggageItemModel>,
        added: List<SegmentAdditionalBaggageItemModel>,
        segmentsCount: Int,
    ): List<AdditionalBaggageItemGroupModel<AllSegmentsAdditionalBaggageItemModel>> =
        offered.groupBy { it.passengerIndex }
            .toSortedMap()
            .map { (passengerIndex, items) ->
                val options = items.groupBy { it.baggageInfo }
                    .values
                    .mapNotNull { sameBaggage ->
                        val bySegment = sameBaggage.groupBy { it.segmentIndex }
                        // Counts distinct segment indices, so a baggage offered twice on one
                        // segment still counts once. Example with two segments: checked A on
                        // segments 0 and 1 becomes an option, while carry-on B on segment 0 alone
                        // is left out.
                        if (bySegment.size == segmentsCount) {
                            // Takes the first offer of each segment in segment order. Further
                            // prices for the same baggage on a segment are not used here.
                            AllSegmentsAdditionalBaggageItemModel(bySegment.toSortedMap().values.map { it.first() })
                        } else {
                            null
                        }
                    }
                // An option counts as added only when all its segment items are pending. Example:
                // with items for segments 0 and 1 and only segment 0 pending, the option is not
                // marked.
                AdditionalBaggageItemGroupModel(
                    passengerIndex = passengerIndex,
                    baggageItems = options,
                    addedBaggageItems = options.filter { option -> added.containsAll(option.segmentBaggageItems) },
                )
            }

    /**
     * Turns either kind of option into the segment items it stands for, so add and remove treat
     * both kinds the same way.
     */
    private fun AdditionalBaggageItemModel.segmentItems(): List<SegmentAdditionalBaggageItemModel> = when (this) {
        is SegmentAdditionalBaggageItemModel -> listOf(this)
        is AllSegmentsAdditionalBaggageItemModel -> segmentBaggageItems
    }

    /**
     * Slot key for the one-per-type rule: passenger, segment and type, ignoring allowance and
     * price. A different allowance of the same type therefore replaces the pending one.
     */
    private fun SegmentAdditionalBaggageItemModel.isSameSlot(other: SegmentAdditionalBaggageItemModel): Boolean =
        passengerIndex == other.passengerIndex &&
            segmentIndex == other.segmentIndex &&
            baggageInfo.type == other.baggageInfo.type
}
