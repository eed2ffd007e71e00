/*
 * Sealed, serializable choice of when a trip happens: no time chosen yet, start and optional end
 * dates, or a set of months with an optional duration.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import org.threeten.bp.YearMonth
import java.util.SortedSet
import java.util.TreeSet

@Serializable
sealed class TripTime {

  @Serializable
  data class Empty(
    val isOneWay: Boolean = true,
  ) : TripTime()

  @Serializable
  data class Dates(
    val startDate: FlexibleDate,
    val endDate: FlexibleDate?,
  ) : TripTime()

  @Serializable
  data class Months(
    // Not serialized; a decoded instance starts with an empty set.
    @Transient
    val months: SortedSet<YearMonth> = TreeSet(),
    val tripDuration: TripDuration?,
  ) : TripTime()
}
