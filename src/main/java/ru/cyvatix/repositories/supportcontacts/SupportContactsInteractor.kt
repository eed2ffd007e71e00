package ru.cyvatix.repositories.supportcontacts

import javax.inject.Inject
import ru.cyvatix.source.DeviceDataProvider

/**
 * The ways to reach support that this device offers: the messengers installed, when it is online.
 */
class SupportContactsInteractor @Inject constructor(
    private val supportRepository: SupportSocialNetworksRepository,
    private val deviceDataProvider: DeviceDataProvider
) {

    fun getAvailableSocialNetworks(): List<SupportSocialNetworksRepository.SupportSocialNetwork> =
        if (deviceDataProvider.isInternetAvailable()) supportRepository.getAvailableSocialNetworks() else emptyList()
}
