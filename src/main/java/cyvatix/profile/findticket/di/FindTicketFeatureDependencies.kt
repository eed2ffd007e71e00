/*
 * Declares the objects the find-ticket feature's dependency graph takes from its host: each
 * function returns one provided instance, such as HTTP clients, DAOs for final instructions,
 * contact-support history and session event logs, routing, statistics, clipboard, email composing
 * and device data. Because it extends ComponentDependencies, whatever implements it must supply
 * every member listed here. The two OkHttpClient functions return the same type and are told apart
 * only by the qualifier on the second.
 */
package cyvatix.profile.findticket.di

import android.app.Application
import cyvatix.common.android.clipboard.domain.ClipboardRepository
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao
import cyvatix.common.database.feature.profile.findticket.FindTicketFinalInstructionDao
import cyvatix.common.database.feature.profile.findticket.FindTicketSessionEventLogDao
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.utils.resources.StringProvider
import javax.inject.Named
import okhttp3.OkHttpClient
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

interface FindTicketFeatureDependencies : ComponentDependencies {

    fun appBuildInfo(): AppBuildInfo
    /**
     * Both clients share the OkHttpClient type, so the authenticated one is told apart by its
     * @Named qualifier.
     */
    fun defaultOkHttpClient(): @JvmSuppressWildcards OkHttpClient
    @Named("authOkHttpClient")
    fun authOkHttpClient(): @JvmSuppressWildcards OkHttpClient

    fun flightsBookingInfoRepository(): FlightsBookingInfoRepository

    fun findTicketFinalInstructionDao(): FindTicketFinalInstructionDao
    fun findTicketContactSupportHistoryDao(): FindTicketContactSupportHistoryDao
    fun clipboardRepository(): ClipboardRepository
    fun emailComposer(): FeedbackEmailComposer
    fun appRouter(): AppRouter
    fun profileStorage(): ProfileStorage
    fun statisticsTracker(): StatisticsTracker
    fun stringProvider(): StringProvider
    fun application(): Application
    fun findTicketSessionEventLogDao(): FindTicketSessionEventLogDao
    fun deviceDataProvider(): DeviceDataProvider
}
