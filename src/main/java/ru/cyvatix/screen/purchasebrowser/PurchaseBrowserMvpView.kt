package ru.cyvatix.screen.purchasebrowser

import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * View contract of the purchase browser: the gate's page in a web view, the placeholder shown
 * while it loads, passenger autofill and the payment result.
 */
interface PurchaseBrowserMvpView : MvpView {

    fun showUrl(url: String)

    fun showWebPage()

    fun showGatePlaceholder(price: String)

    fun loadAgencyLogo(gateId: String)

    fun showProgressBar()

    fun hideProgressBar()

    fun setProgressBarToDeterminate()

    fun showAgencyAdapterServerError()

    fun showExitConfirmationDialog()

    fun showPaymentSuccessful()

    fun showPassengersButton()

    /**
     * Runs [fillScript] on the page; it reports through the presenter whether the page has
     * passenger fields to fill.
     */
    fun checkPageForPassengerFields(fillScript: String)

    fun fillPassengersInfo(js: String)

    fun setupTrackingScripts(scripts: List<String>)
}
