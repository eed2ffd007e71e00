package ru.cyvatix.screen.flightinfo

import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.flightinfo.domain.FlightInfoInteractor
import ru.cyvatix.screen.flightinfo.view.builders.FlightInfoViewStateBuilder

/**
 * Shows the flight and its baggage at once, then the aircraft, seats, amenities and punctuality
 * once they load; a failed load keeps the first blocks.
 */
class FlightInfoPresenter(
    private val flight: Flight,
    private val tripClass: String,
    private val baggageInfo: BaggageInfo?,
    private val interactor: FlightInfoInteractor,
    private val viewStateBuilder: FlightInfoViewStateBuilder,
) : BasePresenter<FlightInfoView>() {

    override fun attachView(view: FlightInfoView) {
        super.attachView(view)
        view.bindViewModel(viewStateBuilder.build(flight, baggageInfo))
        interactor.loadFlightInfo(flight, tripClass)
            .map { viewStateBuilder.build(flight, baggageInfo, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeUntilDetach(onSuccess = { this.view?.bindViewModel(it) })
    }
}
