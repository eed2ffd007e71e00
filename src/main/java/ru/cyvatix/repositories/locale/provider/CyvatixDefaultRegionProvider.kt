package ru.cyvatix.repositories.locale.provider

import cyvatix.common.defaultregion.DefaultRegionProvider
import cyvatix.common.preferences.AppPreferences
import java.util.Locale
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

/**
 * The region the app starts with: the one the server located the device in, else the SIM card's,
 * else the system's, else the one of the device language. A region that the remote config lists
 * among the priority regions is taken first from those sources.
 */
class CyvatixDefaultRegionProvider(
    private val preferences: AppPreferences,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val regionProvider: RegionProvider,
    private val deviceLanguage: String
) : DefaultRegionProvider {

    override fun defaultRegion(): String {
        val candidates = listOfNotNull(
            regionProvider.latestGeoIpRegion(),
            regionProvider.simCardRegion(),
            regionProvider.systemRegion()
        ).map { it.uppercase(Locale.ROOT) }
        val priority = remoteConfigRepository.priorityRegions().map { it.uppercase(Locale.ROOT) }
        return candidates.firstOrNull { it in priority }
            ?: candidates.firstOrNull()
            ?: deviceLanguage.uppercase(Locale.ROOT)
    }
}
