package com.calbelor.ui.screen.hotel.browser.help

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.ui.screen.hotel.browser.BrowserRouter
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter

/**
 * The booking browser's help.
 */
class BrowserHelpPresenter(
    private val router: BrowserRouter,
    private val buildInfo: BuildInfo,
    private val stringProvider: StringProvider,
    private val feedbackEmailComposer: FeedbackEmailComposer
) : BasePresenter<MvpView>()
