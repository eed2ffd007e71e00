/*
 * Builds the services screen data from domain data. Each offered service becomes a display model
 * with localized title and description, is marked booked when its id appears among the booked
 * services, and is ordered by service type. Ticket, insurance and baggage totals are computed
 * alongside. The helper functions share names with the model types, and the argument lists decide
 * whether a call reaches a helper or a constructor.
 */
package cyvatix.flights.booking.assisted.services.mapper

import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.AdditionalService
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.AdditionalServiceType
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.AdditionalServiceType.*
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.Insurance
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.GateInfo
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.Tariff
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.services.model.AdditionalServiceItemModel
import cyvatix.flights.booking.assisted.services.model.AdditionalServiceModel
import cyvatix.flights.booking.assisted.services.model.AdditionalServiceModel.AdditionalServiceTypeModel
import cyvatix.flights.booking.assisted.services.model.ServicesDataModel
import cyvatix.flights.booking.assisted.util.getTitle
import cyvatix.flights.booking.assisted.util.totalPrice
import com.ixdelia.utils.resources.StringProvider

internal object ServicesDataModelMapper {
    fun ServicesDataModel(
        additionalServices: List<AdditionalService>,
        bookedAdditionalServices: List<AdditionalService>,
        bookedAdditionalBaggage: List<SegmentAdditionalBaggageItemModel>,
        bookedInsurances: List<Insurance>,
        bookedFare: Tariff,
        gateInfo: GateInfo,
        stringProvider: StringProvider,
    ): ServicesDataModel {
        return ServicesDataModel(
            additionalServiceItemModels = additionalServices
                .map { additionalService ->
                    val model = AdditionalServiceModel(additionalService, gateInfo.label, stringProvider)
                    // A match is by id only, so a booked entry with the same id but other data
                    // still counts as booked. Each offered service scans the whole booked list.
                    val isBooked = bookedAdditionalServices.any { it.id == additionalService.id }
                    AdditionalServiceItemModel(model, isBooked)
                }
                .sortedBy { it.additionalService.type },
            totalTicketsPrice = bookedFare.totalPrice,
            totalInsurancesPrice = if (bookedInsurances.isEmpty()) null else Price(
                bookedInsurances.map(Insurance::price).first().currencyCode,
                bookedInsurances.sumOf { it.price.value }
            ),
            totalAdditionalBaggagePrice = if (bookedAdditionalBaggage.isEmpty()) null else Price(
                bookedAdditionalBaggage.map(AdditionalBaggageItemModel::price).first().currencyCode,
                bookedAdditionalBaggage.sumOf { it.price.value }
            )
        )
    }

    /**
     * The title comes from the type's string resource. The description depends on the type, and
     * the price passes through unchanged.
     */
    fun AdditionalServiceModel(
        additionalService: AdditionalService,
        gateLabel: String,
        stringProvider: StringProvider
    ): AdditionalServiceModel {
        val type = additionalService.type
        return AdditionalServiceModel(
            id = additionalService.id,
            type = AdditionalServiceTypeModel(type),
            title = stringProvider.getString(type.getTitle()),
            description = when (type) {
                // Only this description is formatted with an argument, the gate label.
                WARRANTY_RETURN_TICKET -> stringProvider.getString(
                    R.string.assisted_booking_services_warranty_return_ticket_description,
                    gateLabel
                )
                WARRANTY_QUICK_RETURN_MONEY -> stringProvider.getString(R.string
                        .assisted_booking_services_warranty_quick_return_money_description)
                // No description for this type, so the row hides its description view.
                NOTICE_SMS_FLIGHT_CANCEL -> null
                NOTICE_SMS_ABOUT_ROUTE -> stringProvider.getString(R.string
                        .assisted_booking_services_notice_sms_about_route_description)
                NOTICE_SMS_ABOUT_TICKET -> stringProvider.getString(R.string
                        .assisted_booking_services_notice_sms_about_ticket_description)
                SMS_FOR_RELATIVES -> stringProvider.getString(R.string
                        .assisted_booking_services_sms_for_relatives_description)
                ONLINE_CHECK_IN -> stringProvider.getString(R.string
                    .assisted_booking_services_online_check_in_description)
            },
            price = additionalService.price
        )
    }

    /**
     * Maps each domain type to the UI type one to one. The exhaustive when makes any new domain
     * value a compile error until it is mapped here.
     */
    fun AdditionalServiceTypeModel(type: AdditionalServiceType) =
        when (type) {
            WARRANTY_RETURN_TICKET -> AdditionalServiceTypeModel.WARRANTY_RETURN_TICKET
            WARRANTY_QUICK_RETURN_MONEY -> AdditionalServiceTypeModel.WARRANTY_QUICK_RETURN_MONEY
            NOTICE_SMS_FLIGHT_CANCEL -> AdditionalServiceTypeModel.NOTICE_SMS_FLIGHT_CANCEL
            NOTICE_SMS_ABOUT_ROUTE -> AdditionalServiceTypeModel.NOTICE_SMS_ABOUT_ROUTE
            NOTICE_SMS_ABOUT_TICKET -> AdditionalServiceTypeModel.NOTICE_SMS_ABOUT_TICKET
            SMS_FOR_RELATIVES -> AdditionalServiceTypeModel.SMS_FOR_RELATIVES
            ONLINE_CHECK_IN -> AdditionalServiceTypeModel.ONLINE_CHECK_IN
        }
}
