package ru.cyvatix.screen.region.domain.repository

import io.reactivex.Single
import ru.cyvatix.screen.region.domain.entity.Region

internal interface RegionRepository {

    /**
     * Every region known to the platform, sorted by name.
     */
    fun getRegions(): Single<List<Region>>

    /**
     * The region the app's locale is set to now.
     */
    fun getCurrentRegion(): Region
}
