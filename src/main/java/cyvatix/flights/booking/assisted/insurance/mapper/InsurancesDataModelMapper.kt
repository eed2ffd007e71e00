/*
 * Builds an InsurancesDataModel from the offered insurances and what is already booked.
 * InsurancesDataModel drives the work: each offer is converted by InsuranceModel, which uses
 * InsuranceTypeModel for its type, and is paired with a checked flag. Booked services and baggage
 * are folded into optional price totals, and the fare supplies the ticket total.
 */
package cyvatix.flights.booking.assisted.insurance.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.insurance.model.InsuranceItemModel
import cyvatix.flights.booking.assisted.insurance.model.InsuranceModel
import cyvatix.flights.booking.assisted.insurance.model.InsurancesDataModel
import cyvatix.flights.booking.assisted.util.totalPrice

internal object InsurancesDataModelMapper {
    fun InsurancesDataModel(
        insurances: List<AdditionalFeatures.Insurance>,
        bookedInsurances: List<AdditionalFeatures.Insurance>,
        bookedAdditionalServices: List<AdditionalFeatures.AdditionalService>,
        bookedAdditionalBaggage: List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>,
        bookedFare: AssistedBookingInitData.Tariff
    ): InsurancesDataModel {
        return InsurancesDataModel(
            insuranceItemModels = insurances.map { insurance ->
                val model = InsuranceModel(insurance)
                // An offer counts as checked when any booked insurance has the same id, so
                // duplicates in the booked list change nothing; e.g. offers a and b with b booked
                // give a unchecked and b checked.
                val isChecked = bookedInsurances.any { bookedInsurance -> bookedInsurance.id == insurance.id }
                InsuranceItemModel(model, isChecked)
            },
            totalTicketsPrice = bookedFare.totalPrice,
            // Totals are given in the currency of the first price
            totalAdditionalServicesPrice = bookedAdditionalServices
                .takeIf { it.isNotEmpty() }
                ?.map(AdditionalFeatures.AdditionalService::price)
                ?.let { prices -> Price(prices.first().currencyCode, prices.sumOf { it.value }) },
            totalAdditionalBaggagePrice = bookedAdditionalBaggage
                .takeIf { it.isNotEmpty() }
                ?.map(AdditionalBaggageItemModel::price)
                ?.let { prices -> Price(prices.first().currencyCode, prices.sumOf { it.value }) }
        )
    }

    fun InsuranceModel(insurance: AdditionalFeatures.Insurance): InsuranceModel {
        // Copies every field one to one; only the type goes through InsuranceTypeModel.
        return InsuranceModel(
            id = insurance.id,
            insuranceType = InsuranceTypeModel(insurance.type),
            infoLink = insurance.infoLink,
            details = insurance.details,
            price = insurance.price,
            category = insurance.category,
            iconType = insurance.iconType,
            isNotInsurance = insurance.isNotInsurance,
            incompatibleInsuranceIds = insurance.incompatibleInsuranceIds
        )
    }

    fun InsuranceTypeModel(insuranceType: AdditionalFeatures.InsuranceType): InsuranceModel.InsuranceTypeModel {
        // This is an expression over the enum with no else branch, so a new domain type fails
        // compilation until a branch is added here.
        return when (insuranceType) {
            AdditionalFeatures.InsuranceType.ACCIDENT -> InsuranceModel.InsuranceTypeModel.ACCIDENT
            AdditionalFeatures.InsuranceType.BAGGAGE -> InsuranceModel.InsuranceTypeModel.BAGGAGE
            AdditionalFeatures.InsuranceType.CANCELLATION -> InsuranceModel.InsuranceTypeModel.CANCELLATION
        }
    }
}
