/*
 * Runs one flight ticket search at a time: it prepares and stores the parameters, starts the SDK's
 * event stream with its network interceptors, and sends each event to a handler chosen by event
 * type. Every subscription tied to the current search goes into searchDisposable, and startSearch
 * always calls stopSearch first, so a new search ends the work of the previous one. Status changes
 * go through setSearchStatus, which updates the field and the relay together. isMetropolis is
 * computed in prepareSearchParams and read later by saveSearchParams and getTicketsInfo, so
 * parameters must be prepared before a search is counted. Failures end up as a numeric error code
 * on the status and in the statistics.
 */
package ru.cyvatix.search;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.common.currencies.CurrencyRatesRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceLoggingKt;
import cyvatix.common.performance.PerformanceMetric;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.InitFiltersUseCase;
import cyvatix.flights.search.filters.domain.UpdateFiltersUseCase;
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter;
import cyvatix.flights.search.filters.domain.presets.AddFilterPresetUseCase;
import cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Dns;
import okhttp3.Interceptor;

import ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase;
import ru.cyvatix.BusProvider;
import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.abtests.SearchResultsType;
import ru.cyvatix.api.AppsflyerHeaderInterceptor;
import ru.cyvatix.api.AsDns;
import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.api.JwtHeaderInterceptor;
import ru.cyvatix.api.SearchInterceptor;
import ru.cyvatix.api.authorization.UnauthorizedInterceptor;
import ru.cyvatix.api.history.converters.HistoryItemConverter;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.CyvatixSDKInterface;
import ru.cyvatix.core.http.exception.ConnectionException;
import ru.cyvatix.core.http.exception.ParseException;
import ru.cyvatix.core.http.exception.ServerException;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.core.search.parsing.SearchDataParser;
import ru.cyvatix.core.search.searching.SearchEvent;
import ru.cyvatix.ottoevents.search.HistoryItemAddedEvent;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.results.badges.BadgesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl;
import ru.cyvatix.repositories.searching.params.SearchParamsStorage;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.search.badges.TicketBadgeMarker;
import ru.cyvatix.search.searchsource.SearchSourceStore;
import ru.cyvatix.search.stats.FirstTicketsStatisticsInteractor;
import ru.cyvatix.search.stats.SearchStatisticsInteractor;
import ru.cyvatix.statistics.data.ExpectedMinPriceData;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.MarketingTracker;

import timber.log.Timber;

@Deprecated
public class SearchManager {

	public static final String TAG = "SearchManager";

	/**
	 * Written only by prepareSearchParams, so restartSearch keeps whatever value the last prepared
	 * search left here.
	 */
	public boolean isMetropolis;

	public final SharedPreferences preferences;
	public final BadgesRepository badgesRepository;
	public final RxSchedulers rxSchedulers;
	public final SearchInfo searchInfo;

	public final SearchSourceStore searchSourceStore;

	public final Dns dns;
	public final HostsConfig hostsConfig;

	public final SearchParamsRepository searchParamsRepository;
	public final Interceptor dnsBypassInterceptor;
	public final Interceptor okHttpErrorInterceptor;
	public final AppsflyerHeaderInterceptor appsflyerHeaderInterceptor;
	public final UnauthorizedInterceptor unauthorizedInterceptor;
	public final JwtHeaderInterceptor jwtHeaderInterceptor;
	public final BusProvider eventBus;
	public final SearchDataRepository searchDataRepository;
	public final SearchMetricsRepository searchMetricsRepository;
	public final FiltersRepository filtersRepository;
	public final InitFiltersUseCase initFiltersUseCase;
	public final UpdateFiltersUseCase updateFiltersUseCase;
	public final AddFilterPresetUseCase addFilterPresetUseCase;
	public final ClearFilterPresetsUseCase clearFilterPresetsUseCase;
	public final SearchStatisticsInteractor statsInteractor;
	public final SubscriptionsUpdateRepository subscriptionsUpdateRepository;
	public final FirstTicketsStatisticsInteractor firstTicketsStatisticsInteractor;
	public final SearchStartHandler searchStartHandler;
	public final SearchResultsHandler searchResultsHandler;
	public final HistoryRepository historyRepository;
	public final CurrencyRatesRepository currencyRatesRepository;
	public final TicketBadgeMarker ticketBadgeMarker;
	public final BadgesInteractor badgesInteractor;
	public final StatsPrefsRepository statsPrefsRepository;
	public final DevSettings devSettings;
	public final AppBuildInfo appBuildInfo;
	public final PerformanceTracker performanceTracker;
	public final GetOfferSelectionRuleUseCase getOfferSelectionRule;
	public final AbTestRepository abTestRepository;
	public final SearchParamsStorage searchParamsStorage;
	public final AppRouter appRouter;
	public final SearchParamsRepositoryV1Impl searchParamsRepositoryV1Impl;

	public final CyvatixSDKInterface cyvatixSDK;

	/**
	 * Holds every subscription of the current search; it is cleared rather than disposed, so the
	 * same container can be reused for the next search.
	 */
	public final CompositeDisposable searchDisposable = new CompositeDisposable();
	/**
	 * A PublishRelay delivers only statuses emitted after a subscriber joins, so the current value
	 * must be read through getSearchStatus.
	 */
	public final Relay<SearchStatus> searchStatusRelay = PublishRelay.create();
	/**
	 * Emits only when checkResultsTypeState fetches a state that differs from searchResultsType.
	 */
	public final Relay<SearchResultsType.SearchResultsTypeState> searchResultsTypeRelay = PublishRelay.create();

	@Nullable
	public SearchConfig searchConfig;
	@NonNull
	public SearchStatus searchStatus;
	public boolean isFirstResultsDisplay;
	/**
	 * Fixed at WAITING when realtime search is unavailable; otherwise it starts from the A/B
	 * repository's cached state and may be replaced by checkResultsTypeState.
	 */
	public SearchResultsType.SearchResultsTypeState searchResultsType;
	/**
	 * Replaced by a new instance on every call to createInterceptors, which means on every
	 * startSearch.
	 */
	public SearchInterceptor searchInterceptor;

	public SearchManager(CyvatixSDKInterface cyvatixSDK,
						 SharedPreferences preferences,
						 DevSettings devSettings,
						 SearchDataRepository searchDataRepository,
						 SearchMetricsRepository searchMetricsRepository,
						 FiltersRepository filtersRepository,
						 InitFiltersUseCase initFiltersUseCase,
						 UpdateFiltersUseCase updateFiltersUseCase,
						 AddFilterPresetUseCase addFilterPresetUseCase,
						 ClearFilterPresetsUseCase clearFilterPresetsUseCase,
						 SearchParamsStorage searchParamsStorage,
						 SubscriptionsUpdateRepository subscriptionsUpdateRepository,
						 SearchStartHandler searchStartHandler,
						 HistoryRepository historyRepository,
						 JwtHeaderInterceptor jwtHeaderInterceptor,
						 UnauthorizedInterceptor unauthorizedInterceptor,
						 AppsflyerHeaderInterceptor appsflyerHeaderInterceptor,
						 Interceptor interceptor,
						 AsDns dns,
						 Interceptor dnsBypassInterceptor,
						 Interceptor okHttpErrorInterceptor,
						 StatsPrefsRepository statsPrefsRepository,
						 CurrencyRatesRepository currencyRatesRepository,
						 BusProvider eventBus,
						 SearchInfo searchInfo,
						 SearchParamsRepository searchParamsRepository,
						 SearchStatisticsInteractor statsInteractor,
						 SearchResultsHandler searchResultsHandler,
						 AppRouter appRouter,
						 TicketBadgeMarker ticketBadgeMarker,
						 BadgesInteractor badgesInteractor,
						 BadgesRepository badgesRepository,
						 AppBuildInfo appBuildInfo,
						 HostsConfig hostsConfig,
						 PerformanceTracker performanceTracker,
						 RxSchedulers rxSchedulers,
						 SearchSourceStore searchSourceStore,
						 AbTestRepository abTestRepository,
						 GetOfferSelectionRuleUseCase getOfferSelectionRule,
						 FirstTicketsStatisticsInteractor firstTicketsStatisticsInteractor,
						 SearchParamsRepositoryV1Impl searchParamsRepositoryV1Impl) {

		this.cyvatixSDK = cyvatixSDK;
		this.preferences = preferences;
		this.searchDataRepository = searchDataRepository;
		this.searchMetricsRepository = searchMetricsRepository;
		this.filtersRepository = filtersRepository;
		this.initFiltersUseCase = initFiltersUseCase;
		this.updateFiltersUseCase = updateFiltersUseCase;
		this.addFilterPresetUseCase = addFilterPresetUseCase;
		this.clearFilterPresetsUseCase = clearFilterPresetsUseCase;
		this.searchParamsStorage = searchParamsStorage;
		this.subscriptionsUpdateRepository = subscriptionsUpdateRepository;
		this.searchStartHandler = searchStartHandler;
		this.historyRepository = historyRepository;
		this.jwtHeaderInterceptor = jwtHeaderInterceptor;
		this.unauthorizedInterceptor = unauthorizedInterceptor;
		this.dnsBypassInterceptor = dnsBypassInterceptor;
		this.okHttpErrorInterceptor = okHttpErrorInterceptor;
		this.appsflyerHeaderInterceptor = appsflyerHeaderInterceptor;
		this.statsPrefsRepository = statsPrefsRepository;
		this.currencyRatesRepository = currencyRatesRepository;
		this.eventBus = eventBus;
		this.appRouter = appRouter;
		this.statsInteractor = statsInteractor;
		this.searchInfo = searchInfo;
		this.searchParamsRepository = searchParamsRepository;
		this.dns = dns;
		this.searchResultsHandler = searchResultsHandler;
		this.devSettings = devSettings;
		this.ticketBadgeMarker = ticketBadgeMarker;
		this.badgesInteractor = badgesInteractor;
		this.badgesRepository = badgesRepository;
		this.appBuildInfo = appBuildInfo;
		this.hostsConfig = hostsConfig;
		this.performanceTracker = performanceTracker;
		this.rxSchedulers = rxSchedulers;
		this.searchSourceStore = searchSourceStore;
		this.abTestRepository = abTestRepository;
		this.getOfferSelectionRule = getOfferSelectionRule;
		this.firstTicketsStatisticsInteractor = firstTicketsStatisticsInteractor;
		this.searchParamsRepositoryV1Impl = searchParamsRepositoryV1Impl;

		// The relay has no subscribers yet at this point, so only the field keeps this initial
		// Idle value.
		setSearchStatus(SearchStatus.Idle.INSTANCE);
		// Hands incorrect-proposal reports from the parser's static hook to this manager's
		// statistics interactor.
		SearchDataParser.setIncorrectProposalListener(statsInteractor::updateSearchIncorrectProposals);

		searchResultsType = isRealtimeSearchAvailable()
				? abTestRepository.getTestState(SearchResultsType.INSTANCE)
				: SearchResultsType.SearchResultsTypeState.WAITING;
	}

	/**
	 * The order of steps matters: the stops preset and searchConfig are in place before
	 * startSearch initializes filters and events arrive, and the started events are added to
	 * searchDisposable only after startSearch has cleared it, so they belong to the new search. If
	 * another search starts before the io task runs, clearing the container disposes the task and
	 * those events are not sent. The search form closes immediately, without waiting for the
	 * search.
	 */
	public void prepareAndStartSearch(SearchParams searchParams, SearchSource searchSource,
									  @Nullable ExpectedMinPriceData expectedMinPriceData,
									  @Nullable SearchConfig searchConfig, boolean forceDirectFlight) {
		if (forceDirectFlight) {
			addFilterPresetUseCase.invoke("filter_stops", "0");
		}
		this.searchConfig = searchConfig;
		SearchParams preparedSearchParams = prepareSearchParams(searchParams, searchSource);
		searchSourceStore.setLastSearchSource(searchSource);
		startSearch(preparedSearchParams, false);
		searchDisposable.add(Completable.fromAction(() -> sendSearchStartedEvents(searchSource, preparedSearchParams, expectedMinPriceData))
				.subscribeOn(rxSchedulers.io())
				.subscribe(Functions.EMPTY_ACTION, Timber::e));
		appRouter.closeSearchForm(true);
	}

	/**
	 * Clears every subscription first. Only a search that is still Searching becomes Cancelled and
	 * reports a finished event, so calling this after Finished, Error or Idle only clears
	 * subscriptions and resets first-ticket statistics. The finished event reads searchStatus
	 * after it has been set to Cancelled.
	 */
	public void stopSearch() {
		unsubscribeAll();
		firstTicketsStatisticsInteractor.reset();
		if (searchStatus instanceof SearchStatus.Searching) {
			Timber.i("Search canceled");
			setSearchStatus(SearchStatus.Cancelled.INSTANCE);
			statsInteractor.sendSearchFinishedEvent(
					null,
					cyvatixSDK.getSearchParamsOfLastSearch(),
					searchStatus,
					searchInfo,
					false,
					null
			);
		}
	}

	@NonNull
	public Observable<SearchStatus> observeSearchStatus() {
		// hide() keeps callers from pushing statuses into the relay.
		return searchStatusRelay.hide();
	}

	@NonNull
	public Observable<SearchResultsType.SearchResultsTypeState> observeSearchResultsTypeChanges() {
		return searchResultsTypeRelay.hide();
	}

	@NonNull
	public SearchStatus getSearchStatus() {
		return searchStatus;
	}

	@Nullable
	public SearchConfig getSearchConfig() {
		return searchConfig;
	}

	public final boolean isOpenJawSearch(SearchParams params) {
		// type 1 is an open-jaw search
		return params.getType() == SearchParams.TYPE_OPEN_JAW_SEARCH;
	}

	/**
	 * Stops and resets everything from the previous search, initializes filters, then picks the
	 * host. A non-empty custom host from developer settings wins; for example, an empty custom
	 * value falls back to the configured flight engine host.
	 */
	public final void startSearch(@NonNull SearchParams searchParams, boolean isRestart) {
		stopSearch();
		incrementSearchesCount();
		statsInteractor.resetData();
		searchInfo.reset();
		searchDataRepository.resetData();
		initFiltersUseCase.invoke();

		String searchHost = devSettings.getCustomSearchHost().get().isEmpty()
				? hostsConfig.getFlightEngineHost()
				: devSettings.getCustomSearchHost().get();

		// Set before subscribing, so a status set by a handler during subscription is not
		// overwritten afterwards.
		setSearchStatus(new SearchStatus.Searching());

		// Each event waits for tryRequestBadges before it reaches the handler, and an error at any
		// stage goes to handleError. flatMapSingle does not keep order, so an event waiting on a
		// badge request may arrive after later events that pass through at once.
		searchDisposable.add(
				cyvatixSDK.startTicketSearch(
						searchParams,
						dns,
						createInterceptors(),
						searchHost,
						getOfferSelectionRule.invoke()
				)
						.flatMapSingle(event -> tryRequestBadges(event, searchHost))
						.subscribe(this::handleSearchEventReceived, this::handleError)
		);
		// Restarts pass isRestart as true, so the restart triggered by checkResultsTypeState does
		// not fetch the A/B state again.
		if (!isRestart & isRealtimeSearchAvailable()) checkResultsTypeState(searchParams);
		searchInfo.searchStarted();
		isFirstResultsDisplay = true;

		// Runs on the io scheduler inside searchDisposable, so the next stopSearch cancels the
		// call if it has not run yet.
		searchDisposable.add(Completable.fromAction(() -> searchStartHandler.onSearchStarted(searchParams))
				.subscribeOn(rxSchedulers.io())
				.subscribe(Functions.EMPTY_ACTION, Timber::e)
		);
	}

	public final void restartSearch(SearchParams searchParams) {
		startSearch(searchParams, true);
	}

	public final void unsubscribeAll() {
		searchDisposable.clear();
	}

	/**
	 * Returns false as soon as any segment has an origin or destination of type "airport"; an
	 * empty list returns true. For example, two city-to-city segments give true, and one segment
	 * with an airport destination gives false.
	 */
	public final boolean isMetropolisSearch(List<Segment> segments) {
		for (Segment segment : segments) {
			if (segment.getOriginTypeString().equals("airport")
					|| segment.getDestinationTypeString().equals("airport")) {
				return false;
			}
		}
		return true;
	}

	@NonNull
	public final SearchParams prepareSearchParams(SearchParams originSearchParams, SearchSource searchSource) {
		// isMetropolis is computed before saveSearchParams because saving passes it to the V1
		// repository; the whole block is timed under this class name.
		return PerformanceLoggingKt.withLogMeasureNanoTime(SearchManager.class.getName(), "prepareSearchParams", () -> {
			SearchParams searchParams = recreateParamsWithSource(originSearchParams, searchSource);
			isMetropolis = isMetropolisSearch(searchParams.getSegments());
			saveSearchParams(searchParams);

			return searchParams;
		});
	}

	@NonNull
	public final SearchParams recreateParamsWithSource(SearchParams searchParams, SearchSource searchSource) {
		// Builds new parameters from the given ones, with the source set from the search source.
		return new SearchParams.Builder()
				.copyFromExistedSearchParams(searchParams)
				.source(searchSource.getSearchParamsSource())
				.build();
	}

	/**
	 * The open-jaw check picks the storage slot, and the same flag goes into preferences as
	 * last_search_is_complex; apply() writes it asynchronously.
	 */
	public final void saveSearchParams(SearchParams searchParams) {
		final boolean isOpenJawSearch = isOpenJawSearch(searchParams);
		searchParamsRepositoryV1Impl.set(searchParams, isMetropolis);
		if (isOpenJawSearch) {
			searchParamsStorage.saveOpenJawSearchParams(searchParams, true);
		} else {
			searchParamsStorage.saveSimpleSearchParams(searchParams, true);
		}

		preferences.edit().putBoolean("last_search_is_complex", isOpenJawSearch).apply();
	}

	/**
	 * Called on the io scheduler from prepareAndStartSearch; the stored recommendation price is
	 * reset to 0 before the statistics event is sent.
	 */
	public final void sendSearchStartedEvents(SearchSource searchSource, SearchParams preparedSearchParams, @Nullable ExpectedMinPriceData expectedMinPriceData) {
		MarketingTracker.onSearchStarted();

		preferences.edit().putLong("search_recommendation_price", 0).apply();

		statsInteractor.sendSearchStartedEvent(preparedSearchParams, searchSource, expectedMinPriceData);
	}

	public final void incrementSearchesCount() {
		statsPrefsRepository.incrementSearchesCount();
	}

	/**
	 * Any type other than 0, 1 or 2 is ignored, because there is no default branch.
	 */
	public final void handleSearchEventReceived(SearchEvent event) {
		// 0 - ready to display, 1 - data received, 2 - search id granted
		switch (event.getType()) {
			case 0:
				handleReadyToDisplay(event.getSearchData());
				break;
			case 1:
				handleSearchDataReceived(event.getSearchData());
				if (isRealtimeSearch()) handleRealtimeSearchDataReceived(event.getSearchData());
				break;
			case 2:
				handleSearchIdReceived(event.getSearchData());
		}
	}

	/**
	 * getTicketsInfo can return null, so the status may be Searching with no ticket info.
	 */
	public final void handleSearchDataReceived(SearchData searchData) {
		SearchTicketsInfo info = getTicketsInfo(searchData);
		setSearchStatus(new SearchStatus.Searching(info));
	}

	/**
	 * The history entry is skipped in SDK builds. Any exception inside the try becomes
	 * handleSearchError, which does not clear subscriptions, and the search id is still recycled
	 * after the catch. The head filter is read before filters are updated, and the badges
	 * interactor and the final filtering both use that instance.
	 */
	public final void handleReadyToDisplay(SearchData searchData) {
		performanceTracker.startTracing(PerformanceMetric.SEARCH_DATA_PROCESSING);
		searchInfo.markSearchTime();
		SearchParams searchParams = cyvatixSDK.getSearchParamsOfLastSearch();

		// With no proposals, the search ends as error 37 and all subscriptions are cleared. The
		// search id is still recycled before the return.
		if (searchData.getProposals().isEmpty()) {
			handleNoResults();
			firstTicketsStatisticsInteractor.recycleSearch(searchData.getSearchId());
			return;
		} else {
			searchDataRepository.setSearchData(searchData);
			if (appBuildInfo.getAppType() != BuildInfo.AppType.SDK) {
				addToHistory(searchParams, searchData);
			}
			Timber.i("Search success");
			currencyRatesRepository.updateCurrencyRates(searchData.getCurrencies());
			try {
				HeadFilter headFilter = filtersRepository.get();
				searchMetricsRepository.calculateMetrics(searchData);
				updateFiltersUseCase.invoke();
				// Presets are cleared only on this success path and only after filters have been
				// updated.
				clearFilterPresetsUseCase.invoke();
				badgesInteractor.initialize(headFilter);
				searchInfo.setMetropolyResultsEmpty(filtersRepository.isOneAirportResultsEmpty());
				String selectedTicketHash = searchConfig == null ? null : searchConfig.getSelectedTicketHash();
				ticketBadgeMarker.markTickets(searchData.getProposals(), selectedTicketHash);
				subscriptionsUpdateRepository.updateAfterSearchFinished(searchData, searchParams);
				// The filtered result is stored for display, while the counts passed on come from
				// the unfiltered searchData.
				saveProposals(headFilter.apply(searchData.getProposals()));
				onSearchFinished(getTicketsInfo(searchData));
			} catch (Exception exception) {
				handleSearchError(exception);
			}
		}
		firstTicketsStatisticsInteractor.recycleSearch(searchData.getSearchId());
	}

	/**
	 * searchInfo is marked finished before the status is set, so subscribers reacting to Finished
	 * see the finished info; only non-SDK builds notify the results handler.
	 */
	public final void onSearchFinished(SearchTicketsInfo searchTicketsInfo) {
		Timber.i("Search finished");
		searchInfo.searchFinished();
		setSearchStatus(new SearchStatus.Finished(searchTicketsInfo));
		if (appBuildInfo.getAppType() != BuildInfo.AppType.SDK) {
			searchResultsHandler.onTicketResults();
		}
	}

	public final void saveProposals(HeadFilter.Result<Proposal> result) {
		searchDataRepository.setFiltersResultAndApplySort(result);
	}

	/**
	 * Unlike the other error paths, this reads parameters from searchParamsRepository and does not
	 * clear subscriptions. The status is set before the finished event so the event carries the
	 * Error status.
	 */
	public final void handleSearchError(Throwable e) {
		final SearchParams searchParams = searchParamsRepository.get();
		final int errorCode = 777;
		setSearchStatus(new SearchStatus.Error(errorCode, e));
		statsInteractor.sendSearchFinishedEvent(
				null,
				searchParams,
				searchStatus,
				searchInfo,
				false,
				null
		);
		statsInteractor.sendSearchErrorEvent(errorCode, e);
		Timber.e(e);
	}

	/**
	 * This is the only finished event sent with the flag set to true; searchInfo records code 37
	 * with 200 before subscriptions are cleared.
	 */
	public final void handleNoResults() {
		setSearchStatus(new SearchStatus.Error(37, null));
		SearchParams searchParams = cyvatixSDK.getSearchParamsOfLastSearch();
		statsInteractor.sendSearchFinishedEvent(
				null,
				searchParams,
				searchStatus,
				searchInfo,
				true,
				null
		);
		searchInfo.searchError(37, 200);
		unsubscribeAll();
	}

	/**
	 * In a metropolis search every proposal is counted, while the minimum price comes only from
	 * proposals that have a main offer. Otherwise a proposal is counted only if it contains the
	 * segments' IATA codes and has a main offer. For example, with three metropolis proposals
	 * priced 100, 80 and none, the result is 3 tickets at 80. longValue drops any fraction of a
	 * price. The method returns null, and leaves searchInfo untouched, when no ticket counts or no
	 * price was seen.
	 */
	@Nullable
	public final SearchTicketsInfo getTicketsInfo(SearchData searchData) {
		final SearchParams searchParams = cyvatixSDK.getSearchParamsOfLastSearch();

		int validTickets = 0;
		long minPrice = Long.MAX_VALUE;

		List<Proposal> proposals = searchData.getProposals();

		final List<Segment> segments = searchParams.getSegments();

		if (isMetropolis) {
			validTickets = searchData.getProposals().size();
		}

		for (Proposal proposal : proposals) {
			if (isMetropolis || proposal.isContainsIatas(segments)) {
				if (proposal.getMainOffer() == null) {
					continue;
				}
				if (!isMetropolis) {
					validTickets++;
				}
				minPrice = Math.min(minPrice, proposal.getMainOffer().getUnifiedPrice().longValue());
			}
		}
		if (validTickets == 0 || minPrice == Long.MAX_VALUE) {
			return null;
		}
		searchInfo.updateTicketCountAndMinPrice(validTickets, minPrice);
		return new SearchTicketsInfo(validTickets, minPrice);
	}

	/**
	 * Known exception types map to fixed codes and anything else gets 45. The response code is
	 * logged and stored as -1 because no HTTP code is available here. Subscriptions are cleared
	 * last, which also ends a pending A/B check.
	 */
	public final void handleError(Throwable e) {
		int errorCode;
		if (e instanceof ConnectionException) {
			errorCode = 35;
		} else if (e instanceof ServerException) {
			errorCode = 43;
		} else if (e instanceof ParseException) {
			errorCode = 44;
		} else if (e instanceof TimeoutException) {
			errorCode = 46;
		} else {
			errorCode = 45;
		}

		Timber.tag(TAG).e(e);
		Timber.tag(TAG).i("Search error with code %d, response code %d", errorCode, -1);

		searchInfo.searchError(errorCode, -1);
		searchInfo.setException(e);
		setSearchStatus(new SearchStatus.Error(errorCode, e));
		statsInteractor.sendSearchFinishedEvent(
				null,
				cyvatixSDK.getSearchParamsOfLastSearch(),
				searchStatus,
				searchInfo,
				false,
				null
		);
		statsInteractor.sendSearchErrorEvent(errorCode, e);

		unsubscribeAll();
	}

	/**
	 * Badges are requested only for a ready-to-display event with proposals in a simple,
	 * non-realtime search. toSingleDefault passes the same event on once the request completes,
	 * and a failed request fails the whole search stream, which goes to handleError.
	 */
	public final Single<SearchEvent> tryRequestBadges(SearchEvent event, String searchHost) {
		boolean isSimpleSearch = !event.getSearchData().isComplexSearch();
		if (!event.getSearchData().getProposals().isEmpty() && isSimpleSearch && !isRealtimeSearch() && event.getType() == 0) {
			return badgesRepository.requestBadges(event.getSearchData().getLastChunkId(), searchHost)
					.toSingleDefault(event);
		} else {
			return Single.just(event);
		}
	}

	/**
	 * This subscription is not added to searchDisposable, so stopSearch does not cancel it; the
	 * bus event is posted on the UI scheduler after the insert succeeds.
	 */
	public final void addToHistory(SearchParams searchParams, SearchData searchData) {
		historyRepository.addItemToHistory(HistoryItemConverter.toDbHistoryObject(searchParams, searchData))
				.subscribeOn(rxSchedulers.io())
				.observeOn(rxSchedulers.ui())
				.subscribe(r -> eventBus.post(new HistoryItemAddedEvent()), Timber::e);
	}

	/**
	 * The list order is the order handed to the SDK. The new SearchInterceptor reports network
	 * errors to the statistics interactor.
	 */
	public final List<Interceptor> createInterceptors() {
		searchInterceptor = new SearchInterceptor(
				(request, response, error) -> statsInteractor.setNetworkError(request, response, error)
		);
		List<Interceptor> interceptors = new ArrayList<>();
		interceptors.add(searchInterceptor);
		interceptors.add(unauthorizedInterceptor);
		interceptors.add(jwtHeaderInterceptor);
		interceptors.add(appsflyerHeaderInterceptor);
		interceptors.add(dnsBypassInterceptor);
		interceptors.add(okHttpErrorInterceptor);
		return interceptors;
	}

	/**
	 * Search data and currency rates are stored even when there are no proposals; the empty check
	 * returns from inside the try. Presets, history and subscriptions are updated only in
	 * handleReadyToDisplay. A failure here is only reported as statistics code 777 and leaves the
	 * status unchanged.
	 */
	public final void handleRealtimeSearchDataReceived(SearchData searchData) {
		searchDataRepository.setSearchData(searchData);
		currencyRatesRepository.updateCurrencyRates(searchData.getCurrencies());
		try {
			if (searchData.getProposals().isEmpty()) {
				return;
			}
			HeadFilter headFilter = filtersRepository.get();
			searchMetricsRepository.calculateMetrics(searchData);
			updateFiltersUseCase.invoke();
			badgesInteractor.initialize(headFilter);
			searchInfo.setMetropolyResultsEmpty(filtersRepository.isOneAirportResultsEmpty());
			String selectedTicketHash = searchConfig == null ? null : searchConfig.getSelectedTicketHash();
			ticketBadgeMarker.markTickets(searchData.getProposals(), selectedTicketHash);
			saveProposals(headFilter.apply(searchData.getProposals()));
			firstTicketsStatisticsInteractor.sendArrivedEvent(
					searchData.getSearchId(),
					searchDataRepository.getFilteredProposals()
			);
		} catch (Exception e) {
			statsInteractor.sendSearchErrorEvent(777, e);
		}
	}

	/**
	 * The field is set before the relay emits, so a subscriber calling getSearchStatus sees the
	 * new value; the relay emits on the calling thread.
	 */
	public final void setSearchStatus(SearchStatus searchStatus) {
		this.searchStatus = searchStatus;
		searchStatusRelay.accept(searchStatus);
	}

	/**
	 * Reports the search id to statistics when type 2 arrives.
	 */
	public final void handleSearchIdReceived(SearchData searchData) {
		statsInteractor.sendSearchIdGrantedEvent(searchData.getSearchId());
	}

	/**
	 * An A/B state equal to the current one is dropped, and a timeout after 2000 ms is only
	 * logged. When the state changes, the field is updated, the relay emits, and the search
	 * restarts with the same parameters. The restart's stopSearch clears this subscription and, if
	 * the search is still Searching, records it as Cancelled.
	 */
	public final void checkResultsTypeState(SearchParams searchParams) {
		searchDisposable.add(
				abTestRepository.fetchTestState(SearchResultsType.INSTANCE)
						.timeout(2000, TimeUnit.MILLISECONDS)
						.filter(r -> r != searchResultsType)
						.subscribe(
								searchResultsTypeState -> {
									searchResultsType = searchResultsTypeState;
									searchResultsTypeRelay.accept(searchResultsType);
									restartSearch(searchParams);
								},
								Timber::e
						)
		);
	}

	/**
	 * Decides per event whether realtime handling and badge requests apply.
	 */
	public final boolean isRealtimeSearch() {
		return RealtimeSearchConfigKt.isRealtimeSearchEnabled();
	}

	/**
	 * Decides whether the A/B results-type state is used at all, both in the constructor and at
	 * the first start of a search.
	 */
	public final boolean isRealtimeSearchAvailable() {
		return RealtimeSearchConfigKt.isRealtimeSearchAvailable();
	}
}
