package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures

/**
 * Additional services the user picked during the booking; empty until the user picks any.
 */
class AdditionalServicesRepository {

    @Volatile
    private var additionalServices: List<AdditionalFeatures.AdditionalService> = emptyList()

    fun getAdditionalServices(): List<AdditionalFeatures.AdditionalService> = additionalServices

    fun setAdditionalServices(additionalServices: List<AdditionalFeatures.AdditionalService>) {
        this.additionalServices = additionalServices
    }
}
