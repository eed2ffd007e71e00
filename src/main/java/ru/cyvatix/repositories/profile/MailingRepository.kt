package ru.cyvatix.repositories.profile

import cyvatix.common.locale.LocaleUtil
import cyvatix.common.preferences.AppPreferences
import io.reactivex.Completable
import javax.inject.Inject
import ru.cyvatix.api.mailing.MailingService
import ru.cyvatix.source.DeviceDataProvider

/**
 * The user's e-mail subscription: brought up to date with the address the user gave and the
 * app's language. Nothing is sent for a logged-out user or one without an address.
 */
class MailingRepository @Inject constructor(
    private val mailingService: MailingService,
    private val profileStorage: ProfileStorage,
    private val appPreferences: AppPreferences,
    private val deviceDataProvider: DeviceDataProvider
) {

    fun actualize(): Completable {
        val email = appPreferences.email.get()
        if (!profileStorage.isLoggedIn() || email.isBlank()) return Completable.complete()
        return mailingService.actualize(
            deviceDataProvider.token,
            MailingService.MailingSubscriber(email, LocaleUtil.getServerSupportedLocale())
        )
    }
}
