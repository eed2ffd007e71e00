/*
 * Holds one insurance offer as the screen uses it and maps the insurance's type to an icon.
 */
package cyvatix.flights.booking.assisted.insurance.model

import androidx.annotation.DrawableRes
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.Price

/**
 * An insurance offered with the order, as the insurances screen shows it. Choosing it unchecks
 * the insurances listed in incompatibleInsuranceIds.
 */
data class InsuranceModel(
    val id: String,
    val insuranceType: InsuranceTypeModel,
    val infoLink: String?,
    val details: List<AdditionalFeatures.InsuranceDetails>,
    val price: Price,
    val category: AdditionalFeatures.AdditionalFeatureCategory,
    val iconType: String?,
    val isNotInsurance: Boolean,
    val incompatibleInsuranceIds: List<String>
) {

    /**
     * Each of the three types maps to its own drawable. Because when is used here as an exhaustive
     * expression over the enum, adding a type does not compile until it gets an icon.
     */
    @get:DrawableRes
    val icon: Int
        get() = when (insuranceType) {
            InsuranceTypeModel.ACCIDENT -> R.drawable.ic_assisted_booking_insurance_accident
            InsuranceTypeModel.BAGGAGE -> R.drawable.ic_assisted_booking_insurance_baggage
            InsuranceTypeModel.CANCELLATION -> R.drawable.ic_assisted_booking_insurance_cancellation
        }

    /**
     * Only accident, baggage and cancellation insurance types are modelled.
     */
    enum class InsuranceTypeModel {
        ACCIDENT,
        BAGGAGE,
        CANCELLATION
    }
}
