package ru.cyvatix.utils.extentions

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.shared.places.Airport
import org.threeten.bp.Duration
import ru.cyvatix.core.search.`object`.Proposal

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/** Runs [action] once, after the next layout pass of this view. */
inline fun View.afterLayout(crossinline action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

fun ViewGroup.childViews(): List<View> = (0 until childCount).map(::getChildAt)

/** Flight time of each segment in minutes, flights and their delays, without layovers. */
fun Proposal.flightsTimeBySegments(): List<Long> =
    segments.map { segment -> segment.flights.sumOf { (it.duration + it.delay).toLong() } }

/** The time spent on all layovers of the ticket. */
fun Proposal.layoversLength(): Duration =
    allLayovers.fold(Duration.ZERO) { total, layover -> total.plus(layover.duration) }

fun Airport.toAssistedBookingAirport(): AssistedBookingInitParams.Airport =
    AssistedBookingInitParams.Airport(
        name = name?.default.orEmpty(),
        cityName = city?.name?.default.orEmpty(),
        cityNamePr = city?.name?.where,
    )
