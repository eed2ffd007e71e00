package ru.cyvatix.repositories.plane

import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.planes.model.Aircraft
import timber.log.Timber

/**
 * Aircraft models by equipment code, downloaded once per app start; empty until the download
 * finishes or when it fails.
 */
class PlanesRepository(
    private val planesService: PlanesService,
    private val rxSchedulers: RxSchedulers,
) {

    @Volatile
    var aircrafts: Map<String, Aircraft> = emptyMap()
        private set

    fun startUpdatePlanesCache() {
        planesService.aircrafts()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onSuccess = { aircrafts = it },
                onError = { Timber.w(it, "Failed to load aircrafts") }
            )
    }
}
