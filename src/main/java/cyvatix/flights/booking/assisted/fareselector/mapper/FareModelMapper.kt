/*
 * Turns the assisted-booking init data into the list of fare options shown in the fare selector.
 * fares drops tariffs flagged notFound, finds the one whose id equals the booking's fareId, and
 * builds one FareModel per remaining tariff. Each price is expressed against that selected tariff.
 * fareAttributes builds each tariff's attribute list from its features through fareBaggageOrNull
 * and fareServiceOrNull, and any feature whose status is Unknown is left out of the list.
 */
package cyvatix.flights.booking.assisted.fareselector.mapper

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import cyvatix.flights.booking.assisted.model.PriceModel
import cyvatix.flights.booking.assisted.repository.model.BookingParams

internal object FareModelMapper {
    fun fares(
        assistedBookingInitData: AssistedBookingInitData,
        bookingParams: BookingParams,
    ): List<FareModel> {
        val tariffs = assistedBookingInitData.tariffs.filterNot(AssistedBookingInitData.Tariff::notFound)
        // first throws NoSuchElementException when no remaining tariff has fareId, including when
        // the matching tariff was filtered out as notFound.
        val selectedTariff = tariffs.first { it.id == bookingParams.fareId }
        // Example: if the selected total is 100, a tariff totalling 150 gets additionalPrice 50,
        // one totalling 80 gets -20, and the selected tariff itself gets 0; the currency is taken
        // from each tariff's own paymentInfo.
        return tariffs.map { tariff ->
            FareModel(
                id = tariff.id,
                name = tariff.name,
                isSelected = tariff.id == selectedTariff.id,
                // Price shown relative to the currently selected tariff
                additionalPrice = PriceModel(
                    amount = tariff.paymentInfo.totalAmount - selectedTariff.paymentInfo.totalAmount,
                    currency = tariff.paymentInfo.currency,
                ),
                attributes = fareAttributes(tariff.features),
            )
        }
    }

    /**
     * The list order is fixed: carry-on, checked baggage, then refund, seat choice, changing,
     * upgrade, miles and the children discount. It holds from zero to eight entries, because an
     * Unknown status returns null and the ?.let skips the add.
     */
    fun fareAttributes(tariffFeatures: AssistedBookingInitData.TariffFeatures): List<FareModel.FareAttributeModel> {
        return buildList<FareModel.FareAttributeModel> {
            fareBaggageOrNull(BaggageType.CARRY_ON_BAGGAGE, tariffFeatures.handbags)?.let { add(it) }
            fareBaggageOrNull(BaggageType.CHECKED_BAGGAGE, tariffFeatures.baggage)?.let { add(it) }
            fareServiceOrNull(FareModel.FareServiceType.REFUND, tariffFeatures.refund)?.let { add(it) }
            fareServiceOrNull(FareModel.FareServiceType.CHOOSE_SEATS, tariffFeatures.chooseSeats)?.let { add(it) }
            fareServiceOrNull(FareModel.FareServiceType.CHANGING, tariffFeatures.changing)?.let { add(it) }
            fareServiceOrNull(FareModel.FareServiceType.UPGRADE, tariffFeatures.upgrade)?.let { add(it) }
            fareServiceOrNull(FareModel.FareServiceType.MILES, tariffFeatures.miles)?.let { add(it) }
            fareServiceOrNull(FareModel.FareServiceType.CHILDREN_DISCOUNT, tariffFeatures.discountForChildrenWithParents)?.let { add(it) }
        }
    }

    /**
     * Wraps one baggage status into an attribute of the given type. Allowed keeps its allowance,
     * and Unknown yields null so fareAttributes omits it.
     */
    fun fareBaggageOrNull(
        type: BaggageType,
        tariffBaggageStatus: AssistedBookingInitData.TariffBaggageStatus,
    ): FareModel.FareAttributeModel.FareBaggageModel? {
        // This when is used as an expression with no else branch, so it compiles only while it
        // covers every subtype of TariffBaggageStatus.
        return when (tariffBaggageStatus) {
            is AssistedBookingInitData.TariffBaggageStatus.Allowed -> FareModel.FareAttributeModel.FareBaggageModel(
                type = type,
                availability = FareModel.FareBaggageAvailabilityModel.Allowed(allowance = tariffBaggageStatus.allowance)
            )
            is AssistedBookingInitData.TariffBaggageStatus.NotAllowed -> FareModel.FareAttributeModel.FareBaggageModel(
                type = type,
                availability = FareModel.FareBaggageAvailabilityModel.NotAllowed
            )
            is AssistedBookingInitData.TariffBaggageStatus.Unknown -> null
        }
    }

    /**
     * Maps each known feature status one-to-one onto the matching availability object for the
     * given service type, and returns null for Unknown.
     */
    fun fareServiceOrNull(
        type: FareModel.FareServiceType,
        tariffFeatureStatus: AssistedBookingInitData.TariffFeatureStatus,
    ): FareModel.FareAttributeModel.FareServiceModel? {
        return when (tariffFeatureStatus) {
            is AssistedBookingInitData.TariffFeatureStatus.Allowed -> FareModel.FareAttributeModel.FareServiceModel(
                type = type,
                availability = FareModel.FareServiceAvailabilityModel.Allowed(tariffFeatureStatus.value)
            )
            // Only Allowed is matched with is, because it carries a value; the other statuses are
            // matched by equality as single objects.
            AssistedBookingInitData.TariffFeatureStatus.NotAllowed -> FareModel.FareAttributeModel.FareServiceModel(
                type = type,
                availability = FareModel.FareServiceAvailabilityModel.NotAllowed
            )
            AssistedBookingInitData.TariffFeatureStatus.Free -> FareModel.FareAttributeModel.FareServiceModel(
                type = type,
                availability = FareModel.FareServiceAvailabilityModel.Free
            )
            AssistedBookingInitData.TariffFeatureStatus.Paid -> FareModel.FareAttributeModel.FareServiceModel(
                type = type,
                availability = FareModel.FareServiceAvailabilityModel.Paid
            )
            AssistedBookingInitData.TariffFeatureStatus.Restrict -> FareModel.FareAttributeModel.FareServiceModel(
                type = type,
                availability = FareModel.FareServiceAvailabilityModel.Restrict
            )
            AssistedBookingInitData.TariffFeatureStatus.Unknown -> null
        }
    }
}
