/*
 * Backs the regular ticket screen by combining the current-ticket use case, TicketDataProvider's
 * search data and app-wide services. The ticket sign comes from GetCurrentTicketUseCase, while
 * search params, timestamp and airlines come from the provider. restartSearch joins the two to
 * rerun the search with this ticket selected.
 */
package ru.cyvatix.screen.ticket.domain

import io.reactivex.Observable
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.screen.ticket.features.sharing.TicketSharingInteractor
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.screen.ticket.params.TicketOpenSource
import ru.cyvatix.search.SearchConfig
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.utils.extentions.getSearchFormPageType

class TicketInteractor(
    private val initialParams: TicketInitialParams,
    private val getTicket: GetCurrentTicketUseCase,
    private val profileStorage: ProfileStorage,
    private val searchDashboard: SearchDashboard,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val ticketDataProvider: TicketDataProvider,
    private val getDirectTicketsScheduleState: GetDirectTicketsScheduleStateUseCase
) {

    fun restartSearch() {
        // The builder sets only the selected hash. selectedTicketOpenedOnce is set on the built
        // config afterwards.
        val searchConfig = SearchConfig.Builder()
            .selectedTicketHash(ticketSign())
            .build()
            .apply { selectedTicketOpenedOnce = true }
        searchDashboard.startSearch(ticketDataProvider.searchParams(), SearchSource.SearchForm, null, searchConfig)
    }

    /**
     * Invokes the use case on every call, so the sign reflects whichever ticket is current at that
     * moment.
     */
    fun ticketSign(): String = getTicket().sign

    fun getSearchFormPageType(): Int = ticketDataProvider.searchParams().getSearchFormPageType()

    fun getSharingInfo(): TicketSharingInteractor.TicketSharingInfo =
        TicketSharingInteractor.TicketSharingInfo(
            ticketDataProvider.ticket,
            ticketDataProvider.searchParams(),
            ticketDataProvider.searchTimestamp(),
            ticketDataProvider.airlines(),
            "ticket"
        )

    fun incrementTicketShowsCount() = statsPrefsRepository.incrementTicketViewsCount()

    /**
     * Emits Unit for each status equal to 0 and drops every other status. Completion and errors
     * pass through from the profile storage stream.
     */
    fun observeAuthLogin(): Observable<Unit> =
        profileStorage
            .observeAuthStatus()
            // status 0 is a successful login
            .filter { it == 0 }
            .map { Unit }

    // Enabled only for tickets opened from the direct schedule results, excluding the exception source
    fun isDirectScheduleEnabled(): Boolean {
        // A DISABLED state returns false before the source is checked. Any other state still
        // requires the source to be ResultsDirectSchedule and not ResultsDirectScheduleException.
        return getDirectTicketsScheduleState() != GetDirectTicketsScheduleStateUseCase.DirectTicketsScheduleState.DISABLED
                && initialParams.source is TicketOpenSource.ResultsDirectSchedule
                && initialParams.source !is TicketOpenSource.ResultsDirectScheduleException
    }
}
