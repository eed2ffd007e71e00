/*
 * Closed, inclusive interval of durations whose length is computed per instance.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter

import kotlin.ranges.ClosedRange
import org.threeten.bp.Duration

data class DurationRange(
    override val start: Duration,
    override val endInclusive: Duration
) : ClosedRange<Duration> {

    val length = endInclusive - start

    /**
     * Shifts only start, so the resulting length shrinks by delta.
     */
    operator fun plus(delta: Duration) = copy(start = start + delta)
}
