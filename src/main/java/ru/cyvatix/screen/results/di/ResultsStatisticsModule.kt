package ru.cyvatix.screen.results.di

import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource

/** The results screen's statistics state: one in-memory ticket states store per component. */
@Suppress("unused")
object ResultsStatisticsModule {

    @JvmStatic
    fun providesTicketStatesDataSource(): TicketInfoStatesDataSource = TicketInfoStatesDataSource()
}
