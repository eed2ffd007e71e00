package com.calbelor.ui.screen.hotel.browser

import com.calbelor.ui.screen.hotel.browser.view.appbar.BrowserAppBarModel
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel
import com.calbelor.ui.screen.hotel.browser.view.webview.WebViewModel

/**
 * States of the booking browser: resolving the agency's deeplink (placeholder only), loading the
 * page behind the placeholder, the loaded page, or a failed deeplink.
 */
sealed class BrowserViewModel {

    data class DeeplinkLoading(
        val appBarModel: BrowserAppBarModel,
        val placeHolderViewModel: PlaceHolderViewModel
    ) : BrowserViewModel()

    data class ContentLoading(
        val appBarModel: BrowserAppBarModel,
        val placeHolderViewModel: PlaceHolderViewModel,
        val webViewModel: WebViewModel
    ) : BrowserViewModel()

    data class Content(
        val appBarModel: BrowserAppBarModel,
        val webViewModel: WebViewModel
    ) : BrowserViewModel()

    object Error : BrowserViewModel()
}
