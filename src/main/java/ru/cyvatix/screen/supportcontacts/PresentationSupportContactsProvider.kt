package ru.cyvatix.screen.supportcontacts

import android.app.Application
import com.calbelor.core.email.composer.FeedbackEmailComposer
import io.reactivex.Observable
import javax.inject.Inject
import ru.cyvatix.base.R

/**
 * The ways to reach support offered after a bad rating: an email to support with the support id,
 * region and device details attached.
 */
class PresentationSupportContactsProvider @Inject constructor(
    private val application: Application,
    private val emailComposer: FeedbackEmailComposer,
) {

    fun getContacts(): Observable<List<PresentationSupportContact>> =
        Observable.fromCallable {
            listOf(
                PresentationSupportContact(
                    icon = R.drawable.ic_support_email,
                    backgroundColor = R.color.support_contact_email_background,
                    title = R.string.support_contact_email,
                    intent = emailComposer.prepareEmailIntentWithoutChooser(
                        subject = application.getString(R.string.support_contact_email_subject),
                        address = null,
                        message = null,
                        attachLog = true
                    )
                )
            )
        }
}
