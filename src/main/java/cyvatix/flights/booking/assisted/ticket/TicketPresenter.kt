package cyvatix.flights.booking.assisted.ticket

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter
import timber.log.Timber

/**
 * The ticket details sheet: the flights of the booked ticket, rebuilt when the init data changes.
 */
class TicketPresenter(
    private val interactor: TicketInteractor,
) : BasePresenter<TicketMvpView>() {

    override fun attachView(view: TicketMvpView) {
        super.attachView(view)
        interactor.observeTicketItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items -> view.bind(TicketMvpView.State(items)) },
                { error -> Timber.e(error, "Failed to show the ticket") }
            )
            .addTo(disposables)
    }
}
