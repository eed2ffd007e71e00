/*
 * Sends two analytics events for the support block through the StatisticsTracker, each tagged with
 * whether ProfileStorage reports a logged-in user. The shown event also lists the social networks
 * offered by the SupportContactsInteractor; the applied event carries the contact string passed in
 * by the caller.
 */
package cyvatix.profile.support.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor

/**
 * Events of the profile's support block: the contacts shown (with the messengers offered) and the
 * contact the user chose.
 */
class SupportStatistics(
    private val profileStorage: ProfileStorage,
    private val statisticsTracker: StatisticsTracker,
    private val supportContactsInteractor: SupportContactsInteractor,
) {

    fun trackContactSupportShowed() {
        // The contacts value joins the lowercased names with commas and no spaces, e.g. names A
        // and B give "a,b"; no networks gives an empty value.
        statisticsTracker.trackEvent(
            event = StatisticsEvent.ContactSupportShowed,
            params = mapOf(
                StatisticsParam.CustomParam(PARAM_AUTHORIZED) to profileStorage.isLoggedIn(),
                StatisticsParam.CustomParam(PARAM_CONTACTS) to supportContactsInteractor.getAvailableSocialNetworks()
                    .joinToString(",") { it.name.lowercase() },
            )
        )
    }

    fun trackContactSupportApplied(contact: String) {
        // The logged-in flag is read at each call, not when the class is built.
        statisticsTracker.trackEvent(
            event = StatisticsEvent.ContactSupportApplied,
            params = mapOf(
                StatisticsParam.CustomParam(PARAM_AUTHORIZED) to profileStorage.isLoggedIn(),
                StatisticsParam.CustomParam(PARAM_CONTACT) to contact,
            )
        )
    }

    private companion object {
        const val PARAM_AUTHORIZED = "authorized"
        const val PARAM_CONTACTS = "contacts"
        const val PARAM_CONTACT = "contact"
    }
}
