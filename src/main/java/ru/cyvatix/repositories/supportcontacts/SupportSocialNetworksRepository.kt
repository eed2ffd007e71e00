package ru.cyvatix.repositories.supportcontacts

import javax.inject.Inject
import ru.cyvatix.source.DeviceDataProvider

/**
 * The messengers through which the user can write to support: those whose app is installed.
 */
class SupportSocialNetworksRepository @Inject constructor(
    private val deviceDataProvider: DeviceDataProvider
) {

    enum class SupportSocialNetwork(val packageName: String) {
        TELEGRAM("org.telegram.messenger"),
        WHATSAPP("com.whatsapp"),
        VIBER("com.viber.voip")
    }

    fun getAvailableSocialNetworks(): List<SupportSocialNetwork> =
        SupportSocialNetwork.values().filter { deviceDataProvider.isAppInstalled(it.packageName) }
}
