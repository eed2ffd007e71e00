package cyvatix.profile.old.support

import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository.SupportSocialNetwork

/**
 * The support contacts shown in the profile: the messengers the device can open, and the last one
 * the user wrote through (remembered with its time).
 */
class ProfileSupportContactsInteractor(
    private val supportContactsInteractor: SupportContactsInteractor,
    private val appPreferences: AppPreferences,
) {

    fun getAvailableSocialNetworks(): List<SupportSocialNetwork> =
        supportContactsInteractor.getAvailableSocialNetworks()

    /**
     * Remembers that the user contacted support through [contactCode] now.
     */
    fun onSupportContacted(contactCode: String) {
        appPreferences.supportCallHistory.set(contactCode to System.currentTimeMillis())
    }
}
