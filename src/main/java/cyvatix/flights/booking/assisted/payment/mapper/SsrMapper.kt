/*
 * Turns each kind of chosen extra into an Ssr through overloads of one name, so callers map
 * baggage, services and insurances alike. Baggage carries the passenger and segment it belongs to.
 * Services and insurances carry only their code and id.
 */
package cyvatix.flights.booking.assisted.payment.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.domain.model.Ssr

/**
 * The chosen extras as SSRs of the order: baggage per passenger and segment with its allowance,
 * services and insurances by their ids.
 */
internal object SsrMapper {

    fun Ssr(baggage: AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel): Ssr =
        Ssr(
            code = when (baggage.baggageInfo.type) {
                BaggageType.CHECKED_BAGGAGE -> AdditionalFeatures.SsrCode.BAGGAGE
                BaggageType.CARRY_ON_BAGGAGE -> AdditionalFeatures.SsrCode.HAND_BAGGAGE
            },
            value = baggage.baggageInfo.allowance.value,
            passengerIndex = baggage.passengerIndex,
            segmentIndex = baggage.segmentIndex,
        )

    fun Ssr(service: AdditionalFeatures.AdditionalService): Ssr =
        Ssr(code = service.code, value = service.id)

    fun Ssr(insurance: AdditionalFeatures.Insurance): Ssr =
        Ssr(code = insurance.code, value = insurance.id)
}
