/*
 * Acts as the process-wide entry point that sets up identification once and then launches ticket
 * searches and badge requests. Callers get the shared object through getInstance and call an init
 * overload. Only after that do they start searches. Both startTicketSearch overloads read the
 * context and header builder that init stored, hand them to Search with the search parameters, and
 * return its event stream. The parameters of the most recent search are kept in a field so
 * getSearchParamsOfLastSearch can return them later.
 */
package ru.cyvatix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.cyvatix.core.identification.IdentificationData;
import ru.cyvatix.core.identification.IdentificationDataValidator;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.registration.params.AppRegistrationParams;
import ru.cyvatix.core.search.Search;
import ru.cyvatix.core.search.SearchApi;
import ru.cyvatix.core.search.object.BadgeDto;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.processing.offerselectionrule.OfferSelectionRule;
import ru.cyvatix.core.search.searching.SearchEvent;
import ru.cyvatix.core.utils.CoreCyvatixUtils;

public class CyvatixSDK implements CyvatixSDKInterface {

    /**
     * Guards the one-time part of init; once it is true, later init calls only replace the stored
     * context and header builder.
     */
    public boolean isInitialized = false;

    /**
     * Overwritten by each startTicketSearch call before the search is built, so it holds the
     * latest request even while an earlier stream is still running.
     */
    public SearchParams searchParamsOfLastSearch;

    public Context context;

    public ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder;

    public static CyvatixSDK sInstance;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static CyvatixSDK getInstance() {
        if (sInstance == null) {
            synchronized (CyvatixSDK.class) {
                if (sInstance == null) {
                    sInstance = new CyvatixSDK();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void init(@NonNull Context context,
                     @NonNull ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder,
                     @NonNull IdentificationData identificationData) {
        this.context = context;
        this.clientDeviceInfoHeaderBuilder = clientDeviceInfoHeaderBuilder;
        // Builds default registration parameters from the context and delegates, so the one-time
        // setup lives only in the four-argument overload.
        init(context, clientDeviceInfoHeaderBuilder, identificationData,
                new AppRegistrationParams(context));
    }

    @Override
    public void init(@NonNull Context context,
                     @NonNull ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder,
                     @NonNull IdentificationData identificationData,
                     @NonNull AppRegistrationParams params) {
        this.context = context;
        this.clientDeviceInfoHeaderBuilder = clientDeviceInfoHeaderBuilder;
        // On the first call only, this block sets up the application name, validates the
        // identification data and saves it to preferences. Validation runs before saving.
        if (!isInitialized) {
            CoreCyvatixUtils.initApplicationName(context);
            new IdentificationDataValidator().validate(identificationData);
            new UserIdentificationPrefs(context).saveIdentificationData(identificationData);

            isInitialized = true;
        }
    }

    @Override
    @NonNull
    public Flowable<SearchEvent> startTicketSearch(@NonNull SearchParams searchParamsOfLastSearch,
                                                   @Nullable Dns dns,
                                                   @Nullable List<Interceptor> interceptors,
                                                   @NonNull String baseUrl,
                                                   @NonNull OfferSelectionRule offerSelectionRule) {
        // init must have run first: getContext returns the stored field, and SearchApi
        // dereferences that context when it builds the request headers.
        this.searchParamsOfLastSearch = searchParamsOfLastSearch;
        return Search.from(
                getContext(),
                getClientDeviceInfoHeaderBuilder(),
                this.searchParamsOfLastSearch,
                dns,
                interceptors,
                baseUrl,
                offerSelectionRule).observe();
    }

    @Override
    @NonNull
    public Flowable<SearchEvent> startTicketSearch(@NonNull SearchParams searchParamsOfLastSearch,
                                                   @Nullable List<Interceptor> interceptors,
                                                   @NonNull String baseUrl,
                                                   @NonNull OfferSelectionRule offerSelectionRule) {
        this.searchParamsOfLastSearch = searchParamsOfLastSearch;
        // Same as the overload above but without a custom DNS resolver; passing null makes
        // SearchApi keep OkHttp's default lookup.
        return Search.from(
                getContext(),
                getClientDeviceInfoHeaderBuilder(),
                this.searchParamsOfLastSearch,
                null,
                interceptors,
                baseUrl,
                offerSelectionRule).observe();
    }

    @Override
    @NonNull
    public Single<Map<String, List<BadgeDto>>> getBadges(
            @NonNull String badgeUrl,
            @NonNull OkHttpClient okHttpClient,
            @NonNull String baseUrl
    ) {
        return SearchApi.getBadgesService(okHttpClient, baseUrl)
                .getBadges(badgeUrl)
                .timeout(SearchApi.BADGE_REQUEST_TIMEOUT_SEC, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io());
    }

    @Override
    @NonNull
    public SearchParams getSearchParamsOfLastSearch() {
        return searchParamsOfLastSearch;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public ClientDeviceInfoHeaderBuilder getClientDeviceInfoHeaderBuilder() {
        return clientDeviceInfoHeaderBuilder;
    }
}
