/*
 * Declares the public contract of the SDK: setting up identification, starting a ticket search
 * that streams SearchEvent objects, fetching badges as a single map, and reading back the
 * parameters of the last search. In CyvatixSDK the search methods depend on the context and header
 * builder that init stores, so init comes first.
 */
package ru.cyvatix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.cyvatix.core.identification.IdentificationData;
import ru.cyvatix.core.registration.params.AppRegistrationParams;
import ru.cyvatix.core.search.object.BadgeDto;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.processing.offerselectionrule.OfferSelectionRule;
import ru.cyvatix.core.search.searching.SearchEvent;

public interface CyvatixSDKInterface {

    /**
     * Shorter form that leaves the registration parameters to the implementation; CyvatixSDK
     * builds them from the context.
     */
    void init(@NonNull Context context,
              @NonNull ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder,
              @NonNull IdentificationData identificationData);

    void init(@NonNull Context context,
              @NonNull ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder,
              @NonNull IdentificationData identificationData,
              @NonNull AppRegistrationParams params);

    /**
     * Variant that takes a custom DNS resolver for the search HTTP clients. Interceptors, when
     * given, are added to those clients after the built-in ones.
     */
    @NonNull
    Flowable<SearchEvent> startTicketSearch(@NonNull SearchParams searchParamsOfLastSearch,
                                            @NonNull Dns customDnsResolver,
                                            @Nullable List<Interceptor> interceptors,
                                            @NonNull String baseUrl,
                                            @NonNull OfferSelectionRule offerSelectionRule);

    /**
     * Variant without a custom resolver, so the search clients use the default DNS lookup.
     */
    @NonNull
    Flowable<SearchEvent> startTicketSearch(@NonNull SearchParams searchParamsOfLastSearch,
                                            @Nullable List<Interceptor> interceptors,
                                            @NonNull String baseUrl,
                                            @NonNull OfferSelectionRule offerSelectionRule);

    /**
     * @param badgeUrl - badge request path passed to the badges service
     * @param okHttpClient - client used for retrofit service creation
     * @param baseUrl - base url of the badges service
     */
    @NonNull
    Single<Map<String, List<BadgeDto>>> getBadges(
            @NonNull String badgeUrl,
            @NonNull OkHttpClient okHttpClient,
            @NonNull String baseUrl
    );

    /**
     * Returns the parameters passed to the most recent startTicketSearch call.
     */
    @NonNull
    SearchParams getSearchParamsOfLastSearch();
}
