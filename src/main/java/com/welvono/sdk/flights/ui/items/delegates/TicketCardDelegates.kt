/*
 * Builds AdapterDelegates4 delegates that draw the rows of a ticket card in a RecyclerView: a
 * flight direction header, selectable departure-time chips, a seller, price and luggage header,
 * and one row per flight segment with transfer details. Each factory takes the caller's callbacks
 * and wires click listeners once, when a view holder is created, while its bind block refreshes
 * the content for whichever item that holder currently shows. The times list delegate nests a
 * second adapter built from ticketCardFlightTimeDelegate, so a chip tap in the inner list reaches
 * the same callback passed in from outside. Items flagged forScreenShot hide their tap hints, such
 * as info icons, the expand icon and the luggage switch.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.CircleCropTransformation
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.getStrokeRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.isRtl
import com.welvono.sdk.internal.utils.DateTimeUtils
import app.ui.binding.RecyclerListBinding
import app.ui.binding.TextTimeItemBinding
import app.ui.binding.TicketCardFlightDirectionBinding
import app.ui.binding.TicketCardHeaderBinding
import app.ui.binding.TicketCardTransporterBinding
import app.ui.decoration.ItemSpacingDecoration
import kotlin.LazyThreadSafetyMode
import app.flights.ticketcard.FlightHeaderItem
import app.flights.ticketcard.FlightTimesItem
import app.flights.ticketcard.TicketCardFlightTimeItem
import app.flights.ticketcard.TicketCardHeaderItem
import app.flights.ticketcard.TicketCardTransporterItem

/**
 * Matches every FlightHeaderItem in a List<Item>; the binding is inflated with attachToParent
 * false because RecyclerView attaches the item view itself.
 */
internal fun flightHeaderDelegate() = adapterDelegateViewBinding<FlightHeaderItem, Item, TicketCardFlightDirectionBinding>(
    { l, pR -> TicketCardFlightDirectionBinding.inflate(l, pR, false) },
    { item, _, _ -> item is FlightHeaderItem }
) {
    bind {
        binding.flightDirection.text = item.direction
        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // holder that last showed a row with a duration would keep showing it. GONE also removes
        // the label's space from the layout.
        if (item.duration.isNotEmpty()) {
            binding.flightDuration.visibility = View.VISIBLE
            binding.flightDuration.text = item.duration
        } else {
            binding.flightDuration.visibility = View.GONE
        }
    }
}

/**
 * The DSL variant without view binding inflates the layout resource passed as its first argument,
 * so the value from viewType() serves as the layout id; flightTimesListDelegate registers the
 * delegate under the same value.
 */
internal fun ticketCardFlightTimeDelegate(onClickCallback: (StraightFlightTimes) -> Unit) =
    adapterDelegate<TicketCardFlightTimeItem, Item>(TicketCardFlightTimeItem.viewType()) {
        // Bound once per holder and reused by every later bind call.
        val b = TextTimeItemBinding.bind(itemView)
        bind {
            val times = item.times
            b.time.text = times.date.format(DateTimeUtils.getTimeFormatter(context))
            with(b) {
                // A selected chip gets a stroked rounded background built from the primary and
                // surfaceTint colours with a 2dp width. Its price text is replaced by the fixed
                // "selected" string, so the price is not shown.
                if (times.selected) {
                    root.background = getStrokeRoundRectDrawable(
                        CornerRadius.Default.value,
                        CornerRadius.Default.value,
                        CornerRadius.Default.value,
                        CornerRadius.Default.value,
                        context.getColorFromAttr(R.attr.ta_primary),
                        root.context.getColorFromAttr(R.attr.ta_surfaceTint),
                        getDp(2)
                    )
                    time.setTextColor(root.context.getColorFromAttr(R.attr.ta_primary))
                    text.setTextColor(root.context.getColorFromAttr(R.attr.ta_primary))
                    text.text =
                        root.context.getString(R.string.ta_ticket_card_selected)
                } else {
                    // Every style change in this branch is needed because a recycled holder may
                    // have been a selected chip before.
                    root.background = getRoundRectDrawable(
                        CornerRadius.Default.value, CornerRadius.Default.value,
                        CornerRadius.Default.value, CornerRadius.Default.value,
                        context.getColorFromAttr(R.attr.ta_modalCard)
                    )
                    time.setTextColor(root.context.getColorFromAttr(R.attr.ta_onSurfacePrimary))
                    text.setTextColor(
                        root.context.getColorFromAttr(when {
                                !times.isAvailable -> R.attr.ta_onSurfaceSecondary
                                times.price.any { it.isDigit() } && times.price.contains("+")
                                    -> R.attr.ta_error
                                times.price.any { it.isDigit() } && !times.price.contains("+")
                                    -> R.attr.ta_success

                                else -> R.attr.ta_onSurfaceSecondary
                            }
                        )
                    )
                    // An available time shows its price string as given, even when it is empty.
                    text.text = when {
                        times.isAvailable -> times.price
                        else -> root.context.getString(R.string.ta_ticket_card_not_available)
                    }
                }

                // The listener is set again on each bind and reads item at click time, so it
                // reports the times of the chip bound when the tap happens.
                root.setOnClickListener {
                    onClickCallback(item.times)
                }
            }
        }
    }

internal fun luggageDelegate(
    onLuggageCheck: (isChecked: Boolean) -> Unit,
    onInfoClick: () -> Unit,
    onSellerClick: () -> Unit,
): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<TicketCardHeaderItem, Item, TicketCardHeaderBinding>(
        { l, pR -> TicketCardHeaderBinding.inflate(l, pR, false) },
        { item, _, _ -> item is TicketCardHeaderItem }
    ) {
        // Listeners in this block run once per holder and read item lazily, so they act on the
        // latest bound item.
        binding.luggageSwitch.setOnCheckedChangeListener { _, b ->
            onLuggageCheck(b)
        }
        binding.luggageBg.setOnClickListener {
            // Info opens only when there is no baggage and no price difference; this is the same
            // condition that shows luggageInfoImg outside screenshot mode.
            if (!item.withBaggage && item.baggagePriceDiff.isEmpty()) {
                onInfoClick()
            }
        }
        binding.seller.setOnClickListener {
            onSellerClick()
        }
        // Set once at creation because the background does not depend on the item.
        binding.luggageBg.background = getRoundRectDrawable(
            topLeft = CornerRadius.Default.value,
            topRight = CornerRadius.Default.value,
            bottomLeft = CornerRadius.Default.value,
            bottomRight = CornerRadius.Default.value,
            context.getColorFromAttr(R.attr.ta_modalCard)
        )
        bind {
            with(binding) {
                seller.text = item.agent.name
                price.text = item.price
                passengersCount.text = item.priceDescription
                // baggageIcon is used as a drawable resource id.
                luggageImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        item.baggageIcon
                    )
                )
                luggageInfo.text = item.baggageInfoText
                // Text and icon use different fallbacks: without baggage the text is primary but
                // the icon tint is secondary, and both turn to the success colour when baggage is
                // included.
                val luggageInfoColor =
                    context.getColorFromAttr(if (item.withBaggage) {
                            R.attr.ta_success
                        } else {
                            R.attr.ta_onSurfacePrimary
                        }
                    )
                val color = context.getColorFromAttr(if (item.withBaggage) R.attr.ta_success
                    else R.attr.ta_onSurfaceSecondary
                )
                luggageInfo.setTextColor(luggageInfoColor)
                luggageImg.imageTintList = ColorStateList.valueOf(color)
                // This value is overwritten below in both branches, so in the end the switch row
                // is visible only when switchVisible is true and forScreenShot is false.
                addLuggageLayout.visibility =
                    if (item.switchVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                luggageInfoImg.setImageResource(IconVariant.InfoIcon.selectIcon())
                luggagePrice.visibility =
                    if (item.baggagePriceDiff.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                luggagePrice.text = item.baggagePriceDiff
                // Setting isChecked to a value different from the current one notifies the
                // listener registered above, so onLuggageCheck also runs for changes that bind
                // makes.
                luggageSwitch.isChecked = item.baggageSwitchChecked
                // Screenshot mode removes the expand icon, uses a neutral seller colour and hides
                // the switch row and info icon. The click listeners stay attached.
                if (item.forScreenShot) {
                    seller.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    seller.setTextColor(
                        context.getColorFromAttr(R.attr.ta_onSurfacePrimary
                        )
                    )
                    addLuggageLayout.visibility = View.GONE
                    luggageInfoImg.visibility = View.GONE
                } else {
                    val icon = AppCompatResources.getDrawable(
                        context,
                        IconVariant.ExpandMoreIcon.selectIcon()
                    )
                    // setCompoundDrawablesWithIntrinsicBounds uses absolute sides, so the icon
                    // goes to the left in RTL and to the right otherwise, which keeps it at the
                    // end of the text.
                    if (context.isRtl) {
                        seller.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                    } else {
                        seller.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                    }
                    seller.setTextColor(
                        context.getColorFromAttr(R.attr.ta_primary
                        )
                    )
                    addLuggageLayout.visibility =
                        if (item.switchVisible) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // The icon is shown only when there is neither baggage nor a price difference,
                    // which matches the condition for the luggageBg click.
                    luggageInfoImg.visibility =
                        if (item.withBaggage || item.baggagePriceDiff.isNotEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
            }
        }
    }

internal fun transferDelegate(
    onChangeTransferClickCallback: () -> Unit,
    onTransferVisaClickCallback: (code: String) -> Unit,
    onRecheckBaggageClickCallback: () -> Unit,
    onNightTransferClickCallback: (code: String) -> Unit,
    onFastTransferClickCallback: (code: String, duration: String) -> Unit,
    onAirportChangeClickCallback: (code: String) -> Unit,
) = adapterDelegateViewBinding<TicketCardTransporterItem, Item, TicketCardTransporterBinding>(
    { l, pR -> TicketCardTransporterBinding.inflate(l, pR, false) },
    { item, _, _ -> item is TicketCardTransporterItem }
) {
    // These click handlers dereference transferData with !! at click time, so they assume it is
    // non-null whenever the icons can be tapped; bind hides transferInfoGroup when it is null.
    binding.transferChangeLayout.setOnClickListener {
        onChangeTransferClickCallback()
    }
    binding.transferVisaIcon.setOnClickListener {
        onTransferVisaClickCallback(item.transferData!!.transferCode)
    }
    binding.transferRecheckBaggageIcon.setOnClickListener {
        onRecheckBaggageClickCallback()
    }
    binding.nightTransferIcon.setOnClickListener { onNightTransferClickCallback(item.transferData!!.transferCode) }
    binding.transferShortLayoverIcon.setOnClickListener { onFastTransferClickCallback(item.transferData!!.transferCode, item.transferData!!.transferDuration) }
    binding.transferAirportChangeIcon.setOnClickListener { onAirportChangeClickCallback(item.transferData!!.transferCode) }

    with(binding) {
        bind {
            // Unlike the luggage header, this background is rebuilt on every bind even though it
            // depends only on the theme.
            transferChangeLayout.background = getRoundRectDrawable(
                topLeft = CornerRadius.Default.value,
                topRight = CornerRadius.Default.value,
                bottomLeft = CornerRadius.Default.value,
                bottomRight = CornerRadius.Default.value,
                context.getColorFromAttr(R.attr.ta_surfaceTint)
            )
            departIcon.setImageResource(IconVariant.DepartureIcon.selectIcon())
            arriveIcon.setImageResource(IconVariant.ArrivalIcon.selectIcon())
            title.text = item.airline
            flightDuration.text = item.flightDuration
            // Coil loads the airline image asynchronously and crops it to a circle. The same
            // placeholder is shown while loading and when loading fails, so a recycled row never
            // keeps the previous airline's icon.
            icon.load(item.airlineIcon) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ta_img_airline_placeholder)
                error(R.drawable.ta_img_airline_placeholder)
            }
            departTime.text = item.departTime
            arriveTime.text = item.arriveTime
            departDate.text = item.departDate
            arriveDate.text = item.arriveDate
            departCity.text = item.origin
            departAirport.text = item.originAirport
            arriveCity.text = item.destination
            arriveAirport.text = item.destinationAirport
            // Transfer details belong to the segment that ends at a transfer; a null transferData
            // hides the whole transfer block.
            if (item.transferData != null) {
                transferInfoGroup.visibility = View.VISIBLE
                val transferData = item.transferData!!
                // A non-empty summary text replaces all five individual rows, which are hidden so
                // that rows from a previous bind do not linger.
                if (transferData.hasTransferInfo) {
                    // transfer info
                    transferInfoLayout.visibility = View.VISIBLE
                    transferInfo.text = transferData.transferInfo
                    transferAirportChangeLayout.visibility = View.GONE
                    transferVisaLayout.visibility = View.GONE
                    transferShortLayoverLayout.visibility = View.GONE
                    nightTransferLayout.visibility = View.GONE
                    transferRecheckBaggageLayout.visibility = View.GONE
                } else {
                    // individual transfer info items
                    transferInfoLayout.visibility = View.GONE
                    // Each of the five rows follows the same rule: hidden when its text is empty,
                    // otherwise shown with its info icon, and the icon is hidden in screenshot
                    // mode.
                    if (transferData.airportChange.isEmpty()) {
                        transferAirportChangeLayout.visibility = View.GONE
                    } else {
                        transferAirportChangeLayout.visibility = View.VISIBLE
                        transferAirportChange.text = transferData.airportChange
                        transferAirportChangeIcon.visibility =
                            if (!item.forScreenShot) View.VISIBLE else View.GONE
                    }
                    if (transferData.visa.isEmpty()) {
                        transferVisaLayout.visibility = View.GONE
                    } else {
                        transferVisaLayout.visibility = View.VISIBLE
                        transferVisa.text = transferData.visa
                        transferVisaIcon.visibility =
                            if (!item.forScreenShot) View.VISIBLE else View.GONE
                    }
                    if (transferData.shortLayover.isEmpty()) {
                        transferShortLayoverLayout.visibility = View.GONE
                    } else {
                        transferShortLayoverLayout.visibility = View.VISIBLE
                        transferShortLayover.text = transferData.shortLayover
                        transferShortLayoverIcon.visibility =
                            if (!item.forScreenShot) View.VISIBLE else View.GONE
                    }
                    if (transferData.nightTransfer.isEmpty()) {
                        nightTransferLayout.visibility = View.GONE
                    } else {
                        nightTransferLayout.visibility = View.VISIBLE
                        nightTransfer.text = transferData.nightTransfer
                        nightTransferIcon.visibility =
                            if (!item.forScreenShot) View.VISIBLE else View.GONE
                    }
                    if (transferData.recheckBaggage.isEmpty()) {
                        transferRecheckBaggageLayout.visibility = View.GONE
                    } else {
                        transferRecheckBaggageLayout.visibility = View.VISIBLE
                        transferRecheckBaggage.text = transferData.recheckBaggage
                        transferRecheckBaggageIcon.visibility =
                            if (!item.forScreenShot) View.VISIBLE else View.GONE
                    }
                }
                // The duration is set in both branches, so it shows whether the summary or the
                // individual rows are used.
                transferInfoDuration.text = transferData.transferDuration
            } else {
                transferInfoGroup.visibility = View.GONE
                transferInfoLayout.visibility = View.GONE
            }
            // Corners follow the segment's position so that consecutive rows form one card: top
            // corners on the first, none in the middle, all four when a single row is both first
            // and last, and bottom corners on the last. For example, three segments get top,
            // square and bottom shapes.
            root.background = when {
                item.first && !item.last -> getRoundRectDrawable(
                    topLeft = CornerRadius.Default.value,
                    topRight = CornerRadius.Default.value,
                    color = context.getColorFromAttr(R.attr.ta_modalCard)
                )

                !item.first && !item.last -> getRoundRectDrawable(
                    color = context.getColorFromAttr(R.attr.ta_modalCard)
                )

                item.first && item.last -> getRoundRectDrawable(
                    topLeft = CornerRadius.Default.value,
                    topRight = CornerRadius.Default.value,
                    bottomLeft = CornerRadius.Default.value,
                    bottomRight = CornerRadius.Default.value,
                    context.getColorFromAttr(R.attr.ta_modalCard)
                )

                else -> getRoundRectDrawable(
                    bottomLeft = CornerRadius.Default.value,
                    bottomRight = CornerRadius.Default.value,
                    color = context.getColorFromAttr(R.attr.ta_modalCard)
                )
            }
            // The divider separates segments, so it is hidden after the last one.
            bottomShortDivider.visibility = if (item.last) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The info icons are set on every bind; their visibility is decided per row above.
            transferAirportChangeIcon.setImageResource(IconVariant.InfoIcon.selectIcon())
            transferVisaIcon.setImageResource(IconVariant.InfoIcon.selectIcon())
            transferShortLayoverIcon.setImageResource(IconVariant.InfoIcon.selectIcon())
            nightTransferIcon.setImageResource(IconVariant.InfoIcon.selectIcon())
            transferRecheckBaggageIcon.setImageResource(IconVariant.InfoIcon.selectIcon())
        }
    }
}

/**
 * Renders a horizontal-style nested list of time chips inside one outer row.
 */
internal fun flightTimesListDelegate(
    onClickCallback: (StraightFlightTimes) -> Unit,
) = adapterDelegate<FlightTimesItem, Item>(FlightTimesItem.viewType()) {
    val b = RecyclerListBinding.bind(itemView)
    bind {
        // The lazy value is local to this bind call, so each bind builds a new inner adapter and
        // assigns it to the list.
        val adapter = lazy(LazyThreadSafetyMode.NONE) {
            AsyncListDifferDelegationAdapter(
                CommonDiffutilCallback,
                AdapterDelegatesManager<List<Item>>().apply {
                    // Chip taps are forwarded unchanged to the outer callback.
                    addDelegate(
                        TicketCardFlightTimeItem.viewType(),
                        ticketCardFlightTimeDelegate { onClickCallback(it) }
                    )
                }
            )
        }
        b.list.adapter = adapter.value
        // An ItemSpacingDecoration is added only once for this holder.
        if (b.list.itemDecorationCount == 0) {
            b.list.addItemDecoration(ItemSpacingDecoration(b.root.context))
        }
        // Wraps each StraightFlightTimes in its own chip item, keeping the source order.
        val items = mutableListOf<Item>()
        item.flightTimes.forEach { flight ->
            items.add(TicketCardFlightTimeItem(flight))
        }
        // With no times, setItems is skipped and the new adapter stays empty.
        if (items.isNotEmpty()) {
            // The commit callback runs after AsyncListDiffer has applied the list, so the indexes
            // below match the chips on screen.
            adapter.value.setItems(items) {
                fun scrollToSelected() {
                    // The cast holds because every element added above is a
                    // TicketCardFlightTimeItem. When nothing is selected the index is -1 and no
                    // scroll happens.
                    val selectedIndex = items.indexOfFirst {
                        (it as TicketCardFlightTimeItem).times.selected
                    }
                    if (selectedIndex >= 0) {
                        b.list.smoothScrollToPosition(selectedIndex)
                    }
                }

                // Scrolling needs measured children, so it runs at once only if the list is laid
                // out with no layout pending. Otherwise it waits for the next layout pass through
                // a listener that removes itself, so it fires only once.
                if (b.list.isLaidOut && !b.list.isLayoutRequested) {
                    scrollToSelected()
                } else {
                    b.list.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            b.list.removeOnLayoutChangeListener(this)
                            scrollToSelected()
                        }
                    })
                }
            }
        }
    }
}
