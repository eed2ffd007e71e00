/*
 * Builds Android email intents for sending feedback, either wrapped in a system chooser or
 * addressed straight to email apps. Both public methods create a bare intent and hand it to
 * fillEmailData, which sets the recipient, subject and body. When attachLog is true, the subject
 * gets the region and support token, and the body gets a diagnostic block built by
 * emailServiceInfo. If no address is given, the recipient is chosen from the current app language.
 */
package ru.cyvatix.utils.email

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build

import cyvatix.common.locale.LocaleRepository

import com.calbelor.core.email.composer.FeedbackEmailComposer

import ru.cyvatix.core.R
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

class EmailIntentWrapper(
    deviceDataProvider: DeviceDataProvider,
    private val appBuildInfo: AppBuildInfo,
    private val profileStorage: ProfileStorage,
    private val userPrefs: UserIdentificationPrefs,
    private val localeRepository: LocaleRepository
) : FeedbackEmailComposer {
    /**
     * Resources are read once at construction; only emailServiceInfo uses them, for the info
     * message string.
     */
    private val resources: Resources = deviceDataProvider.resources

    override fun prepareEmailIntent(
        chooserTitle: String,
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent {
        // ACTION_SEND with a text/plain type can be answered by any app that accepts plain-text
        // shares, so the result is wrapped in a chooser titled chooserTitle.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        fillEmailData(emailIntent, subject, address, message, attachLog)
        return Intent.createChooser(emailIntent, chooserTitle)
    }

    override fun prepareEmailIntentWithoutChooser(
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent {
        // ACTION_SENDTO with an empty mailto: URI matches only email clients; the recipients come
        // from extras rather than from the URI.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        fillEmailData(emailIntent, subject, address, message, attachLog)
        return emailIntent
    }

    /**
     * Mutates and returns the same intent; both callers ignore the returned value.
     */
    private fun fillEmailData(
        emailIntent: Intent,
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent {
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(address ?: getAsEmail(userLanguage))
        )

        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            if (attachLog) {
                // For example, subject "Bug", region "RU" and token "abc" give "Bug
                // (RU:ANDROID:abc)".
                subject + " (" + localeRepository.currentRegion + ":ANDROID:" + userPrefs.token + ")"
            } else {
                subject
            }
        )

        // A null message becomes empty, so with attachLog false and no message, EXTRA_TEXT is left
        // unset; with attachLog true, the info block makes the body non-blank.
        var msg = message ?: ""
        if (attachLog) {
            msg += emailServiceInfo
        }
        if (msg.isNotBlank()) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, msg)
        }
        return emailIntent
    }

    private val emailServiceInfo: String
        get() {
            val userId = profileStorage.userId
            // Without a user id, only a newline ends the block, so no empty id line appears.
            val userIdInfo = if (userId.isEmpty()) {
                "\n"
            } else {
                "Cyvatix User ID: $userId\n\n"
            }
            return "\n\n" + "\n" + resources.getString(R.string.text_mail_info_message) +
                "\nDevice: " + Build.MODEL +
                "\nAndroid version: " + Build.VERSION.RELEASE +
                "\nApplication version: " + appBuildInfo.versionName + " " +
                "\nSupport ID: " + userPrefs.token + "\n" +
                userIdInfo
        }

    /**
     * Only the exact value "ru" selects the Russian address; null or any other language gets the
     * default.
     */
    private fun getAsEmail(lang: String?) = if ("ru" == lang) "feedback.ru@mail.example" else "feedback@mail.example"

    private val userLanguage: String?
        get() = localeRepository.currentLanguage
}
