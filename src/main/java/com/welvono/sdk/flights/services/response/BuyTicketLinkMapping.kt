/*
 * Maps a decoded buy-ticket link response onto BuyTicketLink.
 */
package com.welvono.sdk.flights.services.response

import app.flights.mapping.BuyTicketLink

internal fun BuyTicketLinkResponseBody.toBuyTicketLink(): BuyTicketLink {
    // The arguments are positional, so their order must follow BuyTicketLink's constructor.
    return BuyTicketLink(
        url,
        method,
        params,
        expireAt
    )
}
