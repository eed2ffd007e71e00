package cyvatix.flights.booking.assisted.booking.model

import android.content.res.Resources
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageInfoModel
import cyvatix.flights.booking.assisted.util.asString
import cyvatix.flights.booking.assisted.util.getTitle
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures

/**
 * Extras that were chosen but are no longer offered after booking, and so were dropped.
 */
sealed class UnavailableAdditionalFeaturesModel

data class UnavailableInsurancesModel(val count: Int) : UnavailableAdditionalFeaturesModel()

data class UnavailableAdditionalServicesModel(
    val serviceTypes: List<AdditionalFeatures.AdditionalServiceType>,
) : UnavailableAdditionalFeaturesModel()

data class UnavailableAdditionalBaggageModel(
    val baggage: List<AdditionalBaggageInfoModel>,
) : UnavailableAdditionalFeaturesModel()

/**
 * The dropped extras as one comma-separated phrase for the alert, e.g. "2 insurances, SMS about
 * the flight, baggage 23 kg / 1 piece".
 */
fun List<UnavailableAdditionalFeaturesModel>.asString(resources: Resources): String =
    flatMap { model ->
        when (model) {
            is UnavailableInsurancesModel -> listOf(
                resources.getQuantityString(R.plurals.assisted_booking_unavailable_insurances, model.count, model.count)
            )
            is UnavailableAdditionalServicesModel -> model.serviceTypes.map { resources.getString(it.getTitle()) }
            is UnavailableAdditionalBaggageModel -> model.baggage.map {
                resources.getString(R.string.assisted_booking_unavailable_baggage, it.allowance.asString(resources))
            }
        }
    }.joinToString(", ")
