/*
 * Builds the adapter delegate that draws one day cell of a price chart, showing the day of month,
 * a short weekday label and a progress bar tinted by the item's state. The factory block runs once
 * per view holder: it reads the locale and three theme colors and wires the click listener. Each
 * later bind reuses those values. A full bind derives everything from the current item, while a
 * partial bind reads a merged Bundle payload and touches only the parts whose keys are present.
 * All color choices go through applyColors, reached via bindState.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.capitalize
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.dp
import app.ui.binding.PriceChartItemBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

// Monday-first locales treat Saturday/Sunday as the weekend, others Friday/Saturday.
private fun isWeekendDay(date: LocalDate): Boolean {
    // The first day of the week is read from the default locale on every call. For example, a
    // Sunday is a weekend day only in Monday-first locales, a Friday only in the others, and a
    // Saturday in both.
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

    return if (firstDayOfWeek == DayOfWeek.MONDAY) {
        date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY
    } else {
        date.dayOfWeek == DayOfWeek.FRIDAY || date.dayOfWeek == DayOfWeek.SATURDAY
    }
}

private fun AdapterDelegateViewBindingViewHolder<PriceChartItem, PriceChartItemBinding>.handleClick(
    onClick: (View, PriceChartItem) -> Unit,
    view: View
) {
    // This reads the holder's item when the click happens, so the callback gets whatever item is
    // bound then, not the one bound when the listener was set.
    onClick(view, item)
}

private fun AdapterDelegateViewBindingViewHolder<PriceChartItem, PriceChartItemBinding>.bindState(
    @ColorInt divider: Int,
    @ColorInt primary: Int,
    @ColorInt secondary: Int,
    state: PriceChartItem.State
) {
    // This forwards the colors resolved once per holder, so a full bind and a state payload color
    // the cell the same way.
    binding.applyColors(divider, primary, secondary, state)
}

/**
 * The locale and theme colors are captured when a holder is created, so a holder already created
 * keeps them after a locale or theme change.
 */
fun priceChartAdapterDelegate(
    onClick: (View, PriceChartItem) -> Unit
): AdapterDelegate<List<PriceChartItem>> =
    adapterDelegateViewBinding<PriceChartItem, PriceChartItem, PriceChartItemBinding>(
        viewBinding = { inflater, container ->
            PriceChartItemBinding.inflate(inflater, container, false)
        },
        on = { item, _, _ -> item is PriceChartItem },
        block = {
            val locale = Locale.getDefault()
            val onSurfaceDivider = context.getColorFromAttr(R.attr.ta_divider)
            val primaryColor = context.getColorFromAttr(R.attr.ta_primary)
            val secondaryColor = context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)

            binding.chart.setCornerRadius(
                CornerRadius.CornerRadiusPresetA
                    .cornerRadius
                    .dp
            )

            binding.root.setOnClickListener {
                handleClick(
                    onClick = onClick,
                    view = it
                )
            }

            bind { payloads ->
                if (payloads.isEmpty()) {
                    // DUMMY uses INVISIBLE rather than GONE, so the cell keeps its slot in the
                    // row. Nothing else is rebound for it, so its labels, progress and colors stay
                    // as the previous item left them.
                    when (val state = item.state) {
                        PriceChartItem.State.DUMMY -> {
                            binding.root.visibility = View.INVISIBLE
                        }
                        else -> {
                            binding.root.visibility = View.VISIBLE
                            // The state enum has only SELECTED, NORMAL and DUMMY, so this else
                            // covers SELECTED, which always shows the weekday. For example, a
                            // NORMAL Tuesday hides it and a SELECTED Tuesday shows it.
                            if (state == PriceChartItem.State.NORMAL) {
                                if (isWeekendDay(item.date)) {
                                    binding.dayOfWeek.visibility = View.VISIBLE
                                } else {
                                    binding.dayOfWeek.visibility = View.INVISIBLE
                                }
                            } else {
                                binding.dayOfWeek.visibility = View.VISIBLE
                            }

                            binding.dayOfMonth.text = item.date.dayOfMonth.toString()
                            binding.dayOfWeek.text = item.date.dayOfWeek
                                .getDisplayName(TextStyle.SHORT, locale)
                                .capitalize()
                            binding.chart.setProgress(item.progress)
                            // Colors come last in a full bind. They touch only the chart
                            // background and text colors, which the visibility steps leave alone.
                            bindState(
                                divider = onSurfaceDivider,
                                primary = primaryColor,
                                secondary = secondaryColor,
                                state = state
                            )
                        }
                    }
                } else {
                    // This is a partial update. The payloads are merged in order, so a later change
                    // of a key wins; each must be a Bundle, or the cast throws. The keys "state",
                    // "progress" and "price" are independent, and any subset may be present.
                    val payload = Bundle().apply { payloads.forEach { putAll(it as Bundle) } }
                    if (payload.containsKey("state")) {
                        // The state travels as its enum name. A missing or non-string value fails
                        // the !!, and an unknown name makes valueOf throw.
                        val state = PriceChartItem.State
                            .valueOf(payload.getString("state")!!)
                        bindState(
                            divider = onSurfaceDivider,
                            primary = primaryColor,
                            secondary = secondaryColor,
                            state = state
                        )
                        // This repeats the full bind's visibility and label logic with the
                        // payload's state. The date still comes from the bound item, and progress
                        // is left for the "progress" key.
                        when (state) {
                            PriceChartItem.State.DUMMY -> {
                                binding.root.visibility = View.INVISIBLE
                            }
                            else -> {
                                binding.root.visibility = View.VISIBLE
                                if (state == PriceChartItem.State.NORMAL) {
                                    if (isWeekendDay(item.date)) {
                                        binding.dayOfWeek.visibility = View.VISIBLE
                                    } else {
                                        binding.dayOfWeek.visibility = View.INVISIBLE
                                    }
                                } else {
                                    binding.dayOfWeek.visibility = View.VISIBLE
                                }

                                binding.dayOfMonth.text = item.date.dayOfMonth.toString()
                                binding.dayOfWeek.text = item.date.dayOfWeek
                                    .getDisplayName(TextStyle.SHORT, locale)
                                    .capitalize()
                            }
                        }
                    }

                    if (payload.containsKey("progress")) {
                        // Bundle.getFloat gives 0f when the stored value is not a float, so the
                        // chart would drop to zero progress.
                        val progress = payload.getFloat("progress")
                        binding.chart.setProgress(progress)
                    }
                    if (payload.containsKey("price")) {
                        val price = payload.getDouble("price")
                    }
                }
            }
        }
    )

private fun PriceChartItemBinding.applyColors(
    @ColorInt onSurfaceDivider: Int,
    @ColorInt primaryColor: Int,
    @ColorInt secondaryColor: Int,
    state: PriceChartItem.State
) {
    // SELECTED draws primary text on a primary background. NORMAL and DUMMY draw secondary text on
    // the divider color. The when covers all three states, so adding a state fails compilation
    // here until it is mapped.
    val color = when (state) {
        PriceChartItem.State.SELECTED -> primaryColor
        PriceChartItem.State.NORMAL, PriceChartItem.State.DUMMY -> secondaryColor
    }
    val background = when (state) {
        PriceChartItem.State.SELECTED -> primaryColor
        PriceChartItem.State.NORMAL, PriceChartItem.State.DUMMY -> onSurfaceDivider
    }

    // The chart background and both labels share one state, so they always change together.
    chart.setBgColor(background)
    dayOfMonth.setTextColor(color)
    dayOfWeek.setTextColor(color)
}
