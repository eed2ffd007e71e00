package ru.cyvatix.api.mobileintelligence

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.core.search.params.SearchParams
import timber.log.Timber

/**
 * What the mobile intelligence service tells about a search: for now, which gates carry winter
 * sport equipment on its direction (gate id to the kinds of equipment), for the baggage filter.
 * Loaded when a search starts; empty until the answer arrives or when it fails.
 */
@Singleton
class MobileIntelligenceRepository @Inject constructor(
    private val intelligenceApi: MobileIntelligenceApi.Service
) {

    @Volatile
    private var equipmentTransitInfo: Map<String, List<String>> = emptyMap()

    @Volatile
    private var equipmentRequest: Disposable? = null

    fun getEquipmentTransitInfo(): Map<String, List<String>> = equipmentTransitInfo

    fun loadWinterEquipment(searchParams: SearchParams) {
        equipmentRequest?.dispose()
        equipmentTransitInfo = emptyMap()
        val segment = searchParams.segments.firstOrNull() ?: return
        equipmentRequest = intelligenceApi.getEquipmentTransitInfo(segment.origin, segment.destination)
            .subscribeOn(Schedulers.io())
            .subscribe({ equipmentTransitInfo = it }, { Timber.w(it) })
    }
}
