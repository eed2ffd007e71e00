/*
 * Builds the payment screen's data from the booked fare, the gate and the chosen extras. It sums
 * each group of extras into a PricesDataModel, turns every booked extra into an SSR through
 * SsrMapper, and takes the legal link from the gate.
 */
package cyvatix.flights.booking.assisted.payment.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.payment.model.PaymentDataModel
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel
import cyvatix.flights.booking.assisted.util.totalPrice

internal object PaymentDataModelMapper {

  fun PaymentDataModel(
    bookedAdditionalBaggage: List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>,
    bookedAdditionalServices: List<AdditionalFeatures.AdditionalService>,
    bookedInsurances: List<AdditionalFeatures.Insurance>,
    bookedFare: AssistedBookingInitData.Tariff,
    gateInfo: AssistedBookingInitData.GateInfo
  ): PaymentDataModel {
    val pricesModel = PricesDataModel(
      totalTicketsPrice = bookedFare.totalPrice,
      insurancesPrice = bookedInsurances.takeIf { it.isNotEmpty() }?.let { insurance ->
        insurance.map { it.price }.let { Price(it.first().currencyCode, it.sumOf { price -> price.value }) }
      },
      additionalServicesPrice = bookedAdditionalServices.takeIf { it.isNotEmpty() }?.let { services ->
        services.map { it.price }.let { Price(it.first().currencyCode, it.sumOf { price -> price.value }) }
      },
      additionalBaggagePrice = bookedAdditionalBaggage.takeIf { it.isNotEmpty() }?.let { baggage ->
        baggage.map { it.price }.let { Price(it.first().currencyCode, it.sumOf { price -> price.value }) }
      }
    )
    // SSRs are listed with baggage first, then services, then insurances, each group in its own
    // order, and the fare adds none.
    return PaymentDataModel(
      priceInfo = pricesModel,
      ssrs = bookedAdditionalBaggage.map(SsrMapper::Ssr) +
        bookedAdditionalServices.map(SsrMapper::Ssr) +
        bookedInsurances.map(SsrMapper::Ssr),
      legalUrl = gateInfo.legalUrl
    )
  }
}
