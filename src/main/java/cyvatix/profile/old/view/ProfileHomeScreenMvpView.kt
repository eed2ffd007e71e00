package cyvatix.profile.old.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.faq.FaqCategory
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository.SupportSocialNetwork

/**
 * The old profile's home screen: the login state, the last documents, the support messengers and
 * the quick help categories.
 */
interface ProfileHomeScreenMvpView : MvpView {

    fun setAuthorized(authorized: Boolean, contactInfoFilled: Boolean)

    fun showDocuments(documents: List<PersonalInfo>)

    fun showSupportContacts(socialNetworks: List<SupportSocialNetwork>)

    fun showFaqCategories(categories: List<FaqCategory>)

    fun showNoInternetMessage()

    fun showLogoutProgress(show: Boolean)
}
