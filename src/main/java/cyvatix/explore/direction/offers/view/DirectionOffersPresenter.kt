/*
 * Drives the direction offers screen. On attach it sets the header, sends view actions to
 * handleAction and subscribes to the repository's layover filters. That stream's first emission
 * starts the initial load, and each later change reloads. Each load runs on the io scheduler and
 * shows its result on the main thread. The unfiltered result is cached in loadedOffers, so
 * choosing days only redraws through showOffers and needs no new request. Filter changes go
 * through the interactor, and the presenter reads the repository to prefill both dialogs.
 */
package cyvatix.explore.direction.offers.view

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.explore.direction.offers.R
import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository
import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator
import cyvatix.explore.direction.offers.domain.DirectionOffersInteractor
import cyvatix.explore.direction.offers.domain.model.OffersDirection
import cyvatix.explore.direction.offers.view.DirectionOffersMvpView.Action
import cyvatix.explore.direction.offers.view.DirectionOffersMvpView.ViewCommand
import cyvatix.explore.direction.offers.view.model.DirectionOffersSuccessViewStateFactory
import cyvatix.explore.filters.domain.ConvenientFilterExternalNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DirectionOffersPresenter(
    private val args: DirectionOffersArgs,
    private val interactor: DirectionOffersInteractor,
    private val successViewStateFactory: DirectionOffersSuccessViewStateFactory,
    private val stringProvider: StringProvider,
    private val filterParamsRepository: DirectionOffersFilterParamsRepository,
    private val navigator: DirectionOffersExternalNavigator,
    private val router: DirectionOffersRouter,
) : BasePresenter<DirectionOffersMvpView>() {

    /**
     * Offers of the last successful load, before the day filter; kept so a change of days needs
     * no new request.
     */
    private var loadedOffers: List<OffersDirection>? = null
    /**
     * Holds only the newest load. loadOffers disposes the previous one first, so an older response
     * cannot overwrite a newer one.
     */
    private var loadingDisposable: Disposable? = null

    override fun attachView(view: DirectionOffersMvpView) {
        super.attachView(view)
        view.bindCommands(ViewCommand.SetHeader(title = args.title, subtitle = args.baggageHint))

        view.observeActions().subscribeUntilDetach(onNext = ::handleAction)

        // Each change of the layover filters asks for the offers again; the first emission is the
        // initial load.
        filterParamsRepository.observeFilterParams()
            .subscribeUntilDetach(onNext = { loadOffers() })
    }

    override fun detachView() {
        // The load subscription is separate from the attach-time subscriptions, so it is ended
        // here. Otherwise a response arriving after detach would still update loadedOffers.
        loadingDisposable?.dispose()
        super.detachView()
    }

    private fun handleAction(action: Action) {
        when (action) {
            // Repeats the load with the current layover filters and shows Progress again.
            Action.OnRetryClicked -> loadOffers()
            Action.OnDayOfWeekFilterClicked -> showDayOfWeekSelection()
            // The dialog is prefilled with the repository's current layover flags.
            Action.OnLayoverFilterClicked -> view?.bindCommands(
                ViewCommand.ShowLayoverSelectionDialog(
                    isDirect = filterParamsRepository.filterParams.isDirect,
                    isConvenient = filterParamsRepository.filterParams.isConvenient,
                )
            )
            // The overlay gets convenientFilterNavigator, whose apply path changes the layover
            // filters and so reloads the offers through observeFilterParams.
            Action.OnConvenientLayoverInfoClicked -> router.openConvenientLayoverInfo(convenientFilterNavigator)
            is Action.OnDirectionOfferClicked -> interactor.chooseOffer(action.offer, args.type)
            is Action.OnDaysOfWeekSelected -> {
                // The days must be stored before the redraw, because showOffers reads them from
                // the repository through filterByDays.
                interactor.selectDays(action.days)
                // With no cached load, for example after an error, nothing is redrawn, but the
                // stored days still apply to the next load.
                loadedOffers?.let(::showOffers)
            }
            is Action.OnLayoverSelected -> interactor.selectLayovers(action.isDirect, action.isConvenient)
        }
    }

    private fun loadOffers() {
        loadingDisposable?.dispose()
        // The Progress state from the factory is bound before the request starts.
        view?.bind(successViewStateFactory.createProgress())
        loadingDisposable = interactor.loadOffers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { offers ->
                    loadedOffers = offers
                    showOffers(offers)
                },
                { error ->
                    Timber.e(error)
                    // Clearing the cache empties the day dialog's available days and keeps a day
                    // change from redrawing offers that failed to refresh.
                    loadedOffers = null
                    view?.bind(DirectionOffersViewState.Error)
                }
            )
    }

    private fun showOffers(offers: List<OffersDirection>) {
        // The full list and the day-filtered list are both needed to tell the two empty states
        // apart.
        val filteredOffers = interactor.filterByDays(offers)
        val viewState = when {
            // The unfiltered list decides this case. With 3 offers all departing on Monday and
            // only Friday selected, the state is FiltersEmptyData. With 0 offers, it is EmptyData
            // whatever days are selected.
            offers.isEmpty() -> DirectionOffersViewState.EmptyData
            filteredOffers.isEmpty() -> DirectionOffersViewState.FiltersEmptyData
            else -> successViewStateFactory.createSuccess(filteredOffers)
        }
        view?.bind(viewState)
    }

    private fun showDayOfWeekSelection() {
        // Before any successful load, or after a failed one, availableDays is empty.
        val offers = loadedOffers.orEmpty()
        view?.bindCommands(
            ViewCommand.ShowDayOfWeekSelectionDialog(
                title = stringProvider.getString(R.string.direction_offers_day_of_week_title),
                selectedDays = filterParamsRepository.selectedDays,
                availableDays = interactor.availableDays(offers),
            )
        )
    }

    /**
     * The convenient-layover explanation can switch the filter on; either way it is closed.
     */
    private val convenientFilterNavigator = object : ConvenientFilterExternalNavigator {
        override fun applyConvenientFilter() {
            // This sets the pair to direct off and convenient on. If the pair was already that,
            // distinctUntilChanged drops the emission and nothing reloads. Otherwise the offers
            // load again.
            interactor.selectLayovers(isDirect = false, isConvenient = true)
            router.close()
        }

        override fun closeConvenientFilterInfo() {
            // Closes the explanation overlay and leaves the filters unchanged.
            router.close()
        }
    }
}
