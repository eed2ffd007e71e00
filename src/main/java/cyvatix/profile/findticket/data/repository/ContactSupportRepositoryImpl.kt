package cyvatix.profile.findticket.data.repository

import android.app.Application
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.data.datasource.EventTagFormatDataSource
import cyvatix.profile.findticket.data.service.UseDeskService
import cyvatix.profile.findticket.data.service.model.TicketData
import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.EventLog
import cyvatix.profile.findticket.domain.model.SupportRedirectCause
import cyvatix.profile.findticket.domain.repository.ContactSupportRepository
import io.reactivex.Completable
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

/**
 * Sends the wizard's appeal to the UseDesk help desk as a new ticket: the reason in the subject,
 * the session's log (one tagged line per event) and the app and device details in the message.
 */
internal class ContactSupportRepositoryImpl(
    private val application: Application,
    private val buildInfo: AppBuildInfo,
    private val deviceDataProvider: DeviceDataProvider,
    private val tagFormatDataSource: EventTagFormatDataSource,
    private val useDeskService: UseDeskService,
) : ContactSupportRepository {

    override fun sendAppeal(email: String, cause: SupportRedirectCause, eventLogs: List<EventLog>): Completable {
        val ticket = TicketData(
            apiToken = API_TOKEN,
            channelId = CHANNEL_ID,
            clientId = NEW_CLIENT,
            clientEmail = email,
            subject = application.getString(R.string.support_find_ticket_appeal_subject, cause.name),
            message = buildMessage(eventLogs),
        )
        return useDeskService.createTicket(ticket).ignoreElement()
    }

    private fun buildMessage(eventLogs: List<EventLog>): String = buildString {
        eventLogs.forEach { log ->
            val text = (log.description as? EventDescription.Plain)?.text ?: log.description.javaClass.simpleName
            appendLine(tagFormatDataSource.format(log.tag, text))
        }
        appendLine()
        appendLine("${buildInfo.appName} ${buildInfo.versionName} (${buildInfo.versionCode})")
        append(deviceDataProvider.getDeviceInfo(SOURCE))
    }

    private companion object {
        /** The help desk's credentials are not part of the app's config. */
        const val API_TOKEN = ""
        const val CHANNEL_ID = ""
        /** UseDesk makes a new client from the email when the client id is "new_client". */
        const val NEW_CLIENT = "new_client"
        const val SOURCE = "find_ticket"
    }
}
