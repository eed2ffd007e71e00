/*
 * Keeps the local copy of flight subscriptions (direction subscriptions and ticket subscriptions),
 * plus the gate and airline data they refer to, in four database models taken from
 * CyvatixDbManager. Most public methods are synchronized on the instance, so reads and writes from
 * different threads run one at a time. The final helper methods below take no lock of their own
 * and are covered by it only when a synchronized method calls them. Server syncs go through
 * updateAllSubscriptions(SubscriptionsApiModel), which replaces the direction and ticket tables
 * wholesale while carrying data over from old rows with the same id. Search results go through
 * updateAllSubscriptions(SearchData, SearchParams), which refreshes gates and airlines and marks
 * saved tickets as present in, or gone from, those results.
 */
package ru.cyvatix.subscriptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.common.currencies.CurrencyRatesRepository;
import cyvatix.common.database.exceptions.DatabaseException;
import cyvatix.common.preferences.AppPreferences;

import com.google.gson.Gson;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel;
import ru.cyvatix.api.subscriptions.objects.SubscriptionsApiModel;
import ru.cyvatix.api.subscriptions.objects.TicketSubscriptionApiModel;
import ru.cyvatix.api.subscriptions.objects.response.ItemSubscriptionCreatedResponse;
import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.db.CyvatixDbManager;
import ru.cyvatix.db.model.subscriptionsv3.SubscriptionsAirlinesDatabaseModel;
import ru.cyvatix.db.model.subscriptionsv3.SubscriptionsDirectionDatabaseModel;
import ru.cyvatix.db.model.subscriptionsv3.SubscriptionsGatesDatabaseModel;
import ru.cyvatix.db.model.subscriptionsv3.SubscriptionsTicketDatabaseModel;
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel;
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData;
import ru.cyvatix.firebase.objects.GroupNotificationBody;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.subscriptions.model.AddTicketSubscriptionModel;
import ru.cyvatix.utils.Log;

import timber.log.Timber;

public class SubscriptionsDBHandler {
    public final CurrencyRatesRepository currencyRatesRepository;
    public final SearchDataRepository searchDataRepository;
    /**
     * The four table models are fetched once in the constructor and reused for the handler's
     * lifetime.
     */
    public final SubscriptionsDirectionDatabaseModel directionsModel;
    public final SubscriptionsTicketDatabaseModel ticketsModel;
    public final SubscriptionsAirlinesDatabaseModel airlinesModel;
    public final SubscriptionsGatesDatabaseModel gatesModel;
    public final AppPreferences appPreferences;

    public SubscriptionsDBHandler(CyvatixDbManager dbManager, AppPreferences appPreferences, CurrencyRatesRepository currencyRatesRepository, SearchDataRepository searchDataRepository) {
        directionsModel = dbManager.getSubscriptionsDirectionsDataModel();
        ticketsModel = dbManager.getSubscriptionsTicketDataModel();
        airlinesModel = dbManager.getSubscriptionsAirlinesDatabaseModel();
        gatesModel = dbManager.getSubscriptionsGatesDatabaseModel();
        
        this.appPreferences = appPreferences;
        this.currencyRatesRepository = currencyRatesRepository;
        this.searchDataRepository = searchDataRepository;
    }

    @Nullable
    public synchronized GroupNotificationBody getAndRemoveLastDirectionNotification(String directionId) {
        try {
            DirectionSubscriptionDBModel model = directionsModel.getDirectionById(directionId);

            if (model != null) {
                String lastNotificationJson = model.getLastNotificationJson();
                model.setLastNotificationJson(null);

                directionsModel.createOrUpdate(model);

                // If no notification was stored, the JSON is null and Gson returns null, so the
                // caller sees null as well.
                return new Gson().fromJson(lastNotificationJson, GroupNotificationBody.class);
            }

            return null;
        } catch (DatabaseException ignored) {
        }

        return null;
    }

    /**
     * The row is looked up by search-params hash, not by direction id. An unknown hash changes
     * nothing, and database errors go to the caller.
     */
    public synchronized void updateDirectionSubscriptionPrice(String searchParamsHash, long newPrice) throws DatabaseException {
        DirectionSubscriptionDBModel model = directionsModel.getDirectionBySearchHash(searchParamsHash);
        if (model != null) {
            model.setMinPriceAndDelta(newPrice);
            directionsModel.createOrUpdate(model);
        }
    }

    @NonNull
    public synchronized DirectionSubscriptionDBModel addDirectionSubscription(@NonNull ItemSubscriptionCreatedResponse response, @NonNull SearchParams directionSearchParams, long latestPrice) throws DatabaseException {
        // Only the direction part of the server response is used; the row is created or updated by
        // updateOrCreateDirectionSubscription.
        ExtendedDirectionSubscriptionApiModel directionSubscription = response.getInfo().getDirection();
        return updateOrCreateDirectionSubscription(directionSubscription, directionSearchParams, latestPrice);
    }

    @NonNull
    public synchronized TicketSubscriptionDBData addTicketSubscription(@NonNull ItemSubscriptionCreatedResponse response, @NonNull AddTicketSubscriptionModel ticketSubscriptionModel) throws DatabaseException {
        // Gates and airlines from the request model are stored first. If that throws, no ticket
        // row is written.
        updateGatesAndAirlines(ticketSubscriptionModel.gates, ticketSubscriptionModel.airlines);

        TicketSubscriptionApiModel ticketSubscriptionApiModel = response.getInfo().getTicket();
        // Upsert keyed by the server's ticket id: a new row is built when none exists, otherwise
        // the existing row is updated in place. Both cases are then saved with add.
        TicketSubscriptionDBData ticketSubscriptionDBData = ticketsModel.getTicketById(ticketSubscriptionApiModel.getId());
        if (ticketSubscriptionDBData == null) {
            ticketSubscriptionDBData = new TicketSubscriptionDBData(ticketSubscriptionApiModel, ticketSubscriptionModel);
        } else {
            ticketSubscriptionDBData.updateData(ticketSubscriptionApiModel, ticketSubscriptionModel);
        }

        ticketsModel.add(ticketSubscriptionDBData);

        return ticketSubscriptionDBData;
    }

    /**
     * Full sync from the server. Currency rates are updated outside the try block, so they are
     * saved even if the table writes fail. The currency code is read once and stamped on every row
     * built in this call.
     */
    public synchronized void updateAllSubscriptions(@NonNull SubscriptionsApiModel subscriptionsModel) {
        currencyRatesRepository.updateCurrencyRates(subscriptionsModel.getCurrencyRates());

        String currencyCode = appPreferences.getCurrency().get();

        try {
            List<DirectionSubscriptionDBModel> directionSubscriptionDBModels = new ArrayList<>();
            // All API models are converted before any table is written, so a conversion problem
            // leaves both tables untouched.
            List<ExtendedDirectionSubscriptionApiModel> directionSubscriptions = subscriptionsModel.getDirectionSubscriptions();

            for (ExtendedDirectionSubscriptionApiModel directionSubscriptionsModel : directionSubscriptions) {
                directionSubscriptionDBModels.add(new DirectionSubscriptionDBModel(directionSubscriptionsModel, currencyCode));
            }

            List<TicketSubscriptionDBData> ticketSubscriptionDBData = convertToTicketSubscriptionsListV6(subscriptionsModel.getTicketSubscriptions(), currencyCode);

            // Directions are replaced before tickets. If the ticket step throws, the direction
            // table has already been replaced and the error is only logged.
            updateAllDirectionSubscriptions(directionSubscriptionDBModels);
            updateAllTicketSubscriptions(ticketSubscriptionDBData);
        } catch (DatabaseException e) {
            Timber.e(e);
        }
    }

    /**
     * The tables are cleared only when the Completable is subscribed, and that takes this
     * lock again. Gate and airline tables are left as they are.
     */
    public synchronized Completable deleteAllSubscriptions() {
        // The outer synchronized covers only building the Completable. The lock that matters is
        // the inner one, taken when the action runs.
        return Completable.fromAction(() -> {
            synchronized (SubscriptionsDBHandler.this) {
                // If the direction flush throws, the ticket table is not cleared, and the
                // exception reaches the subscriber through the Completable's error path.
                directionsModel.flush();
                ticketsModel.flush();
            }
        });
    }

    /**
     * Applies a finished search to the saved data: reference data first, then ticket presence. If
     * the gate or airline write throws, tickets are not touched. Errors are only logged.
     */
    public synchronized void updateAllSubscriptions(SearchData searchData, SearchParams searchParams) {
        try {
            updateGatesAndAirlines(searchData.getGatesInfo(), searchData.getAirlines());
            updateAllTicketsWithSearchParams(searchData, searchParams);
        } catch (DatabaseException e) {
            Timber.e(e);
        }
    }

    /**
     * Swallows and logs database errors, while the two set-based removals below pass them to the
     * caller.
     */
    public synchronized void removeDirectionSubscription(String directionId) {
        try {
            directionsModel.deleteByDirectionId(directionId);
        } catch (DatabaseException e) {
            Timber.e(e);
        }
    }

    public synchronized void removeDirectionSubscriptionsByIds(@NonNull Set<String> ids) throws DatabaseException {
        directionsModel.deleteDirections(ids);
    }

    public synchronized void removeTicketSubscriptionsByIds(@NonNull Set<String> ids) throws DatabaseException {
        ticketsModel.deleteTickets(ids);
    }

    /**
     * Deletes by the ticket id held in the passed object; other fields of that object play no
     * part.
     */
    public synchronized void removeTicketSubscription(TicketSubscriptionDBData ticketSubscriptionDBData) {
        try {
            ticketsModel.deleteById(ticketSubscriptionDBData.getTicketId());
        } catch (DatabaseException e) {
            Timber.e(e);
        }
    }

    /**
     * On a database error the caller gets an empty, immutable list, the same as having no tickets.
     */
    public synchronized List<TicketSubscriptionDBData> getAllTickets() {
        try {
            return ticketsModel.getAll();
        } catch (DatabaseException e) {
            Timber.e(e);
            return Collections.emptyList();
        }
    }

    /**
     * Same contract as getAllTickets: an error and an empty table look alike.
     */
    public synchronized List<DirectionSubscriptionDBModel> getAllDirections() {
        try {
            return directionsModel.getAll();
        } catch (DatabaseException e) {
            Timber.e(e);
            return Collections.emptyList();
        }
    }

    @Nullable
    public synchronized DirectionSubscriptionDBModel getDirectionBySearchParamsHash(String searchParamsHashString) {
        try {
            return directionsModel.getDirectionBySearchHash(searchParamsHashString);
        } catch (DatabaseException e) {
            Timber.e(e);
        }

        return null;
    }

    @Nullable
    public synchronized TicketSubscriptionDBData getTicket(String ticketId) {
        try {
            return ticketsModel.getTicketById(ticketId);
        } catch (DatabaseException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * A database error reports false, the same as no matching ticket.
     */
    public synchronized boolean hasTicketWithHash(String proposalHash) {
        try {
            return ticketsModel.getTicketByProposalHash(proposalHash) != null;
        } catch (DatabaseException e) {
            Timber.e(e);
        }
        return false;
    }

    @Nullable
    public synchronized List<TicketSubscriptionDBData> getTicketsBySearchParams(@NonNull SearchParams searchParams) {
        try {
            return ticketsModel.getTicketsBySearchParamsHash(searchParams.getHashString());
        } catch (DatabaseException e) {
            Timber.e(e);
            return new ArrayList<>();
        }
    }

    @Nullable
    public synchronized DirectionSubscriptionDBModel getDirection(String directionId) {
        try {
            return directionsModel.getDirectionById(directionId);
        } catch (DatabaseException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Marks every saved ticket for this search as gone, then clears the mark on each one whose
     * proposal appears in the results. Saved tickets are indexed by proposal hash, and each result
     * proposal's id is computed with the search's passenger count. Example: saved tickets A and B,
     * results containing only A's proposal. A is marked present, refreshed and flagged as a
     * favorite in the search data; B stays marked gone. All rows are written back, so the gone
     * flag is persisted.
     */
    public final void updateAllTicketsWithSearchParams(SearchData searchData, SearchParams searchParams) throws DatabaseException {
        List<TicketSubscriptionDBData> ticketSubscriptionDBDataList = ticketsModel.getTicketsBySearchParamsHash(searchParams.getHashString());
        // No saved tickets for this search means nothing is marked or written.
        if (ticketSubscriptionDBDataList == null) {
            return;
        }

        Map<String, TicketSubscriptionDBData> hashToTicketMap = new HashMap<>();
        for (TicketSubscriptionDBData ticketSubscriptionDBData : ticketSubscriptionDBDataList) {
            ticketSubscriptionDBData.setDisappearedFromResults(true);
            // If two saved tickets share a proposal hash, the later one replaces the earlier one
            // in the map. The earlier one then stays marked gone.
            hashToTicketMap.put(ticketSubscriptionDBData.getProposalHash(), ticketSubscriptionDBData);
        }

        for (Proposal proposal : searchData.getProposals()) {
            TicketSubscriptionDBData ticketSubscriptionDBData = hashToTicketMap.get(proposal.generateId(searchParams.getPassengers()));
            if (ticketSubscriptionDBData == null) {
                continue;
            }

            searchDataRepository.setProposalFavorite(proposal, true);
            ticketSubscriptionDBData.setDisappearedFromResults(false);
            ticketSubscriptionDBData.updateData(searchData, proposal);
        }

        ticketsModel.updateAll(ticketSubscriptionDBDataList);
    }

    public final void updateAllDirectionSubscriptions(List<DirectionSubscriptionDBModel> directionSubscriptionModels) throws DatabaseException {
        List<DirectionSubscriptionDBModel> existingDirectionSubscriptionDBDataList = directionsModel.getAll();
        generateDirectionSubscriptionsIds(existingDirectionSubscriptionDBDataList, directionSubscriptionModels);

        for (DirectionSubscriptionDBModel existingDirectionSubscriptionDBData : existingDirectionSubscriptionDBDataList) {
            for (DirectionSubscriptionDBModel directionSubscriptionModel : directionSubscriptionModels) {
                if (existingDirectionSubscriptionDBData.getDirectionId().equals(directionSubscriptionModel.getDirectionId())) {
                    directionSubscriptionModel.updateData(existingDirectionSubscriptionDBData);
                }
            }
        }

        // The flush runs only after all data has been copied out of the old rows, because the old
        // rows are read from the table that is about to be cleared.
        directionsModel.flush();
        directionsModel.addAll(directionSubscriptionModels);
    }

    public final void generateDirectionSubscriptionsIds(List<DirectionSubscriptionDBModel> oldDirectionSubscriptionDBDataList,
                                                   List<DirectionSubscriptionDBModel> directionSubscriptionDBDataList) {
        int lastAutogeneratedId = 0;

        for (DirectionSubscriptionDBModel oldDirectionSubscriptionDBData : oldDirectionSubscriptionDBDataList) {
            if (oldDirectionSubscriptionDBData.getAutogeneratedId() > lastAutogeneratedId) {
                lastAutogeneratedId = oldDirectionSubscriptionDBData.getAutogeneratedId();
            }
        }

        int i = 1;
        for (DirectionSubscriptionDBModel directionSubscriptionDBData : directionSubscriptionDBDataList) {
            directionSubscriptionDBData.setAutogeneratedId(lastAutogeneratedId + i);
            i++;
        }
    }

    /**
     * Ticket counterpart of updateAllDirectionSubscriptions. Matching is by ticket id, and each
     * match copies ticket, search and price data from the old row. The table is then cleared and
     * refilled, so tickets absent from the server list are removed.
     */
    public final void updateAllTicketSubscriptions(List<TicketSubscriptionDBData> ticketSubscriptionDBDatas) throws DatabaseException {
        List<TicketSubscriptionDBData> existingTicketSubscriptionDBDataList = ticketsModel.getAll();

        for (TicketSubscriptionDBData existingTicketSubscriptionDBData : existingTicketSubscriptionDBDataList) {
            for (TicketSubscriptionDBData ticketSubscriptionDBData : ticketSubscriptionDBDatas) {
                if (existingTicketSubscriptionDBData.getTicketId().equals(ticketSubscriptionDBData.getTicketId())) {
                    ticketSubscriptionDBData.copyTicketAndSearchData(existingTicketSubscriptionDBData);
                    ticketSubscriptionDBData.updatePriceInfo(existingTicketSubscriptionDBData);
                }
            }
        }

        ticketsModel.flush();
        ticketsModel.addAll(ticketSubscriptionDBDatas);
    }

    /**
     * Produces one row per API model, in input order, each stamped with the given currency code.
     */
    public final List<TicketSubscriptionDBData> convertToTicketSubscriptionsListV6(List<TicketSubscriptionApiModel> subscriptionsTicketsV6, String currencyCode) {
        List<TicketSubscriptionDBData> ticketSubscriptionDBDataList = new ArrayList<>();
        for (TicketSubscriptionApiModel newTicketSubscriptionData : subscriptionsTicketsV6) {
            ticketSubscriptionDBDataList.add(new TicketSubscriptionDBData(newTicketSubscriptionData, currencyCode));
        }

        return ticketSubscriptionDBDataList;
    }

    /**
     * Upserts both keyed maps, gates before airlines. If the gate write throws, airlines are not
     * written.
     */
    public final synchronized void updateGatesAndAirlines(Map<String, GateData> gatesInfo, Map<String,
            AirlineData> airlines) throws DatabaseException {
        gatesModel.createOrUpdateAll(gatesInfo);
        airlinesModel.createOrUpdateAll(airlines);
    }

    /**
     * Looks the row up by the server's direction id and builds one with the current preference
     * currency if none exists. Search params, their hash, the latest price and the server data are
     * set on the new or existing row alike before it is saved.
     */
    public final DirectionSubscriptionDBModel updateOrCreateDirectionSubscription(ExtendedDirectionSubscriptionApiModel directionSubscriptionApiModel, SearchParams directionSearchParams, long lastPrice) throws DatabaseException {
        DirectionSubscriptionDBModel directionSubscriptionData = directionsModel.getDirectionById(directionSubscriptionApiModel.getId());
        if (directionSubscriptionData == null) {
            directionSubscriptionData = new DirectionSubscriptionDBModel(directionSubscriptionApiModel, appPreferences.getCurrency().get());
        }

        directionSubscriptionData.setParsedSearchParams(directionSearchParams);
        directionSubscriptionData.setSearchParamsHash(directionSearchParams.getHashString());
        directionSubscriptionData.setMinPriceAndDelta(lastPrice);

        directionSubscriptionData.setDirectionSubscriptionData(directionSubscriptionApiModel);

        directionsModel.createOrUpdate(directionSubscriptionData);

        return directionSubscriptionData;
    }

    /**
     * Checks by search-params hash. A database error counts as not subscribed.
     */
    public synchronized boolean isSubscribedToDirection(SearchParams currentSearchParams) {
        return getDirectionBySearchParamsHash(currentSearchParams.getHashString()) != null;
    }

    @Nullable
    public synchronized Map<String, AirlineData> getAirlines() {
        try {
            return airlinesModel.getAllMap();
        } catch (DatabaseException e) {
            Log.e("OLOLO", e.toString());
        }

        return null;
    }

    @Nullable
    public synchronized Map<String, GateData> getGates() {
        try {
            return gatesModel.getAllMap();
        } catch (DatabaseException e) {
            Log.e("OLOLO", e.toString());
        }

        return null;
    }

    @Nullable
    public synchronized DirectionSubscriptionDBModel updateDirectionSubscriptionFlexibility(@NonNull String directionId,
                                                                                            int flexibilityDays) {
        try {
            DirectionSubscriptionDBModel model = directionsModel.getDirectionById(directionId);

            if (model != null) {
                model.setFlexibility(flexibilityDays);
                directionsModel.createOrUpdate(model);

                return model;
            }
        } catch (DatabaseException e) {
            e.printStackTrace();
        }

        return null;
    }
}
