/*
 * Six stateless feedback choices, each a singleton object, so a when over them can be exhaustive
 * with no else branch.
 */
package com.calbelor.ui.screen.hotel.browser.help

sealed class BrowserFeedbackType {
    object WrongPriceClicked : BrowserFeedbackType()
    object OfferOutdatedClicked : BrowserFeedbackType()
    object GateComplicatedClicked : BrowserFeedbackType()
    object BookingErrorClicked : BrowserFeedbackType()
    object LoadingErrorClicked : BrowserFeedbackType()
    object SupportClicked : BrowserFeedbackType()
}
