package ru.cyvatix.repositories.partners

import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.api.airlines.AirlinesService
import ru.cyvatix.api.airlines.AirlinesService.PartnerInfo
import timber.log.Timber

/**
 * Partner agencies (gates) by id, downloaded once per app start.
 */
class PartnersInfoRepository(
    private val service: AirlinesService,
    private val rxSchedulers: RxSchedulers,
) {

    @Volatile
    private var partners: Map<String, PartnerInfo> = emptyMap()

    fun startUpdatePartnersTask() {
        service.partners()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onSuccess = { partners = it },
                onError = { Timber.w(it, "Failed to load partners") }
            )
    }

    /** The partner with [gateId]; null until the download finishes, or when it failed. */
    fun getPartnerInfoSync(gateId: String): PartnerInfo? = partners[gateId]
}
