/*
 * Holds the current search data and the filtered proposals, publishing each through a
 * BehaviorRelay so new subscribers receive the latest value. Filter results are stored by
 * setFiltersResult. sortFilteredProposals reorders them by the current sort type, replaces the
 * stored result with a sorted copy, emits it and stops two performance traces. Favourite marks are
 * kept on proposals in both the search data list and the filtered list, set by exact sign or by
 * subscriptions whose search params hash matches the current ones. Each mark also pins or unpins
 * the Favorite badge.
 */
package ru.cyvatix.repositories.searching;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.common.performance.PerformanceMetric;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.flights.search.engine.model.Badge;
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter;
import cyvatix.flights.search.sorttickets.SortType;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.cyvatix.api.subscriptions.objects.SubscriptionApiConverter;
import ru.cyvatix.api.subscriptions.objects.SubscriptionsApiModel;
import ru.cyvatix.api.subscriptions.objects.TicketSubscriptionApiModel;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.sort.domain.SortFactory;

public class SearchDataRepository {

    public final AppPreferences appPreferences;
    public final SearchParamsRepository searchParamsRepository;
    public final BadgesInteractor badgesInteractor;
    public final PerformanceTracker performanceTracker;
    public final SortFactory sortFactory;
    public final SortingTypeRepository sortingTypeRepository;

    /**
     * Null until a result is set and again after resetData. While null, getFilteredProposals
     * returns an empty list, and sorting and favourite marking do nothing.
     */
    @Nullable
    public HeadFilter.Result<Proposal> filtersResult;

    /**
     * Final and never replaced, so subscribers survive resetData. Reset emits nothing here, so
     * they keep the last sorted result.
     */
    public final BehaviorRelay<HeadFilter.Result<Proposal>> filtersResultStream = BehaviorRelay.create();

    /**
     * Replaced by resetData, so anyone who subscribed before a reset stays on the old relay and
     * gets no later search data. Observe again after a reset.
     */
    public BehaviorRelay<SearchData> searchDataStream = BehaviorRelay.create();
    public SearchData searchData;

    public SearchDataRepository(
            AppPreferences appPreferences,
            SearchParamsRepository searchParamsRepository,
            BadgesInteractor badgesInteractor,
            PerformanceTracker performanceTracker,
            SortFactory sortFactory,
            SortingTypeRepository sortingTypeRepository
    ) {
        this.appPreferences = appPreferences;
        this.searchParamsRepository = searchParamsRepository;
        this.badgesInteractor = badgesInteractor;
        this.performanceTracker = performanceTracker;
        this.sortFactory = sortFactory;
        this.sortingTypeRepository = sortingTypeRepository;
    }

    @NonNull
    public Observable<SearchData> observeSearchData() {
        return searchDataStream;
    }

    @Nullable
    public SearchData getSearchData() {
        return searchData;
    }

    public boolean isComplexSearch() {
        return searchData != null && searchData.isComplexSearch();
    }

    public void setSearchData(@NonNull SearchData searchData) {
        // The field is assigned before the emit, so a subscriber that calls getSearchData during
        // the emit sees the new value.
        this.searchData = searchData;
        searchDataStream.accept(searchData);
    }

    public void resetData() {
        filtersResult = null;
        searchDataStream = BehaviorRelay.create();
        searchData = null;
        sortingTypeRepository.resetToDefault();
    }

    public void applySortAndFilters() {
        sortFilteredProposals();
    }

    @Nullable
    public HeadFilter.Result<Proposal> getFiltersResult() {
        return filtersResult;
    }

    public void setFiltersResult(@NonNull HeadFilter.Result<Proposal> filtersResult) {
        // Stores the result without sorting or emitting; observers see it only after
        // applySortAndFilters.
        this.filtersResult = filtersResult;
    }

    public void setFiltersResultAndApplySort(@NonNull HeadFilter.Result<Proposal> filtersResult) {
        setFiltersResult(filtersResult);
        applySortAndFilters();
    }

    @NonNull
    public Observable<HeadFilter.Result<Proposal>> observeFiltersResult() {
        return filtersResultStream;
    }

    @NonNull
    public List<Proposal> getFilteredProposals() {
        if (filtersResult == null) {
            return Collections.emptyList();
        }
        return filtersResult.getItems();
    }

    @Nullable
    public Proposal getFilteredProposal(@NonNull String proposalId) {
        if (filtersResult == null) {
            return null;
        }
        // Returns the first proposal whose sign matches, ignoring case.
        for (Proposal proposal : filtersResult.getItems()) {
            if (proposal.getSign().equalsIgnoreCase(proposalId)) {
                return proposal;
            }
        }
        return null;
    }

    public final void sortFilteredProposals() {
        if (filtersResult == null) {
            return;
        }
        SortType sortType = sortingTypeRepository.getCurrent();
        // sortedWith returns a new list and leaves the previous item list unchanged. The
        // comparator depends on both the current sort type and whether the search is complex.
        List<Proposal> filteredProposals = CollectionsKt.sortedWith(
                filtersResult.getItems(),
                sortFactory.comparator(sortType, isComplexSearch())
        );

        // The copy keeps the soft-filtered flag of the previous result and swaps in only the
        // sorted items.
        filtersResult = filtersResult.copy(filteredProposals, filtersResult.isSoftFiltered());
        filtersResultStream.accept(filtersResult);

        // These run on every sort, not only after the first result.
        performanceTracker.stopTracing(PerformanceMetric.SEARCH_TIME);
        performanceTracker.stopTracing(PerformanceMetric.SEARCH_DATA_PROCESSING);
    }

    public void markSubscribedProposals(SubscriptionsApiModel subscriptionsResponse) {
        // Without search data, a subscription response or a filter result, no flags change.
        if (searchData == null || subscriptionsResponse == null || filtersResult == null) {
            return;
        }

        final SearchParams searchParams = searchParamsRepository.get();

        final List<TicketSubscriptionApiModel> relevantSubscriptions = new ArrayList<>();
        final String currency = appPreferences.getCurrency().get();
        for (TicketSubscriptionApiModel subscription : subscriptionsResponse.getTicketSubscriptions()) {
            // Every subscription is turned into search params using the app's current currency,
            // then compared with the current search by hash string.
            final SearchParams subscriptionSearchParams = SubscriptionApiConverter.INSTANCE.getSearchParams(
                    subscription.getDirectionSegments(), subscription.getPassengers(), subscription.getTripClass(), currency);
            if (isSearchParamsEquals(searchParams, subscriptionSearchParams)) {
                relevantSubscriptions.add(subscription);
            }
        }

        // Existing flags are cleared only when at least one subscription matches. If none match,
        // earlier marks stay.
        if (!relevantSubscriptions.isEmpty()) {
            clearAllProposalsFavouriteFlags();
        }

        for (TicketSubscriptionApiModel subscription : relevantSubscriptions) {
            final Proposal subscriptionTicket = subscription.getGeneratedProposal();
            final String id = subscriptionTicket.generateId(subscription.getPassengers());
            // In each list only the first proposal with a matching id is marked. The id on both
            // sides is built from passengers: the subscription's passengers here, and the current
            // search's passengers inside the helper.
            updateProposalIsInFavoriteFlagUntilFirst(searchData.getProposals(), id, searchParams);
            updateProposalIsInFavoriteFlagUntilFirst(filtersResult.getItems(), id, searchParams);
        }
    }

    public void setProposalIsInFavouritesFlag(String proposalSign) {
        setProposalIsInFavouritesFlag(proposalSign, true);
    }

    public void removeProposalIsInFavouritesFlag(String proposalSign) {
        setProposalIsInFavouritesFlag(proposalSign, false);
    }

    public void setProposalFavorite(Proposal proposal, boolean isFavorite) {
        proposal.setInFavorites(isFavorite);
        if (isFavorite) {
            // Marking pins the Favorite badge with a null third argument; unmarking unpins it.
            badgesInteractor.pinBadge(Badge.Client.Favorite.INSTANCE, proposal, null);
        } else {
            badgesInteractor.unpinBadge(Badge.Client.Favorite.INSTANCE, proposal);
        }
    }

    public final void setProposalIsInFavouritesFlag(String proposalSign, boolean favorite) {
        // The filtered list is updated first, then the full list; in each only the first proposal
        // with that exact sign changes.
        if (searchData == null || proposalSign == null || filtersResult == null) {
            return;
        }
        setProposalIsInFavoritesFlags(filtersResult.getItems(), proposalSign, favorite, true);
        setProposalIsInFavoritesFlags(searchData.getProposals(), proposalSign, favorite, true);
    }

    public final void setProposalIsInFavoritesFlags(List<Proposal> proposals, String signaturePart, boolean favorite, boolean updateOnlyFirstOccurrence) {
        for (Proposal proposal : proposals) {
            final String proposalSignature = proposal.getSign();
            // Despite the parameter name, the sign must match exactly and case-sensitively, unlike
            // getFilteredProposal.
            if (proposalSignature.equals(signaturePart)) {
                setProposalFavorite(proposal, favorite);
                if (updateOnlyFirstOccurrence) {
                    break;
                }
            }
        }
    }

    public final void updateProposalIsInFavoriteFlagUntilFirst(
            List<Proposal> proposals,
            String proposalId,
            SearchParams searchParams
    ) {
        for (Proposal proposal : proposals) {
            final String generatedSubscriptionProposalId = proposal.generateId(searchParams.getPassengers());
            if (generatedSubscriptionProposalId.equals(proposalId)) {
                setProposalFavorite(proposal, true);
                break;
            }
        }
    }

    public final boolean isSearchParamsEquals(SearchParams a, SearchParams b) {
        // Two params count as equal when their hash strings match; neither argument may be null.
        return a.getHashString().equals(b.getHashString());
    }

    public void clearAllProposalsFavouriteFlags() {
        // With no search data nothing is cleared, even when a filter result exists.
        if (searchData == null) {
            return;
        }
        clearFavouriteFlags(searchData.getProposals());
        if (filtersResult != null) {
            clearFavouriteFlags(filtersResult.getItems());
        }
    }

    public final void clearFavouriteFlags(List<Proposal> proposals) {
        for (Proposal proposal : proposals) {
            setProposalFavorite(proposal, false);
        }
    }
}
