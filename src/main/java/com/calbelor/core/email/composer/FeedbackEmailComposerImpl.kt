/*
 * Builds Android intents that open a mail app with a feedback message. Both public methods create
 * a bare intent and pass it to fillEmailData, which sets the recipient, subject and body. The body
 * gets the deviceInfo block only when attachLog is true, and deviceInfo in turn calls
 * getIPAddresses. Both helpers return an empty string on any exception, so the intent is still
 * built.
 */
package com.calbelor.core.email.composer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.calbelor.core.email.R
import timber.log.Timber
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

class FeedbackEmailComposerImpl(
    private val app: Application,
    private val token: String,
) : FeedbackEmailComposer {

    override fun prepareEmailIntent(
        chooserTitle: String,
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent {

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        fillEmailData(emailIntent, subject, address, message, attachLog)
        // The returned intent is the system chooser titled chooserTitle, with emailIntent wrapped
        // inside it rather than returned itself.
        return Intent.createChooser(emailIntent, chooserTitle)
    }

    override fun prepareEmailIntentWithoutChooser(
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent {

        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with an empty mailto: URI limits matching apps to mail handlers; the
        // recipient and subject still travel as extras.
        emailIntent.data = Uri.parse("mailto:")
        fillEmailData(emailIntent, subject, address, message, attachLog)
        return emailIntent
    }

    private fun fillEmailData(
        intent: Intent,
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent {

        // Without an explicit address the support mailbox is chosen by the device language
        val addressList: Array<String> = arrayOf(
            address
                ?: if (Locale.getDefault().language == "ru") {
                    RU_STREAM
                } else {
                    COM_STREAM
                }
        )

        // EXTRA_EMAIL expects a String array, so even one recipient is wrapped in an array.
        intent.putExtra(Intent.EXTRA_EMAIL, addressList)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)

        // A null message starts as empty text, so the device info can still be appended on its
        // own.
        val newMessage = StringBuilder(message ?: "")
        if (attachLog) {
            newMessage.apply {
                append(deviceInfo(app))
            }
        }
        val messageString = newMessage.toString()

        // A blank body is left out entirely; for example, a null message with attachLog false adds
        // no EXTRA_TEXT.
        if (messageString.isNotBlank())
            intent.putExtra(Intent.EXTRA_TEXT, messageString)

        return intent
    }

    private fun deviceInfo(context: Context): String {
        return try {
            // Flags 0 reads this app's own package info; if anything in the block throws, the
            // whole info section becomes "".
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version = pInfo.versionName

            val output = StringBuilder()
            output.run {
                // The leading blank lines separate the info block from the user's own text.
                append("\n\n\n")
                append(context.getString(R.string.hl_about_mail_info)).append("\n")
                append("Device: ").append(Build.MODEL).append("\n")
                append("Android version: ").append(Build.VERSION.RELEASE).append("\n")
                append("Application version: ").append(version).append("\n")
                append("Token: ").append(token).append("\n")
                append("IP: ").append(getIPAddresses())
                append("\n\n")
            }

            output.toString()
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    private fun getIPAddresses(): String {
        return try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            // Collects the addresses of all network interfaces and drops loopback and link-local
            // ones; List.toString renders the rest as a bracketed, comma-separated list.
            val enumIpAddr = Collections.list(networkInterfaces)
                .flatMap { Collections.list(it.inetAddresses) }
                .filter { !it.isLoopbackAddress && !it.isLinkLocalAddress }
            enumIpAddr.toString()
        } catch (e: Exception) {
            ""
        }
    }

    private companion object {
        const val RU_STREAM = "android@support-ru.example"
        const val COM_STREAM = "android@support.example"
    }
}
