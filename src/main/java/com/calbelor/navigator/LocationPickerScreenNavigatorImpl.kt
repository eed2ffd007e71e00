package com.calbelor.navigator

import cyvatix.common.navigation.AppRouter
import com.calbelor.api.model.Coordinates
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.dependencies.impl.DaggerLocationPickerFeatureDependenciesComponent
import com.calbelor.feature.locationpicker.LocationPickerFragment
import com.calbelor.feature.locationpicker.LocationPickerInitialData
import com.ixdelia.maps.model.LatLng
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.CancellationException

/**
 * Opens the map point picker as an overlay and closes it once a point is confirmed; the picker
 * cancels the pick when it is closed without one, which ends the Maybe empty.
 */
class LocationPickerScreenNavigatorImpl(private val appRouter: AppRouter) : LocationPickerScreenNavigator {

    override fun pickLocation(initialLocation: Coordinates): Maybe<Coordinates> =
        Single
            .create<LatLng> { emitter ->
                val dependencies = DaggerLocationPickerFeatureDependenciesComponent.builder()
                    .bindInitialData(LocationPickerInitialData(LatLng(initialLocation.lat, initialLocation.lon)))
                    .bindResultEmitter(emitter)
                    .applicationApi(ApplicationComponent.get())
                    .build()
                appRouter.openOverlay(LocationPickerFragment.create(dependencies))
            }
            .doOnSuccess { appRouter.back() }
            .map { Coordinates(it.latitude, it.longitude) }
            .toMaybe()
            .onErrorComplete { it is CancellationException }
}
