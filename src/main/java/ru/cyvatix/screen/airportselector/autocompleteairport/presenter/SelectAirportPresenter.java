/*
 * Drives the airport picker screen: attaching a view registers it on the event bus and loads
 * either search results or a start list for the current query, and adapter clicks turn into bus
 * events, history saves and router calls. Each reload disposes placesDisposable first, so only the
 * newest request's results reach the view. A chosen place is posted as an AirportSelectedEvent,
 * saved to history on the io scheduler, and the picker closes once that save completes.
 * setPickerType, setPlacesType and setRequestCode need to be called before attachView, because its
 * first load already reads airportPickerType and placeTypes.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.presenter;

import androidx.annotation.NonNull;

import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem;
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

import com.google.android.gms.common.util.ArrayUtils;
import com.ixdelia.utils.BuildInfo;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.cyvatix.BusProvider;
import ru.cyvatix.mvp.util.BasePresenter;
import ru.cyvatix.ottoevents.CloseSelectAirportScreenEvent;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.screen.airportselector.autocompleteairport.interactor.SelectAirportInteractor;
import ru.cyvatix.screen.airportselector.autocompleteairport.router.SelectAirportRouter;
import ru.cyvatix.screen.airportselector.autocompleteairport.view.AirportPickerTypeResolver;
import ru.cyvatix.screen.airportselector.autocompleteairport.view.SelectAirportMvpView;
import ru.cyvatix.screen.airportselector.autocompleteairport.view.adapter.SelectAirportAdapter;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.utils.AppBuildInfo;

import timber.log.Timber;

public class SelectAirportPresenter
        extends BasePresenter<SelectAirportMvpView>
        implements SelectAirportAdapter.Callback {

    @NonNull public final SelectAirportInteractor selectAirportInteractor;
    @NonNull public final SelectAirportRouter selectAirportRouter;
    @NonNull public final StatsPrefsRepository statsPrefsRepository;
    @NonNull public final AppBuildInfo appBuildInfo;

    /**
     * Fixed at construction; the services block is shown only when this is true and the query is
     * empty.
     */
    public final boolean shouldDisplayServices;
    public int airportPickerType;
    public String requestCode;
    public String[] placeTypes;
    /**
     * Holds the subscription of the latest places or start-screen load; it starts as an empty
     * disposable so the first dispose call in loadPlaces or detachView has an object to act on.
     */
    public Disposable placesDisposable;

    /**
     * Starts empty so the first attachView shows the start screen instead of running a search; it
     * survives detach, so a reattached view reloads the last query.
     */
    public String searchString = "";

    public SelectAirportPresenter(
            @NonNull SelectAirportInteractor selectAirportInteractor,
            @NonNull SelectAirportRouter selectAirportRouter,
            @NonNull StatsPrefsRepository statsPrefsRepository,
            @NonNull AppBuildInfo appBuildInfo,
            boolean shouldDisplayServices) {
        this.placesDisposable = Disposables.empty();
        this.selectAirportInteractor = selectAirportInteractor;
        this.selectAirportRouter = selectAirportRouter;
        this.statsPrefsRepository = statsPrefsRepository;
        this.appBuildInfo = appBuildInfo;
        this.shouldDisplayServices = shouldDisplayServices;
    }

    @Override
    public void attachView(SelectAirportMvpView view) {
        super.attachView(view);
        // Registering here and unregistering in detachView limits @Subscribe delivery to the time
        // a view is attached.
        BusProvider.getInstance().register(this);
        loadPlaces(searchString);
        getView().displayServices(shouldDisplayServices);
    }

    @Override
    public void detachView(boolean retainInstance) {
        BusProvider.getInstance().unregister(this);
        // Disposing the pending load keeps its result from being delivered to a view that has been
        // detached.
        placesDisposable.dispose();
        super.detachView(retainInstance);
    }

    @Subscribe
    public void onCloseSelectAirportScreenEvent(CloseSelectAirportScreenEvent event) {
        selectAirportRouter.closeAirportsPicker();
    }

    public void onSearchTextChanged(String text) {
        searchString = text;
        // With shouldDisplayServices true, typing "Mo" hides the services and clearing the text
        // shows them again; with it false they never show.
        getView().displayServices(shouldDisplayServices && text.isEmpty());
        loadPlaces(searchString);
    }

    public void setPickerType(int airportPickerType) {
        this.airportPickerType = airportPickerType;
    }

    public void setPlacesType(String[] placeTypes) {
        this.placeTypes = placeTypes;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void onAirportClicked(PlaceAutocompleteItem item) {
        getView().hideKeyboard();

        // If placeTypes contains "selectable_country", the country itself is posted as the
        // selection and the picker closes at once. Otherwise the country selector opens with the
        // item's code and name so that a place inside the country can be picked.
        if (item.getType().equals("country")) {
            if (ArrayUtils.contains(placeTypes, "selectable_country")) {
                BusProvider.getInstance().post(new AirportSelectedEvent.Builder()
                        .airportPickerType(airportPickerType)
                        .requestCode(requestCode)
                        .placeData(item)
                        .build());
                selectAirportRouter.closeAirportsPicker();
            } else {
                selectAirportRouter.openCountrySelector(item.getCode(), item.getName(), requestCode);
            }
        } else {
            // Ordinary places are posted with the source "usual" and the stats source is reset;
            // the picker closes only after the history save completes.
            sendOnAirportClickedEvent(item, airportPickerType, "usual");
            resetStatsPlaceSource(airportPickerType);
            saveCityToHistory(item, searchInSearchableOnly());
        }
    }

    @Override
    public void onClosestItemClicked(AutocompleteItem.ClosestPlaceItem item) {
        getView().hideKeyboard();
        // 302 is the origin picker type
        if (airportPickerType == AirportPickerTypeResolver.TYPE_ORIGIN) {
            // Only the origin type and destination types store the city code; any other picker
            // type stores nothing.
            statsPrefsRepository.saveOriginNoAirportsCity(item.getCityCode());
        } else if (AirportPickerTypeResolver.isDestinationType(airportPickerType)) {
            statsPrefsRepository.saveDestinationNoAirportsCity(item.getCityCode());
        }

        // The posted selection is the airport carried by the closest item, with source
        // "no_airports_city"; unlike onAirportClicked, the stats source is not reset here.
        PlaceAutocompleteItem airport = item.getAirport();

        sendOnAirportClickedEvent(airport, airportPickerType, "no_airports_city");
        saveCityToHistory(airport, searchInSearchableOnly());
    }

    @Override
    public void onButtonAnywhereClicked(@NonNull PlaceAutocompleteItem item) {
        getView().hideKeyboard();
        selectAirportRouter.openAnywhere(item);
    }

    public void onMulticityClicked() {
        selectAirportRouter.openMulticity();
    }

    public void onAnywhereClicked() {
        // Passes null, while onButtonAnywhereClicked passes the clicked item to the same router
        // call.
        selectAirportRouter.openAnywhere(null);
    }

    public void onWeekendsClicked() {
        selectAirportRouter.openWeekends();
    }

    public void onVsepokaClicked() {
        selectAirportRouter.openVsepoka();
    }

    public final void resetStatsPlaceSource(int airportPickerType) {
        // Destination types are checked first; only TYPE_ORIGIN resets the origin source, and any
        // other type leaves the stats untouched.
        if (AirportPickerTypeResolver.isDestinationType(airportPickerType)) {
            statsPrefsRepository.resetDestinationSource();
        } else if (airportPickerType == AirportPickerTypeResolver.TYPE_ORIGIN) {
            statsPrefsRepository.resetOriginSource();
        }
    }

    public final void saveCityToHistory(PlaceAutocompleteItem place, boolean searchInSearchableOnly) {
        // The keyboard is hidden and the picker closed only in the completion callback on the main
        // thread, so if saving fails the picker stays open and the error is only logged.
        manageSubscription(
                selectAirportInteractor.saveCityToHistoryWithCache(place, searchInSearchableOnly)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                    getView().hideKeyboard();
                                    selectAirportRouter.closeAirportsPicker();
                                },
                                Timber::e
                        )
        );
    }

    public final void sendOnAirportClickedEvent(PlaceAutocompleteItem item, int airportPickerType, String airportSource) {
        BusProvider.getInstance().post(new AirportSelectedEvent.Builder()
                .airportPickerType(airportPickerType)
                .requestCode(requestCode)
                .airportSource(airportSource)
                .placeData(item)
                .build());
    }

    public final void loadPlaces(@NonNull String constraint) {
        // Disposing first stops a slower earlier query from overwriting newer results: typing "L"
        // and then "Lo" cancels the "L" request.
        placesDisposable.dispose();
        // An empty constraint falls back to the start screen, without animation.
        if (constraint.length() > 0) {
            placesDisposable = selectAirportInteractor.loadPlaces(constraint, placeTypes, searchInSearchableOnly())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            models -> getView().updateItemsWithoutAnimation(models, constraint),
                            this::handleSearchPlacesError
                    );
        } else {
            // loadStartScreen stores its own subscription in placesDisposable, so the next call
            // here disposes it too.
            loadStartScreen(false);
        }
    }

    public final boolean searchInSearchableOnly() {
        // Only TYPE_SETTINGS_ORIGIN gets false and searches beyond searchable places; every other
        // picker type gets true.
        return airportPickerType != AirportPickerTypeResolver.TYPE_SETTINGS_ORIGIN;
    }

    public final void loadStartScreen(boolean withAnimation) {
        // The field is overwritten without being disposed; the call from loadPlaces has already
        // disposed it, but other callers would need to do that themselves.
        placesDisposable = loadStartItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        autocompleteItems ->
                                getView().updateItemsWithAnimation(autocompleteItems, withAnimation),
                        Timber::e
                );
    }

    /**
     * Search errors are both logged and shown as a toast, while start-screen errors are only
     * logged.
     */
    public final void handleSearchPlacesError(Throwable throwable) {
        Timber.e(throwable);
        getView().showErrorLoadingToast(throwable);
    }

    /**
     * Types 302 and 303 show history plus geolocation items. Other types show history, and the
     * CYVATIX build adds routes by interest, which are shown only for types 304 and 305.
     */
    public final Observable<List<AutocompleteItem>> loadStartItems() {
        switch (airportPickerType) {
            case AirportPickerTypeResolver.TYPE_ORIGIN:
            case AirportPickerTypeResolver.TYPE_SETTINGS_ORIGIN:
                // Both origin types share the geolocation list and differ only in the
                // searchInSearchableOnly value: true for TYPE_ORIGIN, false for
                // TYPE_SETTINGS_ORIGIN.
                return selectAirportInteractor.loadHistoryWithGeolocationItems(placeTypes, searchInSearchableOnly());
            default:
                if (appBuildInfo.getAppType() == BuildInfo.AppType.CYVATIX) {
                    boolean showRoutesByInterest = airportPickerType == AirportPickerTypeResolver.TYPE_OPEN_JAW_DESTINATION
                            || airportPickerType == AirportPickerTypeResolver.TYPE_DESTINATION_ANYWHERE;
                    // toObservable converts the interactor's result so that every branch returns
                    // the same Observable type.
                    return
                            selectAirportInteractor.loadHistoryWithRoutesByInterestItems(placeTypes, searchInSearchableOnly(), showRoutesByInterest)
                                    .toObservable();
                } else {
                    return
                            selectAirportInteractor.loadHistoryItems(placeTypes, searchInSearchableOnly())
                                    .toObservable();
                }
        }
    }
}
