/*
 * Declares the dependency-injection contract for the booking screen. A Factory builds a
 * BookingComponent from a Dependencies object, and the component hands out the BookingPresenter.
 * Dependencies lists everything the component must get from outside: booking, baggage, service,
 * insurance and profile repositories, the init params, settings, statistics, the two routers and a
 * string provider.
 */
package cyvatix.flights.booking.assisted.booking.di

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.booking.BookingPresenter
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.profile.auth.api.AuthRouter
import com.ixdelia.utils.resources.StringProvider
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository

interface BookingComponent {

    /**
     * The screen obtains its presenter here. How the presenter is built from Dependencies is
     * decided by whatever implements this interface.
     */
    val presenter: BookingPresenter

    /**
     * Each call to create takes one Dependencies instance and returns a component wired to exactly
     * those objects.
     */
    interface Factory {
        fun create(
            dependencies: Dependencies,
        ): BookingComponent
    }

    /**
     * Every member is a read-only val, so an implementer must supply all fourteen values before
     * the component is created.
     */
    interface Dependencies {
        val insurancesRepository: InsurancesRepository
        val bookingParamsRepository: BookingParamsRepository
        val additionalBaggageRepository: AdditionalBaggageRepository
        val additionalServicesRepository: AdditionalServicesRepository
        val assistedBookingRepository: AssistedBookingRepository
        val assistedBookingInitDataRepository: AssistedBookingInitDataRepository
        /**
         * Unlike the other members, this is launch input for the flow rather than a service. A new
         * component is needed for each different set of params.
         */
        val assistedBookingInitParams: AssistedBookingInitParams
        val settingsRepository: SettingsRepository
        val profileRepository: ProfileRepository
        val profileStorage: ProfileStorage
        val assistedBookingStatistics: AssistedBookingStatistics
        val appRouter: AppRouter
        val authRouter: AuthRouter
        val stringProvider: StringProvider
    }
}
