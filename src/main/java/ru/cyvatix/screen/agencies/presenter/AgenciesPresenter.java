/*
 * Shows the agency offers for one proposal and turns a buy tap into either the assisted-booking
 * screen or the purchase browser. Attaching the view registers the presenter on the event bus and
 * loads the grouped offers on the io scheduler; the result or error reaches the view on the ui
 * scheduler. Detaching unregisters it. Bus events for an agency tap or the baggage checkbox reuse
 * the same buy and reload paths as direct calls. setDataSourceId and setFilterOnlyWithBaggage only
 * pass values to the interactor and trigger no reload, unlike the baggage bus event, which sets
 * the filter and reloads.
 */
package ru.cyvatix.screen.agencies.presenter;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.model.BuyInfo;

import com.ixdelia.utils.rx.RxSchedulers;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import ru.cyvatix.BusProvider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.search.object.AirportData;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.mvp.util.BasePresenter;
import ru.cyvatix.ottoevents.ticket.AgencyItemClickedEvent;
import ru.cyvatix.ottoevents.ticket.AgencyOnlyWithBaggageCheckedEvent;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.model.GroupedByGateOfferViewModel;
import ru.cyvatix.screen.agencies.presenter.mapper.AssistedBookingInitParamsMapper;
import ru.cyvatix.screen.agencies.router.AgenciesRouter;
import ru.cyvatix.screen.agencies.statistics.AgenciesStatistics;
import ru.cyvatix.screen.agencies.view.AgenciesView;
import ru.cyvatix.source.DeviceDataProvider;

import timber.log.Timber;

public class AgenciesPresenter extends BasePresenter<AgenciesView> {

    public final AgenciesInteractor agenciesInteractor;
    public final AgenciesRouter agenciesRouter;
    public final DeviceDataProvider deviceDataProvider;
    public final RxSchedulers rxSchedulers;
    public final AgenciesStatistics statistics;
    public final UserIdentificationPrefs userIdentificationPrefs;
    public final SearchDataRepository searchDataRepository;
    public final SearchParamsRepository searchParamsRepository;

    public final BusProvider eventBus;

    public AgenciesPresenter(AgenciesInteractor agenciesInteractor,
                             AgenciesRouter agenciesRouter,
                             DeviceDataProvider deviceDataProvider,
                             RxSchedulers rxSchedulers,
                             AgenciesStatistics statistics,
                             BusProvider eventBus,
                             UserIdentificationPrefs userIdentificationPrefs,
                             SearchDataRepository searchDataRepository,
                             SearchParamsRepository searchParamsRepository) {
        this.agenciesInteractor = agenciesInteractor;
        this.agenciesRouter = agenciesRouter;
        this.deviceDataProvider = deviceDataProvider;
        this.rxSchedulers = rxSchedulers;
        this.statistics = statistics;
        this.eventBus = eventBus;
        this.userIdentificationPrefs = userIdentificationPrefs;
        this.searchDataRepository = searchDataRepository;
        this.searchParamsRepository = searchParamsRepository;

        // The deals-open statistic is sent once per presenter construction, not on each
        // attachView.
        statistics.sendTicketDealsOpen();
    }

    public void setDataSourceId(String dataSourceId) {
        // A null id never reaches the interactor; instead it is shown through the same error
        // display that load failures use.
        if (dataSourceId != null) {
            this.agenciesInteractor.setDataSourceId(dataSourceId);
        } else {
            getView().showUnknownBuyError(new IllegalArgumentException("Proposal id is null"));
        }
    }

    public void setFilterOnlyWithBaggage(boolean isChecked) {
        agenciesInteractor.setFilterOnlyWithBaggage(isChecked);
    }

    @Override
    public void attachView(AgenciesView view) {
        super.attachView(view);
        // Registration comes after super.attachView so that bus handlers, which call getView(),
        // run with a view already attached.
        eventBus.register(this);
        loadGroupedByGateData();
    }

    public final void loadGroupedByGateData() {
        // Every call starts a new load and hands its subscription to manageSubscription; the
        // baggage toggle, for example, triggers one load per change.
        manageSubscription(agenciesInteractor.loadAgencies()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe(
                        this::onAgenciesLoaded,
                        this::onAgenciesLoadingError
                ));
    }

    /**
     * A loading failure is both shown to the user as an unknown buy error and logged.
     */
    private void onAgenciesLoadingError(Throwable e) {
        getView().showUnknownBuyError(e);
        Timber.e(e);
    }

    private void onAgenciesLoaded(GroupedByGateOfferViewModel agencies) {
        getView().setUpGroupedByGateData(agencies);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Unregistering before super.detachView stops bus events from reaching handlers that would
        // use the view after it is gone.
        eventBus.unregister(this);
        super.detachView(retainInstance);
    }

    @Subscribe
    public void onAgencyClickedEvent(AgencyItemClickedEvent event) {
        // The event's index fields map to numberInAgencies and numberInAgencyRow, which are used
        // only for the buy statistics.
        onBuyButtonClicked(event.getGateKey(),
                event.getOfferKey(),
                event.getIndexInAgencies(),
                event.getItemInAgencyRow());
    }

    @Subscribe
    public void onAgencyOnlyWithBaggageCheckedEvent(AgencyOnlyWithBaggageCheckedEvent event) {
        // The filter is set before the reload, so the new load already sees the changed checkbox
        // state.
        agenciesInteractor.setFilterOnlyWithBaggage(event.isChecked());
        loadGroupedByGateData();
    }

    /**
     * Buy statistics are filled first, so they are recorded even when the purchase is blocked by a
     * missing connection or an outdated proposal. The checks then run in order: connectivity, then
     * proposal freshness, then the gate type.
     */
    public final void onBuyButtonClicked(String gateKey, String offerKey, int numberInAgencies, int numberInAgencyRow) {
        statistics.fillBuyStatisticsPersistentData(agenciesInteractor.generateBoughtTicketStatsParams(gateKey, offerKey, numberInAgencies, numberInAgencyRow));
        if (!deviceDataProvider.isInternetAvailable()) {
            getView().showNoInternetToast();
        } else {
            // An outdated proposal sends its own statistic and shows a dialog instead of
            // continuing to the gate.
            if (!agenciesInteractor.isProposalActual()) {
                statistics.sendTicketOutdated();
                getView().showTicketOutdatedDialog();
            } else {
                GateData gate = agenciesInteractor.gate(gateKey);
                // Assisted gates open the in-app booking screen; all other gates go through the
                // purchase browser.
                if (gate.isAssisted()) {
                    SearchData searchData = searchDataRepository.getSearchData();
                    // The airport map keeps the keys of the search data's airports and maps each
                    // value; with no search data it stays empty but is still passed on.
                    Map airportsMap = new HashMap<>();
                    if (searchData != null) {
                        for (Map.Entry<String, AirportData> entry : searchData.getAirports().entrySet()) {
                            airportsMap.put(entry.getKey(), AssistedBookingInitParamsMapper.airport(entry.getValue()));
                        }
                    }
                    // The same BuyInfo is passed both directly and into the ticket mapper, so the
                    // two descriptions of the purchase stay consistent.
                    BuyInfo buyInfo = agenciesInteractor.createBuyInfo(gateKey, offerKey);
                    agenciesRouter.openAssistedScreen(new AssistedBookingInitParams(
                            agenciesInteractor.searchId(),
                            agenciesInteractor.proposalId(gateKey, offerKey),
                            userIdentificationPrefs.getMarker(),
                            buyInfo,
                            AssistedBookingInitParamsMapper.ticket(agenciesInteractor.proposal(), searchParamsRepository.get(), buyInfo),
                            airportsMap));
                } else {
                    startBuyingProcess(gate, offerKey);
                }
            }
        }
    }

    public void onUpdateSearchClicked() {
        // If the search date has passed, the user is sent back to the search form of the current
        // page type instead of repeating the search.
        if (agenciesInteractor.isCurrentSearchDatePassed()) {
            getView().showTicketDatePassedToast();
            agenciesRouter.returnToSearchForm(agenciesInteractor.getSearchFormPageType());
        } else {
            agenciesInteractor.startSearch();
            agenciesRouter.openSearchingScreen();
        }
    }

    public final void startBuyingProcess(GateData gateData, String offerKey) {
        // The BuyInfo is saved through the interactor before the browser opens, which receives
        // only the gate label.
        BuyInfo buyInfo = agenciesInteractor.createBuyInfo(gateData.getId(), offerKey);
        agenciesInteractor.saveBuyInfo(buyInfo);
        agenciesRouter.openPurchaseBrowser(gateData.getLabel());
    }
}
