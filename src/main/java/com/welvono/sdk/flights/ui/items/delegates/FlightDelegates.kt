/*
 * Builds the RecyclerView adapter delegate that shows each FlightTicketItem in a list of Item as a
 * ticket card and passes card taps to a callback supplied by the caller. A full bind, which
 * happens when the payload list is empty, fills every view: the price, the seat count, the badge,
 * up to two or three airline logos loaded through Coil, the outbound times and transfer rows, and
 * the optional return leg. A partial bind merges the payload Bundles and refreshes only the price
 * or the badge. Transfer rows are new TextViews made on each full bind, so their containers are
 * cleared first. The click listener is also reattached on each full bind, and it reads the
 * holder's current item and the price text at the moment of the tap.
 */
package com.welvono.sdk.flights.ui.items.delegates

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.LayoutDirectionUtils
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.isEnglish
import com.welvono.sdk.internal.ui.utils.isNightMode
import app.ui.binding.FlightTicketItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import app.flights.ticketcard.FlightTicketItem
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

/**
 * Holds no state between calls, so each call to the factory returns a new delegate bound to its
 * own callback.
 */
object FlightDelegates {

    /**
     * Exposed as a static method so Java callers need no INSTANCE reference. The callback
     * receives, in order, the item id, a constant false, the price text shown on the card and the
     * item's total departure price.
     */
    @JvmStatic
    fun createFlightItemDelegate(
        onClickCallback: (String, Boolean, String, String) -> Unit
    ): AdapterDelegate<List<Item>> {
        // With the library's default type check, only FlightTicketItem elements reach this
        // delegate. FlightItemInflater creates the binding for each new holder.
        return adapterDelegateViewBinding<FlightTicketItem, Item, FlightTicketItemBinding>(
            FlightItemInflater
        ) {
            // Holders are recycled, so in a full bind every view must be set or hidden explicitly.
            // A view left alone would keep the previous item's content.
            bind { payloads ->
                when {
                    // An empty payload list means a full bind, either for a new item or for a
                    // change posted without a payload.
                    payloads.isEmpty() -> {
                        val binding = this.binding
                        binding.ticketsLeftIcon.setImageResource(IconVariant.AirplaneTicketIcon.selectIcon())
                        binding.card.radius = getDp(CornerRadius.CornerRadiusPresetD.radius)
                        // Shows the per-person price when the departure leg asks for it and the
                        // total otherwise. The click callback later reads this text back.
                        binding.price.text = if (item.depart.showPricePerPerson) {
                            item.depart.pricePerPerson
                        } else {
                            item.depart.price
                        }

                        // An empty string hides the whole seats row rather than leaving an empty
                        // label on screen.
                        if (item.seatsAvailable.isNotEmpty()) {
                            binding.seatsAvailableLayout.visibility = View.VISIBLE
                            binding.seatsAvailable.text = item.seatsAvailable
                        } else {
                            binding.seatsAvailableLayout.visibility = View.GONE
                        }

                        // The badge colour string is chosen by night mode and parsed with
                        // Color.parseColor, which throws IllegalArgumentException for a string it
                        // cannot parse. All four corners use the same preset H radius.
                        if (item.badge != null) {
                            val badge = item.badge!!
                            val color = if (context.isNightMode()) badge.darkColor else badge.lightColor
                            val radiusPreset = CornerRadius.CornerRadiusPresetH
                            val badgeColor = Color.parseColor(color)
                            binding.badge.background = getRoundRectDrawable(
                                radiusPreset.radius, radiusPreset.radius,
                                radiusPreset.radius, radiusPreset.radius,
                                badgeColor
                            )
                            binding.badge.text = badge.name
                            binding.badge.visibility = View.VISIBLE
                        } else {
                            binding.badge.visibility = View.GONE
                        }

                        // The branches cover sizes 1, 2, 3 and above 3. With an empty icon list
                        // the logo and counter views are all hidden.
                        if (item.icons.size == 1) {
                            binding.logo1.isVisible = true
                            // Coil loads each logo asynchronously and crops it to a circle. The
                            // airline placeholder shows while loading and stays if the load fails.
                            Coil.imageLoader(binding.logo1.context).enqueue(
                                ImageRequest.Builder(binding.logo1.context).data(item.icons[0]).target(binding.logo1).apply {
                                    transformations(CircleCropTransformation())
                                    placeholder(R.drawable.ta_img_airline_placeholder)
                                    error(R.drawable.ta_img_airline_placeholder)
                                }.build()
                            )
                            binding.logo2.isVisible = false
                            binding.logo3.isVisible = false
                            binding.counter.isVisible = false
                        } else if (item.icons.size == 2) {
                            binding.logo1.isVisible = true
                            Coil.imageLoader(binding.logo1.context).enqueue(
                                ImageRequest.Builder(binding.logo1.context).data(item.icons[0]).target(binding.logo1).apply {
                                    transformations(CircleCropTransformation())
                                    placeholder(R.drawable.ta_img_airline_placeholder)
                                    error(R.drawable.ta_img_airline_placeholder)
                                }.build()
                            )
                            binding.logo2.isVisible = true
                            Coil.imageLoader(binding.logo2.context).enqueue(
                                ImageRequest.Builder(binding.logo2.context).data(item.icons[1]).target(binding.logo2).apply {
                                    transformations(CircleCropTransformation())
                                    placeholder(R.drawable.ta_img_airline_placeholder)
                                    error(R.drawable.ta_img_airline_placeholder)
                                }.build()
                            )
                            binding.logo3.isVisible = false
                            binding.counter.isVisible = false
                        } else if (item.icons.size == 3) {
                            binding.logo1.isVisible = true
                            Coil.imageLoader(binding.logo1.context).enqueue(
                                ImageRequest.Builder(binding.logo1.context).data(item.icons[0]).target(binding.logo1).apply {
                                    transformations(CircleCropTransformation())
                                    placeholder(R.drawable.ta_img_airline_placeholder)
                                    error(R.drawable.ta_img_airline_placeholder)
                                }.build()
                            )
                            binding.logo2.isVisible = true
                            Coil.imageLoader(binding.logo2.context).enqueue(
                                ImageRequest.Builder(binding.logo2.context).data(item.icons[1]).target(binding.logo2).apply {
                                    transformations(CircleCropTransformation())
                                    placeholder(R.drawable.ta_img_airline_placeholder)
                                    error(R.drawable.ta_img_airline_placeholder)
                                }.build()
                            )
                            binding.logo3.isVisible = true
                            Coil.imageLoader(binding.logo3.context).enqueue(
                                ImageRequest.Builder(binding.logo3.context).data(item.icons[2]).target(binding.logo3).apply {
                                    transformations(CircleCropTransformation())
                                    placeholder(R.drawable.ta_img_airline_placeholder)
                                    error(R.drawable.ta_img_airline_placeholder)
                                }.build()
                            )
                            binding.counter.isVisible = false
                        } else if (item.icons.size > 3) {
                            // With more than three carriers, only two logos appear and the counter
                            // shows how many are left. For example, five icons give "+3" (5 - 2).
                            binding.logo1.isVisible = true
                            Coil.imageLoader(binding.logo1.context).enqueue(
                                ImageRequest.Builder(binding.logo1.context).data(item.icons[0]).target(binding.logo1).apply {
                                    transformations(CircleCropTransformation())
                                    placeholder(R.drawable.ta_img_airline_placeholder)
                                    error(R.drawable.ta_img_airline_placeholder)
                                }.build()
                            )
                            binding.logo2.isVisible = true
                            Coil.imageLoader(binding.logo2.context).enqueue(
                                ImageRequest.Builder(binding.logo2.context).data(item.icons[1]).target(binding.logo2).apply {
                                    transformations(CircleCropTransformation())
                                    placeholder(R.drawable.ta_img_airline_placeholder)
                                    error(R.drawable.ta_img_airline_placeholder)
                                }.build()
                            )
                            binding.logo3.isVisible = false
                            binding.counter.isVisible = true
                            binding.counter.text = "+${item.icons.size - 2}"
                        } else {
                            binding.logo1.isVisible = false
                            binding.logo2.isVisible = false
                            binding.logo3.isVisible = false
                            binding.counter.isVisible = false
                        }

                        binding.departFromTime.text = item.depart.departTime
                        binding.departFromCode.text = item.depart.departIata
                        binding.departToTime.text = item.depart.arriveTime
                        binding.departToCode.text = item.depart.arriveIata
                        binding.departFlightTime.text = item.depart.flightTime
                        // getQuantityString picks the plural form by the transfer count and also
                        // formats that count into the text. For example, two transfers select the
                        // form for 2 and insert 2.
                        binding.departTransferCount.text = if (item.depart.transferInfo.isEmpty())
                            context.getString(R.string.ta_no_transfer)
                        else
                            context.resources.getQuantityString(
                                R.plurals.ta_transfer_count,
                                item.depart.transferInfo.size,
                                item.depart.transferInfo.size
                            )

                        // Transfer rows are added below as new views, so the container is emptied
                        // first. Without this, a recycled holder would keep the previous item's
                        // rows.
                        binding.departTransfersCities.removeAllViews()
                        // Resolved once per full bind and shared by every tag span, on both the
                        // outbound and the return leg.
                        val errorColor = context.getColorFromAttr(R.attr.ta_error)

                        item.depart.transferInfo.forEach { transferInfo ->
                            // Если раскладка справа налево и город на английском, используем два отдельных TextView
                            if (LayoutDirectionUtils.isRtl(context) && transferInfo.cityName.isEnglish()) {
                                // In this branch, the duration and city text and the tag go into
                                // two separate views. The first uses the secondary colour; the
                                // second is right-aligned and uses the error colour.
                                val ltrTextView = TextView(context).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )

                                    TextViewCompat.setTextAppearance(
                                        this,
                                        R.style.TravelApp_BodyMedium
                                    )
                                }

                                val rtlTextView = TextView(context).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )

                                    TextViewCompat.setTextAppearance(
                                        this,
                                        R.style.TravelApp_BodyMedium
                                    )
                                }

                                ltrTextView.setTextColor(
                                    context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
                                )
                                rtlTextView.setTextColor(
                                    context.getColorFromAttr(R.attr.ta_error)
                                )

                                ltrTextView.text = context.getString(
                                    R.string.ta_transfer_duration,
                                    transferInfo.time,
                                    transferInfo.cityName
                                )

                                rtlTextView.gravity = Gravity.RIGHT
                                rtlTextView.text = transferInfo.tag

                                binding.departTransfersCities.addView(ltrTextView)
                                // An empty tag adds no second view, so this transfer then takes a
                                // single row.
                                if (transferInfo.tag.isNotEmpty()) {
                                    binding.departTransfersCities.addView(rtlTextView)
                                }
                            } else {
                                // In every other case, one view holds both parts and a span
                                // colours the tag.
                                val transferText = TextView(context).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )

                                    TextViewCompat.setTextAppearance(
                                        this,
                                        R.style.TravelApp_BodyMedium
                                    )

                                    setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
                                }

                                val builder = SpannableStringBuilder()
                                    .append(
                                        context.getString(
                                            R.string.ta_transfer_duration,
                                            transferInfo.time,
                                            transferInfo.cityName
                                        )
                                    )
                                    .append(" ")

                                val colorSpan = ForegroundColorSpan(errorColor)
                                // The span starts after the duration text and its trailing space,
                                // so only the tag is coloured. For example, a 12-character
                                // duration text plus the space gives start 13, and a 4-character
                                // tag ends the span at 17. An empty tag gives a zero-length span
                                // and leaves just the trailing space.
                                val start = builder.length
                                val textTransfer = transferInfo.tag
                                builder.append(textTransfer)
                                builder.setSpan(colorSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                                transferText.text = builder
                                binding.departTransfersCities.addView(transferText)
                            }
                        }

                        // Copied into a local val so that, after the null check, the compiler
                        // treats it as non-null inside the branch.
                        val arrive = item.arrive
                        if (arrive != null) {
                            // The return leg's transfer rows are built the same way as the
                            // single-view outbound rows, with the tag coloured by a span.
                            binding.returnGroup.visibility = View.VISIBLE
                            binding.returnFromTime.text = arrive.departTime
                            binding.returnFromCode.text = arrive.departIata
                            binding.returnToTime.text = arrive.arriveTime
                            binding.returnToCode.text = arrive.arriveIata
                            binding.returnFlightTime.text = arrive.flightTime
                            binding.returnTransferCount.text = if (arrive.transferInfo.isEmpty())
                                context.getString(R.string.ta_no_transfer)
                            else
                                context.resources.getQuantityString(
                                    R.plurals.ta_transfer_count,
                                    arrive.transferInfo.size,
                                    arrive.transferInfo.size
                                )

                            // Cleared for the same reason as the outbound container, so recycled
                            // rows don't pile up.
                            binding.returnTransfersCities.removeAllViews()
                            arrive.transferInfo.forEach { transferInfo ->
                                val transferText = TextView(context).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    TextViewCompat.setTextAppearance(
                                        this,
                                        R.style.TravelApp_BodyMedium
                                    )
                                    setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
                                }

                                val builder = SpannableStringBuilder()
                                    .append(
                                        context.getString(
                                            R.string.ta_transfer_duration,
                                            transferInfo.time,
                                            transferInfo.cityName
                                        )
                                    )
                                    .append(" ")

                                val colorSpan = ForegroundColorSpan(errorColor)
                                val start = builder.length
                                val textTransfer = transferInfo.tag
                                builder.append(textTransfer)
                                builder.setSpan(colorSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                transferText.text = builder

                                binding.returnTransfersCities.addView(transferText)
                            }


                        } else {
                            // A one-way ticket hides the whole return group. Its child views are
                            // left as they were, out of sight.
                            binding.returnGroup.visibility = View.GONE
                        }

                        // Set again on each full bind, replacing the previous listener. The helper
                        // reads the item and the price text when the tap happens, not at bind
                        // time.
                        binding.root.setOnClickListener {
                            onItemClick(onClickCallback, binding, it)
                        }
                    }

                    else -> {
                        val binding = this.binding
                        // The payloads are merged, so each change since the last bind counts;
                        // each must be a Bundle or the cast throws. Keys it doesn't check
                        // ("price_per_person", "badge") leave the rest of the bound views as they
                        // were, so any change that affects other fields has to arrive with an
                        // empty payload list to force a full bind.
                        val bundle = Bundle().apply { payloads.forEach { putAll(it as Bundle) } }
                        // The price is recomputed from the current item, so both a change of
                        // showPricePerPerson and a new amount appear.
                        if (bundle.containsKey("price_per_person")) {
                            binding.price.text = if (item.depart.showPricePerPerson) {
                                item.depart.pricePerPerson
                            } else {
                                item.depart.price
                            }
                        }

                        // This key reruns the same badge logic as the full bind, including hiding
                        // the badge when the item no longer has one.
                        if (bundle.containsKey("badge")) {
                            if (item.badge != null) {
                                val badge = item.badge!!
                                val color = if (context.isNightMode()) badge.darkColor else badge.lightColor
                                val radiusPreset = CornerRadius.CornerRadiusPresetH
                                val badgeColor = Color.parseColor(color)
                                binding.badge.background = getRoundRectDrawable(
                                    radiusPreset.radius, radiusPreset.radius,
                                    radiusPreset.radius, radiusPreset.radius,
                                    badgeColor
                                )
                                binding.badge.text = badge.name
                                binding.badge.visibility = View.VISIBLE
                            } else {
                                binding.badge.visibility = View.GONE
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Declared on the holder so that item resolves to whatever item the holder shows when the
     * click happens.
     */
    private fun AdapterDelegateViewBindingViewHolder<FlightTicketItem, FlightTicketItemBinding>.onItemClick(
        onClickCallback: (String, Boolean, String, String) -> Unit,
        binding: FlightTicketItemBinding,
        it: View
    ) {
        // The third argument is the price text as displayed, so after a per-person switch it
        // carries the per-person value. The fourth is always the total departure price.
        onClickCallback(
            item.id,
            false,
            binding.price.text.toString(),
            item.depart.price
        )
    }

}
