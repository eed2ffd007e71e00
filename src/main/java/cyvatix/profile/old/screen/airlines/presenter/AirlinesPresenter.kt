/*
 * Loads the airlines when a view attaches. It turns the server's code-to-info pairs into view
 * models named by the airline or, failing that, by its code, sorts them case-insensitively by name
 * and hands them to the view on the main thread.
 */
package cyvatix.profile.old.screen.airlines.presenter

import cyvatix.profile.old.screen.airlines.model.AirlineViewModel
import cyvatix.profile.old.screen.airlines.view.AirlinesMvpView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.api.airlines.AirlinesService
import ru.cyvatix.mvp.util.BasePresenter
import timber.log.Timber

/**
 * Loads the airlines the app knows from the mobile-info server, sorted by name.
 */
class AirlinesPresenter(
    private val airlinesService: AirlinesService,
) : BasePresenter<AirlinesMvpView>() {

    override fun attachView(view: AirlinesMvpView) {
        super.attachView(view)
        // A new request is made on every attach; errors are only logged and the view is not told.
        airlinesService.airlines()
            .map { airlines ->
                airlines.map { (iata, info) -> AirlineViewModel(iata = iata, name = info.name ?: iata) }
                    .sortedBy { it.name.lowercase() }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.view?.showAirlines(it) }, Timber::e)
            .manageSubscription()
    }
}
