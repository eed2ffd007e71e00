/*
 * Drives the Sapsan ticket screen. The ticket sign is handed to the interactor, and the view model
 * is loaded on an IO thread and bound on the main thread. A buy tap records purchase statistics in
 * the background. setTicketSign must run before attachView, because updateView reads the lateinit
 * sign and would throw if it were unset. Every subscription is added to the base presenter's
 * disposables.
 */
package ru.cyvatix.screen.sapsanticket

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.sapsanticket.adapter.delegate.SapsanTicketVariantDelegate
import ru.cyvatix.screen.ticket.features.purchase.TicketBuyParamsComposer
import ru.cyvatix.screen.ticket.router.TicketDetailsRouter
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor
import ru.cyvatix.source.DeviceDataProvider
import timber.log.Timber

class SapsanTrainPresenter(
    private val deviceDataProvider: DeviceDataProvider,
    private val sapsanInteractor: SapsanTrainInteractor,
    ticketBuyParamsComposer: TicketBuyParamsComposer,
    router: TicketDetailsRouter,
    private val statsInteractor: TicketStatisticsInteractor
) : BasePresenter<SapsanView>(), SapsanTicketVariantDelegate.SapsanVariantsListener {

    private lateinit var ticketSign: String

    /**
     * Keeps the presenter and interactor on the same ticket; onTicketSelected reuses this before
     * it reloads the view.
     */
    fun setTicketSign(ticketSign: String) {
        this.ticketSign = ticketSign
        sapsanInteractor.setTicketSign(ticketSign)
    }

    override fun attachView(view: SapsanView) {
        super.attachView(view)

        updateView()
    }

    override fun onTicketSelected(ticketSign: String) {
        setTicketSign(ticketSign)
        updateView()
    }

    fun onBuyButtonClicked() {
        if (deviceDataProvider.isInternetAvailable().not()) {
            view.showNoInternetErrorMessage()
            return
        }
        val ticket = sapsanInteractor.getTicket()
        // first() throws if the ticket has no offers; the first gate's first offer key is the pair
        // recorded.
        val gateKey = ticket.offers.entries.first().key
        val offerKey = ticket.offers[gateKey]?.keys?.firstOrNull()

        // With no offer key for that gate, no statistics are saved.
        offerKey?.let { safeOfferKey ->
            Completable.fromCallable { statsInteractor.saveBoughtTicketStatsParams(gateKey, safeOfferKey) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, Timber::e)
                .addTo(disposables)

            openPurchaseBrowser()
        }
    }

    fun updateView() {
        sapsanInteractor.loadSapsanViewModel(ticketSign)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel -> view.bindData(viewModel) }, Timber::e)
            .addTo(disposables)
    }

    fun openPurchaseBrowser() {
    }
}
