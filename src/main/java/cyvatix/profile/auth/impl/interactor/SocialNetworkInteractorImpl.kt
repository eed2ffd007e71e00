/*
 * Decides which social login networks to offer from three inputs: the device locale, which
 * external apps are installed, and which app build is running. Each optional entry uses takeIf, so
 * listOfNotNull drops it when its condition fails. excludeInvalidNetworks then removes wechat and
 * line outside the Ixdelia build.
 */
package cyvatix.profile.auth.impl.interactor

import cyvatix.common.locale.LocaleRepository
import cyvatix.profile.auth.api.SocialNetworkInteractor
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.constants.ExternalApplication
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

class SocialNetworkInteractorImpl(
    val buildInfo: AppBuildInfo,
    val deviceDataProvider: DeviceDataProvider,
    val localeRepository: LocaleRepository,
) : SocialNetworkInteractor {

    /**
     * Results keep the order of the list literal. Example: a device with language ru, no extra
     * apps and a non-Ixdelia build gets google, vk, facebook, mail_ru, ok. wechat needs both
     * region CN and the app installed, while line needs region JP or the app.
     */
    override fun getAuthNetworks(): List<String> {
        val networks = listOfNotNull(
            "google",
            "vk".takeIf { isRussian() || ExternalApplication.VKONTAKTE.isInstalled() },
            "facebook",
            "mail_ru".takeIf { isRussian() },
            "ok".takeIf { isRussian() || ExternalApplication.ODNOKLASSNIKI.isInstalled() },
            "wechat".takeIf { isChinese() && ExternalApplication.WECHAT.isInstalled() },
            "line".takeIf { isJapanese() || ExternalApplication.LINE.isInstalled() },
            "twitter".takeIf { ExternalApplication.TWITTER.isInstalled() },
        )
        return networks.excludeInvalidNetworks()
    }

    /**
     * This member extension resolves an app's packageId through the device data provider. It can
     * only be called where this interactor is in scope.
     */
    fun ExternalApplication.isInstalled() =
        deviceDataProvider.isAppInstalled(packageId)

    /**
     * Applies the same vk rule as getAuthNetworks but lists only google, vk and facebook, so the
     * Ixdelia filter never changes this list.
     */
    override fun getAuthNetworkShortList(): List<String> {
        val networks = listOfNotNull(
            "google",
            "vk".takeIf { isRussian() || ExternalApplication.VKONTAKTE.isInstalled() },
            "facebook",
        )
        return networks.excludeInvalidNetworks()
    }

    /**
     * Either a ru language or a RU region counts. A Russian-language device in another region
     * still qualifies.
     */
    fun isRussian(): Boolean =
        localeRepository.isLanguageEquals("ru") || localeRepository.isRegionEquals("RU")

    fun isChinese(): Boolean =
        localeRepository.isRegionEquals("CN")

    fun isJapanese(): Boolean =
        localeRepository.isRegionEquals("JP")

    // WeChat and LINE are offered only in the Ixdelia build
    fun List<String>.excludeInvalidNetworks(): List<String> {
        return if (buildInfo.appType != BuildInfo.AppType.IXDELIA) {
            // Removes entries by exact string match, so these names must stay identical to the
            // literals in both lists above.
            filter { it != "wechat" && it != "line" }
        } else {
            this
        }
    }
}
