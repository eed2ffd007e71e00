package com.calbelor.ui.screen.hotel.browser.help

import com.calbelor.core.R
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.ui.screen.hotel.browser.BrowserRouter
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter

/**
 * The booking browser's help: each problem the user picks opens a support email about it.
 */
class BrowserHelpPresenter(
    private val router: BrowserRouter,
    private val buildInfo: BuildInfo,
    private val stringProvider: StringProvider,
    private val feedbackEmailComposer: FeedbackEmailComposer
) : BasePresenter<MvpView>() {

    fun onFeedbackClicked(type: BrowserFeedbackType) {
        val topic = stringProvider.getString(
            when (type) {
                BrowserFeedbackType.WrongPriceClicked -> R.string.hl_browser_help_wrong_price
                BrowserFeedbackType.OfferOutdatedClicked -> R.string.hl_browser_help_offer_outdated
                BrowserFeedbackType.GateComplicatedClicked -> R.string.hl_browser_help_gate_complicated
                BrowserFeedbackType.BookingErrorClicked -> R.string.hl_browser_help_booking_error
                BrowserFeedbackType.LoadingErrorClicked -> R.string.hl_browser_help_loading_error
                BrowserFeedbackType.SupportClicked -> R.string.hl_browser_help_support
            }
        )
        val intent = feedbackEmailComposer.prepareEmailIntent(
            chooserTitle = stringProvider.getString(R.string.hl_browser_help_send_email),
            subject = "${buildInfo.appName}: $topic",
            address = null,
            message = null,
            attachLog = type != BrowserFeedbackType.SupportClicked
        )
        router.openEmail(intent)
    }
}
