package ru.cyvatix.screen.profile

import ru.cyvatix.screen.supportcontacts.PresentationSupportContact

/**
 * Where the answers to the app-rate question lead: a liked app to its store page, a disliked one
 * to the support contacts.
 */
interface RateAppRouter {

    fun openGooglePlay()

    fun openSupportContacts(contacts: List<PresentationSupportContact>)
}
