package ru.cyvatix.repositories.airlines

import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.api.airlines.AirlinesService
import ru.cyvatix.api.airlines.AirlinesService.AirlineInfo
import timber.log.Timber

/**
 * Airline names and brand colours by IATA code, downloaded once per app start.
 */
class AirlinesInfoRepository(
    private val service: AirlinesService,
    private val rxSchedulers: RxSchedulers,
) {

    @Volatile
    private var airlines: Map<String, AirlineInfo> = emptyMap()

    fun startUpdateAirlinesTask() {
        service.airlines()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onSuccess = { airlines = it },
                onError = { Timber.w(it, "Failed to load airlines") }
            )
    }

    /** Null until the download finished, or for an unknown airline. */
    fun getAirlineInfoSync(iata: String): AirlineInfo? = airlines[iata]
}
