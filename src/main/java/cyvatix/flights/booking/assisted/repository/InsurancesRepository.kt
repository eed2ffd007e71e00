package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures

/**
 * Insurances the user picked during the booking; empty until the user picks any.
 */
class InsurancesRepository {

    @Volatile
    private var insurances: List<AdditionalFeatures.Insurance> = emptyList()

    fun getInsurances(): List<AdditionalFeatures.Insurance> = insurances

    fun setInsurances(insurances: List<AdditionalFeatures.Insurance>) {
        this.insurances = insurances
    }
}
