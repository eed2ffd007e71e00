/*
 * Declares the Dagger graph that builds a PassengerFormPresenter for one passenger. Its factory
 * takes a passenger index and an implementation of Dependencies, which supplies the outside
 * objects that PassengerFormModule's providers and injected constructors may draw on. The
 * component then exposes the presenter built from them. Scoped bindings are cached per component
 * instance.
 */
package cyvatix.flights.booking.assisted.passengerform.di

import android.app.Application
import android.content.SharedPreferences

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.passengerform.PassengerFormPresenter
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

import com.ixdelia.utils.resources.StringProvider

import dagger.BindsInstance
import dagger.Component

import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage

@PassengerFormScope
@Component(
    modules = [PassengerFormModule::class],
    dependencies = [PassengerFormComponent.Dependencies::class]
)
/**
 * Each create call yields a fresh component, so PassengerFormScope objects are not shared between
 * two forms built separately.
 */
interface PassengerFormComponent {

    val presenter: PassengerFormPresenter

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance @Index passengerIndex: Int,
            dependencies: Dependencies
        ): PassengerFormComponent
    }

    /**
     * Dagger treats these properties as the component's upstream bindings, so the caller must pass
     * one object that implements all of them.
     */
    interface Dependencies {

        val appRouter: AppRouter

        val stringsProvider: StringProvider

        val camera: PhotoCameraController

        val application: Application

        val localeRepository: LocaleRepository

        val profileRepository: ProfileRepository

        val profileStorage: ProfileStorage

        val countryRepository: CountryRepository

        val documentsRepository: DocumentsRepository

        val bookingParamsRepository: BookingParamsRepository

        val assistedBookingInitDataRepository: AssistedBookingInitDataRepository

        val assistedBookingStatistics: AssistedBookingStatistics

        val regulaService: RegulaService

        val preferences: SharedPreferences
    }
}
