/*
 * Row holding the banner parameters; the diff rebinds it whenever they stop being equal.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams

data class TicketMediaBannerItem(val params: MediaBannerParams) : TicketItem
