/*
 * Reports a region change to app statistics, passing only the country of the old region and the
 * country of the new one.
 */
package ru.cyvatix.screen.region.domain.usecase

import ru.cyvatix.screen.region.domain.entity.Region
import ru.cyvatix.statistics.AsAppStatistics

internal class SendRegionChangeEventUseCase(
    private val asAppStatistics: AsAppStatistics,
) {

    operator fun invoke(originalRegion: Region, selectedRegion: Region) {
        asAppStatistics.sendRegionChangedEvent(originalRegion.country, selectedRegion.country)
    }
}
