/*
 * Each method returns one outside object that the feature's classes take in their constructors.
 * The presenter takes the repositories, the storage and the interactor. The router takes appRouter
 * and authRouter. The opened-event use case takes statisticsTracker.
 */
package cyvatix.flights.booking.paymentsuccess.impl.di

import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.navigation.AppRouter
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository
import cyvatix.profile.auth.api.AuthRouter
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * What the payment success screen takes from the app; found among the dependencies of the
 * screen's host.
 */
interface PaymentSuccessFeatureDependencies : ComponentDependencies {

    fun searchParamsRepository(): SearchParamsRepository

    fun placesRepository(): PlacesRepository

    fun featureFlagsRepository(): FeatureFlagsRepository

    fun profileStorage(): ProfileStorage

    fun hotelsSearchInteractor(): HotelsSearchInteractor

    fun openHotelSearchEventRepository(): OpenHotelSearchEventRepository

    fun appRouter(): AppRouter

    fun authRouter(): AuthRouter

    /**
     * Passed to SendPaymentSuccessOpenedEventUseCase, which reports that the screen was opened.
     */
    fun statisticsTracker(): StatisticsTracker
}
