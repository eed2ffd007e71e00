/*
 * Builds the RecyclerView adapter delegates for the straight-flight list: a flight card, a
 * show-more/show-less button, a bottom-rounded card, a top-rounded title item and a
 * cheapest-result row, each matched to its Item subtype and inflated through its own
 * binding-factory object. The creation block of each delegate sets item-independent parts such as
 * backgrounds and some listeners once per view holder, and the bind blocks fill item data every
 * time a holder is reused. The flight card builds departure time chips and, for round trips,
 * return time chips. It shows or hides start and end gradient overlays as the user scrolls, using
 * the two edge-check helpers. Clicks go straight out through the callbacks the caller passes in.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import app.ui.binding.ShowAllFlightsBinding
import app.ui.binding.StraightFlightCheapestBinding
import app.ui.binding.StraightFlightItemBinding
import app.ui.binding.StraightFlightLastBinding
import app.ui.binding.StraightFlightsTitleBinding
import coil.load
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.LayoutDirectionUtils
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.views.StraightFlightTimeView
import app.flights.ticketcard.FlightsTitleItem
import app.flights.ticketcard.ShowAllFlightsItem
import app.flights.ticketcard.StraightFlightCheapestItem
import app.flights.ticketcard.StraightFlightItem
import app.flights.ticketcard.StraightFlightLastItem
import coil.transform.CircleCropTransformation

/**
 * Returns a delegate for StraightFlightItem entries. Every click on the card or on either time
 * strip calls onClickCallback with the flight id, true, the displayed price and the total price,
 * in that order; the block below runs once per created holder and its bind block runs on every
 * bind.
 */
internal fun createFlightCardDelegate(
    onClickCallback: (String, Boolean, String, String) -> Unit
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<StraightFlightItem, Item, StraightFlightItemBinding>(
        FlightCardInflater
    ) {
        // Runs on every bind, including when a recycled holder gets a different item, so every
        // item-dependent view state is set here and each listener is replaced rather than added.
        bind {
            val view = binding
            // This local name shadows the holder's item, so from here on item means
            // straightFlightsInfo and the list item itself must be reached as this.item.
            val item = this.item.straightFlightsInfo

            // The price shown on the card and sent as the third callback argument: the per-person
            // string when showPricePerPerson is true, otherwise the total. The total price is
            // still sent as the fourth argument, so per-person mode sends two different strings.
            val clickPrice =
                if (item.showPricePerPerson) item.pricePerPerson else item.price

            // The three click listeners report identical values, so tapping the card or a time
            // strip has one effect; the handlers read the id from the holder's item at click time,
            // while clickPrice is fixed at this bind.
            view.root.setOnClickListener {
                onRootClicked(
                    onClickCallback = onClickCallback,
                    binding = this,
                    clickPrice = clickPrice,
                    view = it
                )
            }

            view.departTimes.setOnClickListener {
                onDepartTimesClicked(
                    onClickCallback = onClickCallback,
                    binding = this,
                    clickPrice = clickPrice,
                    view = it
                )
            }

            view.returnTimes.setOnClickListener {
                onReturnTimesClicked(
                    onClickCallback = onClickCallback,
                    binding = this,
                    clickPrice = clickPrice,
                    view = it
                )
            }

            view.price.text = clickPrice

            // Shows up to two circle-cropped airline logos. With more icons only the first logo is
            // shown beside a counter of the rest, e.g. four icons give one logo and "+3". The
            // placeholder drawable appears while loading and when a load fails.
            if (item.icons.size == 1) {
                view.logo1.visibility = View.VISIBLE
                view.logo2.visibility = View.GONE
                view.counter.visibility = View.GONE

                val logo1Image = view.logo1

                logo1Image.load(item.icons[0]) {
                    transformations(CircleCropTransformation())

                    placeholder(ResourceIds.drawable.ta_img_airline_placeholder)
                    error(ResourceIds.drawable.ta_img_airline_placeholder)
                }
            } else if (item.icons.size == 2) {
                view.logo1.visibility = View.VISIBLE

                val logo1Image = view.logo1

                logo1Image.load(item.icons[0]) {
                    transformations(CircleCropTransformation())

                    placeholder(ResourceIds.drawable.ta_img_airline_placeholder)
                    error(ResourceIds.drawable.ta_img_airline_placeholder)
                }

                view.logo2.visibility = View.VISIBLE

                val logo2Image = view.logo2

                logo2Image.load(item.icons[1]) {
                    transformations(CircleCropTransformation())

                    placeholder(ResourceIds.drawable.ta_img_airline_placeholder)
                    error(ResourceIds.drawable.ta_img_airline_placeholder)
                }

                view.counter.visibility = View.GONE
            } else if (item.icons.size > 2) {
                view.logo1.visibility = View.VISIBLE

                val logo1Image = view.logo1

                logo1Image.load(item.icons[0]) {
                    transformations(CircleCropTransformation())

                    placeholder(ResourceIds.drawable.ta_img_airline_placeholder)
                    error(ResourceIds.drawable.ta_img_airline_placeholder)
                }

                view.logo2.visibility = View.GONE
                view.counter.visibility = View.VISIBLE

                view.counter.text = "+${item.icons.size - 1}"
            }

            // Carrier names are joined with a comma and a space, e.g. two carriers become "A, B".
            view.airlines.text = item.carriers.joinToString(", ")

            view.departDate.text = item.departDate

            // Cleared first because the holder is recycled; without this, chips from an earlier
            // bind would stay in front of the new ones.
            view.departTimes.removeAllViews()

            item.departTime.forEach {
                // One StraightFlightTimeView per departure time, added in list order.
                val time = StraightFlightTimeView(context)

                time.setTime(it)

                view.departTimes.addView(
                    time
                )
            }

            // In right-to-left layouts the two gradient drawables trade places between the start
            // and end overlay views.
            if (LayoutDirectionUtils.isRtl(context)) {
                view.startGradient.background =
                    ContextCompat.getDrawable(context, ResourceIds.drawable.ta_bg_straight_flights_gradient)

                view.endGradient.background =
                    ContextCompat.getDrawable(
                        context,
                        ResourceIds.drawable.ta_bg_straight_flight_gradient_start
                    )
            } else {
                view.startGradient.background =
                    ContextCompat.getDrawable(
                        context,
                        ResourceIds.drawable.ta_bg_straight_flight_gradient_start
                    )

                view.endGradient.background =
                    ContextCompat.getDrawable(context, ResourceIds.drawable.ta_bg_straight_flights_gradient)
            }

            // First and last chips are captured once per bind and used by the scroll listener
            // below, which is replaced on each bind so it refers to this bind's chips.
            val firstItem = view.departTimes.getChildAt(0)
            val lastItem =
                view.departTimes.getChildAt(view.departTimes.childCount - 1)
            val rect = Rect()
            view.departTimeScroll.getHitRect(rect)

            // getLocalVisibleRect writes its own result into rect and returns true when some part
            // of the last chip is on screen; in that case the end gradient is hidden at bind time.
            if (lastItem.getLocalVisibleRect(rect)) {
                view.endGradient.visibility = View.GONE
            } else {
                view.endGradient.visibility = View.VISIBLE
            }

            // On each scroll, a visible start edge with a hidden end edge shows only the end
            // gradient, and the reverse shows only the start gradient. When neither edge is
            // visible, both gradients are shown. When both edges are visible, the third branch
            // matches and both gradients keep their current visibility.
            view.departTimeScroll.setOnScrollChangeListener { _, _, _, _, _ ->

                if (isStartEdgeVisible(
                        view.departTimeScroll,
                        firstItem
                    ) && !isEndEdgeVisible(
                        view.departTimeScroll,
                        lastItem
                    )
                ) {
                    view.startGradient.visibility = View.GONE
                    view.endGradient.visibility = View.VISIBLE
                } else if (!isStartEdgeVisible(
                        view.departTimeScroll,
                        firstItem
                    ) && isEndEdgeVisible(
                        view.departTimeScroll,
                        lastItem
                    )
                ) {
                    view.startGradient.visibility = View.VISIBLE
                    view.endGradient.visibility = View.GONE
                } else if (
                    isStartEdgeVisible(
                        view.departTimeScroll,
                        firstItem
                    ) ||
                    isEndEdgeVisible(
                        view.departTimeScroll,
                        lastItem
                    )
                ) {

                } else {
                    view.startGradient.visibility = View.VISIBLE
                    view.endGradient.visibility = View.VISIBLE
                }
            }

            // The return block runs only for round trips; a null or empty return date hides the
            // return views.
            if (!item.returnDate.isNullOrEmpty()) {
                view.returnDate.visibility = View.VISIBLE
                view.returnTimeScroll.visibility = View.VISIBLE

                view.returnDate.text = item.returnDate

                // Same clearing rule as the departure strip, since the holder may have shown
                // another round trip before.
                view.returnTimes.removeAllViews()

                item.returnTime?.forEach {
                    val time = StraightFlightTimeView(context)

                    time.setTime(it)

                    view.returnTimes.addView(
                        time
                    )
                }

                // Same right-to-left swap of the gradient drawables as the departure strip.
                if (LayoutDirectionUtils.isRtl(context)) {
                    view.returnTimeScrollStartGradient.background =
                        ContextCompat.getDrawable(context, ResourceIds.drawable.ta_bg_straight_flights_gradient)

                    view.returnTimeScrollEndGradient.background =
                        ContextCompat.getDrawable(
                            context,
                            ResourceIds.drawable.ta_bg_straight_flight_gradient_start
                        )
                } else {
                    view.returnTimeScrollStartGradient.background =
                        ContextCompat.getDrawable(
                            context,
                            ResourceIds.drawable.ta_bg_straight_flight_gradient_start
                        )

                    view.returnTimeScrollEndGradient.background =
                        ContextCompat.getDrawable(context, ResourceIds.drawable.ta_bg_straight_flights_gradient)
                }

                // These shadow the departure chips and rect of the outer scope, so the return
                // listener below works only on the return strip's chips, with the same gradient
                // rules as the departure strip.
                val firstItem = view.returnTimes.getChildAt(0)
                val lastItem =
                    view.returnTimes.getChildAt(view.returnTimes.childCount - 1)
                val rect = Rect()
                view.returnTimeScroll.getHitRect(rect)

                // Same bind-time check as for departures: any visible part of the last return chip
                // hides the end gradient.
                if (lastItem.getLocalVisibleRect(rect)) {
                    view.returnTimeScrollEndGradient.visibility = View.GONE
                } else {
                    view.returnTimeScrollEndGradient.visibility = View.VISIBLE
                }

                view.returnTimeScroll.setOnScrollChangeListener { _, _, _, _, _ ->

                    if (isStartEdgeVisible(
                            view.returnTimeScroll,
                            firstItem
                        ) && !isEndEdgeVisible(
                            view.returnTimeScroll,
                            lastItem
                        )
                    ) {
                        view.returnTimeScrollStartGradient.visibility = View.GONE
                        view.returnTimeScrollEndGradient.visibility = View.VISIBLE
                    } else if (!isStartEdgeVisible(
                            view.returnTimeScroll,
                            firstItem
                        ) && isEndEdgeVisible(
                            view.returnTimeScroll,
                            lastItem
                        )
                    ) {
                        view.returnTimeScrollStartGradient.visibility = View.VISIBLE
                        view.returnTimeScrollEndGradient.visibility = View.GONE
                    } else if (
                        isStartEdgeVisible(
                            view.returnTimeScroll,
                            firstItem
                        ) ||
                        isEndEdgeVisible(
                            view.returnTimeScroll,
                            lastItem
                        )
                    ) {

                    } else {
                        view.returnTimeScrollStartGradient.visibility = View.VISIBLE
                        view.returnTimeScrollEndGradient.visibility = View.VISIBLE
                    }
                }
            } else {
                // One-way flights hide every return view and drop the return chips.
                view.returnDate.visibility = View.GONE
                view.returnTimeScroll.visibility = View.GONE
                view.returnTimeScrollStartGradient.visibility = View.GONE
                view.returnTimeScrollEndGradient.visibility = View.GONE
                view.returnTimes.removeAllViews()
                // Removing the listener stops a scroll handler from an earlier round-trip bind,
                // which holds that bind's chips, from changing the now hidden return gradients.
                view.returnTimeScroll.setOnScrollChangeListener(null)
            }

            // Uses this.item because item is shadowed above; withDivider belongs to the list item,
            // not to the flight info.
            view.shortDivider.visibility = if (this.item.withDivider) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}

/**
 * Reports a tap on the card; onDepartTimesClicked and onReturnTimesClicked send exactly the same
 * four arguments.
 */
private fun onRootClicked(
    onClickCallback: (String, Boolean, String, String) -> Unit,
    binding: AdapterDelegateViewBindingViewHolder<StraightFlightItem, StraightFlightItemBinding>,
    clickPrice: String,
    view: View
) {
    onClickCallback.invoke(
        binding.item.straightFlightsInfo.id,
        true,
        clickPrice,
        binding.item.straightFlightsInfo.price,
    )
}

/**
 * Same call as onRootClicked, attached to the departure time strip.
 */
private fun onDepartTimesClicked(
    onClickCallback: (String, Boolean, String, String) -> Unit,
    binding: AdapterDelegateViewBindingViewHolder<StraightFlightItem, StraightFlightItemBinding>,
    clickPrice: String,
    view: View
) {
    onClickCallback.invoke(
        binding.item.straightFlightsInfo.id,
        true,
        clickPrice,
        binding.item.straightFlightsInfo.price,
    )
}

/**
 * Same call as onRootClicked, attached to the return time strip.
 */
private fun onReturnTimesClicked(
    onClickCallback: (String, Boolean, String, String) -> Unit,
    binding: AdapterDelegateViewBindingViewHolder<StraightFlightItem, StraightFlightItemBinding>,
    clickPrice: String,
    view: View
) {
    onClickCallback.invoke(
        binding.item.straightFlightsInfo.id,
        true,
        clickPrice,
        binding.item.straightFlightsInfo.price,
    )
}

// Whether the leading edge of the item lies inside the visible area of the scroll view.
private fun isStartEdgeVisible(view: HorizontalScrollView, item: View): Boolean {
    // getDrawingRect gives the scroll view's visible span in scrolled content coordinates, e.g. a
    // width of 300 scrolled by 40 gives left 40 and right 340; item.x is the item's position
    // within its parent.
    val rect = Rect()
    view.getDrawingRect(rect)

    // In LTR the leading edge is item.x and counts as visible when rect.left <= x, so a first chip
    // at x 0 stops counting once the view scrolls past 0. In RTL the leading edge is the right
    // side, x + width, and counts when it is not beyond rect.right.
    val start = if (LayoutDirectionUtils.isRtl(item.context)) {
        item.x + item.width
    } else {
        item.x
    }
    val visibleStart = if (LayoutDirectionUtils.isRtl(item.context)) {
        rect.right
    } else {
        rect.left
    }

    return if (LayoutDirectionUtils.isRtl(item.context)) {
        visibleStart >= start
    } else {
        visibleStart <= start
    }
}

// Whether the trailing edge of the item lies inside the visible area of the scroll view.
private fun isEndEdgeVisible(view: HorizontalScrollView, item: View): Boolean {
    val rect = Rect()
    // Same visible span as in isStartEdgeVisible, read from the opposite side.
    view.getDrawingRect(rect)

    // In LTR the trailing edge is x + width and counts as visible when rect.right reaches it, e.g.
    // a last chip at x 500 with width 100 needs right >= 600. In RTL start is x - width, so end
    // equals x, and the visible span's left edge must be at or before it.
    val start = if (LayoutDirectionUtils.isRtl(item.context)) {
        item.x - item.width
    } else {
        item.x
    }
    val end = start + item.width
    val visibleEnd = if (LayoutDirectionUtils.isRtl(item.context)) {
        rect.left
    } else {
        rect.right
    }

    return if (LayoutDirectionUtils.isRtl(item.context)) {
        visibleEnd <= end
    } else {
        visibleEnd >= end
    }
}

/**
 * Binding factory handed to adapterDelegateViewBinding. attachToParent is false because
 * RecyclerView attaches the item view itself.
 */
private object FlightCardInflater : (LayoutInflater, ViewGroup) -> StraightFlightItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): StraightFlightItemBinding {
        return StraightFlightItemBinding.inflate(layoutInflater, parent, false)
    }
}

/**
 * Delegate for the show-more/show-less row. The background and click listener are set once per
 * holder because neither depends on the item. The callback gets no arguments, so the caller
 * decides what to toggle and must rebind to update the label.
 */
internal fun createShowMoreDelegate(
    onClickCallback: () -> Unit
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<ShowAllFlightsItem, Item, ShowAllFlightsBinding>(
        ShowMoreInflater
    ) {
        // Only the bottom corners get the preset radius; the fill colour comes from the
        // ta_modalCard theme attribute.
        binding.showAll.background = getRoundRectDrawable(
            bottomRight = CornerRadius.CornerRadiusPresetD.cornerRadius,
            bottomLeft = CornerRadius.CornerRadiusPresetD.cornerRadius,
            color = context.getColorFromAttr(ResourceIds.attr.ta_modalCard
            )
        )

        binding.button.setOnClickListener {
            onClickCallback.invoke()
        }

        bind {
            val view = binding.button

            // Label follows the item's showAll flag: when all flights are shown the button offers
            // to show less, otherwise it offers to show more.
            view.text = context.getString(
                if (item.showAll) {
                    ResourceIds.string.ta_search_result_straight_flight_show_less
                } else {
                    ResourceIds.string.ta_search_result_straight_flight_show_more
                }
            )
        }
    }
}

/**
 * Same factory pattern as FlightCardInflater, for the show-all layout.
 */
private object ShowMoreInflater : (LayoutInflater, ViewGroup) -> ShowAllFlightsBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ShowAllFlightsBinding {
        return ShowAllFlightsBinding.inflate(layoutInflater, parent, false)
    }
}

/**
 * Delegate for StraightFlightLastItem: only the bottom corners are rounded, and the item carries
 * nothing to bind, so bind is empty.
 */
internal fun createCardDelegate(): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<StraightFlightLastItem, Item, StraightFlightLastBinding>(
        CardInflater
    ) {
        binding.card.background = getRoundRectDrawable(
            bottomRight = CornerRadius.CornerRadiusPresetD.cornerRadius,
            bottomLeft = CornerRadius.CornerRadiusPresetD.cornerRadius,
            color = context.getColorFromAttr(ResourceIds.attr.ta_modalCard
            )
        )

        bind { }
    }
}

/**
 * Same factory pattern, for the last-card layout.
 */
private object CardInflater : (LayoutInflater, ViewGroup) -> StraightFlightLastBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): StraightFlightLastBinding {
        return StraightFlightLastBinding.inflate(layoutInflater, parent, false)
    }
}

/**
 * Delegate for FlightsTitleItem using the title layout. It rounds only the top corners, the
 * counterpart of the bottom-rounded backgrounds above, and binds no item data.
 */
internal fun createDividerDelegate(): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<FlightsTitleItem, Item, StraightFlightsTitleBinding>(
        DividerInflater
    ) {
        binding.root.background = getRoundRectDrawable(
            topLeft = CornerRadius.CornerRadiusPresetD.cornerRadius,
            topRight = CornerRadius.CornerRadiusPresetD.cornerRadius,
            color = context.getColorFromAttr(ResourceIds.attr.ta_modalCard
            )
        )

        bind { }
    }
}

/**
 * Same factory pattern, for the title layout.
 */
private object DividerInflater : (LayoutInflater, ViewGroup) -> StraightFlightsTitleBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): StraightFlightsTitleBinding {
        return StraightFlightsTitleBinding.inflate(layoutInflater, parent, false)
    }
}

/**
 * Same factory pattern, for the cheapest-result layout used by createResultDelegate.
 */
private object ResultItemInflater :
    (LayoutInflater, ViewGroup) -> StraightFlightCheapestBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): StraightFlightCheapestBinding {
        return StraightFlightCheapestBinding.inflate(layoutInflater, parent, false)
    }

}

/**
 * Delegate for the cheapest-result row. The click listener is set once per holder but reads item
 * when tapped, so it reports the id of whichever item the holder is bound to at that moment.
 */
internal fun createResultDelegate(
    onClickCallback: (id: String) -> Unit
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<StraightFlightCheapestItem, Item, StraightFlightCheapestBinding>(
        ResultItemInflater
    ) {
        binding.root.setOnClickListener {
            onClickCallback.invoke(item.id)
        }

        bind {
            val view = binding

            // Same per-person or total choice as on the flight card, but here it is only
            // displayed; a click reports the id alone.
            view.priceText.text =
                if (item.showPricePerPerson) item.pricePerPerson else item.price

            // Same logo and counter rule as the flight card, e.g. three icons give one logo and
            // "+2", but without placeholder or error drawables.
            if (item.icons.size == 1) {
                view.logo1Image.visibility = View.VISIBLE
                view.logo2Image.visibility = View.GONE
                view.counterText.visibility = View.GONE

                val logo1Image = view.logo1Image

                logo1Image.load(item.icons[0]) {
                    transformations(CircleCropTransformation())
                }
            } else if (item.icons.size == 2) {
                view.logo1Image.visibility = View.VISIBLE

                val logo1Image = view.logo1Image

                logo1Image.load(item.icons[0]) {
                    transformations(CircleCropTransformation())
                }

                view.logo2Image.visibility = View.VISIBLE

                val logo2Image = view.logo2Image

                logo2Image.load(item.icons[1]) {
                    transformations(CircleCropTransformation())
                }

                view.counterText.visibility = View.GONE
            } else if (item.icons.size > 2) {
                view.logo1Image.visibility = View.VISIBLE

                val logo1Image = view.logo1Image

                logo1Image.load(item.icons[0]) {
                    transformations(CircleCropTransformation())
                }

                view.logo2Image.visibility = View.GONE
                view.counterText.visibility = View.VISIBLE

                view.counterText.text = "+${item.icons.size - 1}"
            }

            // exceptionMessage is placed in the description text as it is.
            view.descriptionText.text = item.exceptionMessage

            view.airlinesText.text = item.carriers.joinToString(", ")
        }
    }
}
