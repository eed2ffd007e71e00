/*
 * Models one itinerary segment as an ordered, non-empty list of steps whose first and last entries
 * are flights, with any steps between them. Each step has a duration. Flights add route, times,
 * carrier, vehicle type, technical stops and number, while transfers add their locations and a
 * list of hints. Every type here compares and hashes by its fields, so two segments are equal when
 * their step lists match element by element.
 */
package ru.cyvatix.screen.ticket.features.itinerary.domain.model

import cyvatix.flights.search.engine.model.VehicleType
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import ru.cyvatix.screen.ticket.domain.model.Carrier
import ru.cyvatix.screen.ticket.domain.model.Location

class ItinerarySegment(val steps: List<SegmentStep>) {
  /**
   * These checks run on every construction, and require throws IllegalArgumentException with the
   * given message. Lists such as [Transfer] or [Flight, Transfer] are rejected, while a
   * single-flight list passes because its first and last element are the same flight.
   */
  init {
    require(steps.isNotEmpty()) {
      "Segment must contain at least one flight"
    }
    require(steps.first() is SegmentStep.Flight) {
      "Segment cannot be started with layover"
    }
    require(steps.last() is SegmentStep.Flight) {
      "Segment cannot be ended with layover"
    }
  }

  /**
   * Equality follows list equality, so step order matters: [A, B] is not equal to [B, A].
   */
  override fun equals(other: Any?): Boolean {
    return if (this === other) true
    else other is ItinerarySegment
      && steps == other.steps
  }

  override fun hashCode(): Int {
    return steps.hashCode()
  }

  override fun toString(): String {
    return "ItinerarySegment(steps=$steps)"
  }

  /**
   * Being sealed, a when over a step can be exhaustive with just Flight and Transfer.
   */
  sealed class SegmentStep {

    /**
     * Both subclasses take this duration as a constructor value, so Flight does not derive it from
     * its departure and arrival times.
     */
    abstract val duration: Duration

    class Flight(
      val origin: Location,
      val destination: Location,
      val departureDateTime: LocalDateTime,
      val arrivalDateTime: LocalDateTime,
      override val duration: Duration,
      val carrier: Carrier,
      val vehicleType: VehicleType,
      val technicalStops: List<TechnicalStop>,
      val number: String,
    ) : SegmentStep() {

      /**
       * Every constructor field takes part, including technicalStops, which is compared as a list
       * and so depends on stop order.
       */
      override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is Flight
          && origin == other.origin
          && destination == other.destination
          && departureDateTime == other.departureDateTime
          && arrivalDateTime == other.arrivalDateTime
          && duration == other.duration
          && carrier == other.carrier
          && vehicleType == other.vehicleType
          && technicalStops == other.technicalStops
          && number == other.number
      }

      /**
       * Fields are folded in the same order they are compared in equals, using the 31 multiplier,
       * so equal flights always get equal hashes.
       */
      override fun hashCode(): Int {
        var result = origin.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + departureDateTime.hashCode()
        result = 31 * result + arrivalDateTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + carrier.hashCode()
        result = 31 * result + vehicleType.hashCode()
        result = 31 * result + technicalStops.hashCode()
        result = 31 * result + number.hashCode()
        return result
      }

      override fun toString(): String {
        return "Flight(" +
          "origin=$origin, " +
          "destination=$destination, " +
          "departureDateTime=$departureDateTime, " +
          "arrivalDateTime=$arrivalDateTime, " +
          "duration=$duration, " +
          "carrier=$carrier, " +
          "vehicleType=$vehicleType, " +
          "technicalStops=$technicalStops, " +
          "number=$number)"
      }
    }

    class Transfer(
      override val duration: Duration,
      val arrival: Location,
      val departure: Location,
      val hints: List<Hint>,
    ) : SegmentStep() {

      override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is Transfer
          && duration == other.duration
          && arrival == other.arrival
          && departure == other.departure
          && hints == other.hints
      }

      override fun hashCode(): Int {
        var result = duration.hashCode()
        result = 31 * result + arrival.hashCode()
        result = 31 * result + departure.hashCode()
        result = 31 * result + hints.hashCode()
        return result
      }

      override fun toString(): String {
        return "Transfer(" +
          "duration=$duration, " +
          "arrival=$arrival, " +
          "departure=$departure, " +
          "hints=$hints)"
      }

      /**
       * Hints without data are singleton objects and compare by identity, while the two hints
       * carrying a value are classes with value equality.
       */
      sealed class Hint {

        object LongTransferHint : Hint()

        object ShortTransferHint : Hint()

        /**
         * Two hints are equal only when their target vehicle types are equal.
         */
        class AirportChangingTransferHint(val targetVehicleType: VehicleType) : Hint() {

          override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else other is AirportChangingTransferHint
              && targetVehicleType == other.targetVehicleType
          }

          override fun hashCode(): Int {
            return targetVehicleType.hashCode()
          }

          override fun toString(): String {
            return "AirportChangingTransferHint(targetVehicleType=$targetVehicleType)"
          }
        }

        class VisaRequiredTransferHint(val countryCode: String) : Hint() {

          override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else other is VisaRequiredTransferHint
              && countryCode == other.countryCode
          }

          override fun hashCode(): Int {
            return countryCode.hashCode()
          }

          override fun toString(): String {
            return "VisaRequiredTransferHint(countryCode=$countryCode)"
          }
        }

        object OvernightTransferHint : Hint()

        object SightseeingTransferHint : Hint()

        object RecheckBaggageTransferHint : Hint()
      }
    }
  }
}
