/*
 * Refreshes saved direction subscriptions from a new flight search and reports progress as events.
 * startSearch runs a search, and when a search event of type 0 arrives it updates currency rates
 * and passes the search data to startFavouritesUpdate. That method writes the results to the
 * subscription database on an IO thread, then continues on the main thread. searching and
 * updatingSearchParams hold the direction being refreshed until onSearchFinished clears them, and
 * each start, success and error is pushed to updateEventsRelay. updateAfterSearchFinished applies
 * an already finished search synchronously.
 */
package ru.cyvatix.repositories.subscriptions;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import cyvatix.common.currencies.CurrencyRatesRepository;
import cyvatix.common.database.exceptions.DatabaseException;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import ru.cyvatix.api.AsDns;
import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.core.search.Search;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

import timber.log.Timber;

public class SubscriptionsUpdateRepository {
    public final AsDns dns;
    public final Application application;
    public final ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder;
    public final SubscriptionsDBHandler subscriptionsDBHandler;
    public final CurrencyRatesRepository currencyRatesRepository;
    public final Interceptor dnsInterceptor;
    public final DevSettings devSettings;
    public final SharedPreferences sharedPreferences;
    public final HostsConfig hostsConfig;
    public final GetOfferSelectionRuleUseCase getOfferSelectionRule;

    /**
     * Starting from an empty Disposable lets startSearch call isDisposed and dispose without a
     * null check, whereas updatingDisposable starts null and is null-checked.
     */
    public Disposable searchDisposable = Disposables.empty();
    public Disposable updatingDisposable;
    /**
     * Set when a search starts and cleared by onSearchFinished after a search error or after the
     * update's outcome; updatingSearchParams has the same lifetime and names the direction in
     * progress.
     */
    public boolean searching = false;
    public SearchParams updatingSearchParams;

    /**
     * A PublishRelay delivers each event only to observers subscribed at that moment and never
     * terminates, so failures arrive as UpdateError events instead of ending the stream.
     */
    public final Relay<SubscriptionsUpdateEvent> updateEventsRelay = PublishRelay.create();
    @NonNull
    public Observable<SubscriptionsUpdateEvent> updateEventsObservable = updateEventsRelay;

    public SubscriptionsUpdateRepository(AsDns dns,
                                         Application application,
                                         ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder,
                                         SubscriptionsDBHandler subscriptionsDBHandler,
                                         CurrencyRatesRepository currencyRatesRepository,
                                         Interceptor dnsInterceptor,
                                         DevSettings devSettings,
                                         SharedPreferences sharedPreferences,
                                         HostsConfig hostsConfig,
                                         GetOfferSelectionRuleUseCase getOfferSelectionRule) {
        this.dns = dns;
        this.application = application;
        this.clientDeviceInfoHeaderBuilder = clientDeviceInfoHeaderBuilder;
        this.subscriptionsDBHandler = subscriptionsDBHandler;
        this.currencyRatesRepository = currencyRatesRepository;
        this.dnsInterceptor = dnsInterceptor;
        this.devSettings = devSettings;
        this.sharedPreferences = sharedPreferences;
        this.hostsConfig = hostsConfig;
        this.getOfferSelectionRule = getOfferSelectionRule;
    }

    /**
     * Records which search was last refreshed and when, keyed by the params hash; apply() queues
     * the write rather than blocking the caller.
     */
    public final void saveLastUpdateTime(SearchParams searchParams) {
        long currentTimeMillis = System.currentTimeMillis();
        sharedPreferences.edit().putString("search_hash", searchParams.getHashString()).putLong("search_time", currentTimeMillis).apply();
    }

    public void startSearch(final SearchParams searchParams) {
        // Only one search runs at a time: a new call cancels the previous one, so its events no
        // longer reach this repository.
        if (!searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        final List interceptors = new ArrayList();
        interceptors.add(dnsInterceptor);

        // A non-empty developer override host wins; an empty string falls back to the configured
        // flight engine host.
        String customSearchHost = devSettings.getCustomSearchHost().get();
        if (customSearchHost.isEmpty()) {
            customSearchHost = hostsConfig.getFlightEngineHost();
        }

        searchDisposable = Search.from(application, clientDeviceInfoHeaderBuilder, searchParams, dns, interceptors, customSearchHost, getOfferSelectionRule.invoke())
                .observe()
                .subscribe(searchEvent -> {
                    SearchData searchData = searchEvent.getSearchData();
                    // Only events of type 0 are acted on and every other type is ignored; currency
                    // rates are refreshed before subscription prices are written.
                    switch (searchEvent.getType()) {
                        case 0:
                            currencyRatesRepository.updateCurrencyRates(searchData.getCurrencies());

                            startFavouritesUpdate(searchData, searchParams);
                            break;
                    }
                }, error -> {
                    // A search failure is reported with the params it started with, and it clears
                    // the in-progress state, so isSearching returns false afterwards.
                    Timber.tag("Subscriptions Update").e(error, "Core");
                    updateEventsRelay.accept(new SubscriptionsUpdateEvent.UpdateError(searchParams));
                    onSearchFinished();
                });

        // The state is set and UpdateStart is emitted only after subscribing.
        searching = true;
        updatingSearchParams = searchParams;
        updateEventsRelay.accept(new SubscriptionsUpdateEvent.UpdateStart(searchParams));
    }

    public final void onSearchFinished() {
        searching = false;
        updatingSearchParams = null;
    }

    public boolean isSearching() {
        return searching;
    }

    public SearchParams updatingSearchParams() {
        return updatingSearchParams;
    }

    public final void startFavouritesUpdate(final SearchData searchData, final SearchParams searchParams) {
        // A newer search result replaces an update that is still running: the old update is
        // disposed and its callbacks no longer fire.
        if (updatingDisposable != null) {
            updatingDisposable.dispose();
        }

        // The database writes run on an IO thread, and both callbacks run on the Android main
        // thread, where searching and updatingSearchParams are read and cleared.
        updatingDisposable = Completable.fromAction(() -> updateFavourites(searchData, searchParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // If another direction started in the meantime, this success is still reported
                    // with its own params, but the newer search's state is left alone. For
                    // example, an update for hash A finishing while B is being searched emits
                    // UpdateSuccess(A) and keeps searching true.
                    if (isUpdatingAnotherDirection(searchParams)) {
                        Timber.tag("Subscriptions Update").i("Direction updated");
                        updateEventsRelay.accept(new SubscriptionsUpdateEvent.UpdateSuccess(searchParams));
                        return;
                    }
                    // If the params were already cleared, for example by an earlier finish, they
                    // are looked up again by hash from the subscription so the success event still
                    // carries params; if none is found, this update's own params are used.
                    if (updatingSearchParams == null) {
                        final DirectionSubscriptionDBModel subscriptionDBModel = subscriptionsDBHandler.getDirectionBySearchParamsHash(searchParams.getHashString());
                        if (subscriptionDBModel != null) {
                            updatingSearchParams = subscriptionDBModel.getParsedSearchParams();
                        }
                    }

                    Timber.tag("Subscriptions Update").i("Direction updated");
                    final SearchParams updatedSearchParams = updatingSearchParams != null ? updatingSearchParams : searchParams;
                    // The params are captured in updatedSearchParams before onSearchFinished
                    // clears the field, because the event needs them afterwards.
                    onSearchFinished();
                    updateEventsRelay.accept(new SubscriptionsUpdateEvent.UpdateSuccess(updatedSearchParams));
                }, error -> {
                    // As on success, the in-progress state is cleared only when it belongs to this
                    // update, and the error event is emitted in either case.
                    if (!isUpdatingAnotherDirection(searchParams)) {
                        onSearchFinished();
                    }
                    Timber.tag("Subscriptions Update").e(error);
                    updateEventsRelay.accept(new SubscriptionsUpdateEvent.UpdateError(searchParams));
                });

        // The update time is saved as soon as the update is scheduled, before it finishes and
        // whatever its outcome.
        saveLastUpdateTime(searchParams);
    }

    /**
     * A search for another direction has started since; its state is left to it.
     */
    private boolean isUpdatingAnotherDirection(SearchParams searchParams) {
        // Null params mean no search is in progress, which counts as the same direction; otherwise
        // directions are compared by their hash strings.
        return updatingSearchParams != null && !updatingSearchParams.getHashString().equals(searchParams.getHashString());
    }

    public void updateAfterSearchFinished(@NonNull SearchData searchData, @NonNull SearchParams searchParams) {
        // This runs on the caller's thread and leaves searching and updatingSearchParams
        // unchanged. A DatabaseException is only logged, so no UpdateError is emitted and
        // UpdateSuccess is sent only when both writes succeed.
        try {
            updateFavourites(searchData, searchParams);
            updateEventsRelay.accept(new SubscriptionsUpdateEvent.UpdateSuccess(searchParams));
        } catch (DatabaseException e) {
            Timber.tag("Subscriptions Update").e(e, "Update after search failed");
        }
    }

    public final void updateFavourites(@NonNull SearchData searchData, @NonNull SearchParams searchParams) throws DatabaseException {
        subscriptionsDBHandler.updateAllSubscriptions(searchData, searchParams);

        // With no proposals there is no cheapest price, so the direction's stored price stays as
        // it was.
        if (!searchData.getProposals().isEmpty()) {
            subscriptionsDBHandler.updateDirectionSubscriptionPrice(searchParams.getHashString(),
                    searchData.getCheapestProposal().getPurePrice());
        }
    }
}
