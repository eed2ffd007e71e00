/*
 * Gathers the callback interfaces of ten row delegates into a single type, so one object can
 * receive every row action. TicketAdapter passes that object to each delegate constructor that
 * takes a listener.
 */
package ru.cyvatix.screen.ticket.presentation.adapter

import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketBaggageUpsellDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketBuyDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketCharterDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketDowngradedGateOfferDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketMediaBannerDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketPriceInfoDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketSegmentFlightDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketSegmentScheduleDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketUpsaleDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketVisaWarningDelegate

/**
 * The warning, segment title and layover delegates are built without a listener, so none of their
 * interfaces appear here. Whoever implements this must handle or stub every method these parents
 * declare.
 */
interface TicketListener :
    TicketSegmentScheduleDelegate.Listener,
    TicketPriceInfoDelegate.Listener,
    TicketSegmentFlightDelegate.Listener,
    TicketUpsaleDelegate.TicketDetailsSaleUpItemListener,
    TicketCharterDelegate.TicketDetailsCharterItemListener,
    TicketBaggageUpsellDelegate.Listener,
    TicketVisaWarningDelegate.Listener,
    TicketMediaBannerDelegate.Listener,
    TicketDowngradedGateOfferDelegate.TicketDowngradeGatesItemListener,
    TicketBuyDelegate.TicketBuyItemListener
