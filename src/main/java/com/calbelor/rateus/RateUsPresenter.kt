/*
 * Handles the rate-us screen's choices. attachView records the screen as shown the first time and
 * subscribes to the view's actions until detach. handleAction opens the store page or a feedback
 * email through the view, or does nothing for later, and then closes the bottom sheet.
 */
package com.calbelor.rateus

import android.content.Intent
import android.net.Uri
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.R
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.rateus.analytics.RateUsAnalytics
import com.calbelor.rateus.analytics.RateUsAnalyticsEvent
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Counts the screen as shown once per presenter (the presenter outlives configuration changes);
 * each choice closes the screen.
 */
class RateUsPresenter(
    private val analytics: RateUsAnalytics,
    private val appRouter: AppRouter,
    private val config: RateUsConfig,
    private val feedbackEmailComposer: FeedbackEmailComposer,
    private val rateUsConditionsTracker: RateUsConditionsTracker,
    private val rxSchedulers: RxSchedulers,
    private val stringProvider: StringProvider
) : BasePresenter<RateUsView>() {

    /**
     * Guards the shown tracking: attachView runs again on each re-attach, but the counter and the
     * event fire only once per presenter.
     */
    private var shownTracked = false

    override fun attachView(view: RateUsView) {
        super.attachView(view)
        if (!shownTracked) {
            shownTracked = true
            rateUsConditionsTracker.trackRateUsShown()
            analytics.sendEvent(RateUsAnalyticsEvent.RateDialogOpened)
        }
        // Actions are handled on the UI scheduler, where the view and the router are used.
        view.observeViewActions()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = ::handleAction)
    }

    private fun handleAction(action: RateUsView.ViewAction) {
        when (action) {
            RateUsView.ViewAction.RateClicked ->
                view?.openIntent(Intent(Intent.ACTION_VIEW, Uri.parse(config.storeUrl)))
            RateUsView.ViewAction.FeedbackClicked ->
                view?.openIntent(
                    feedbackEmailComposer.prepareEmailIntent(
                        chooserTitle = stringProvider.getString(R.string.hl_rate_us_feedback_chooser),
                        subject = stringProvider.getString(R.string.hl_rate_us_feedback_subject),
                        address = config.feedbackEmail,
                        message = null,
                        attachLog = false
                    )
                )
            // Later only closes the sheet.
            RateUsView.ViewAction.LaterClicked -> Unit
        }
        // Runs for every action, after any intent is started; if the view is detached, the intent
        // is skipped but the sheet still closes.
        appRouter.closeModalBottomSheet()
    }
}
