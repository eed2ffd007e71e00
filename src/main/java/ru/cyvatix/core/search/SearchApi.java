/*
 * Builds the Retrofit services and HTTP clients used for searches and badges. getService assembles
 * an OkHttp client with long timeouts, fixed search headers, retries, TLS support, optional caller
 * interceptors and an optional DNS resolver. It pairs that client with a Gson converter chosen by
 * request type: a plain one for search-id replies, or one with cache-backed deserializers for
 * result chunks. getBadgesService instead uses a client the caller supplies and a standard Gson
 * converter.
 */
package ru.cyvatix.core.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.common.network.TLSSocketFactory;
import cyvatix.flights.search.engine.model.TicketTag;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.cyvatix.core.HeadersInterceptor;
import ru.cyvatix.core.RetryInterceptor;
import ru.cyvatix.core.http.HttpUtils;
import ru.cyvatix.core.search.cache.FlightCacheDeserializer;
import ru.cyvatix.core.search.cache.SearchDataParsingCache;
import ru.cyvatix.core.search.cache.StringCacheDeserializer;
import ru.cyvatix.core.search.cache.StringListCacheDeserializer;
import ru.cyvatix.core.search.cache.StringMatrixCacheDeserializer;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.parsing.TicketTagsListParser;
import ru.cyvatix.core.search.searchdata.SearchDataGsonConverterFactory;
import ru.cyvatix.core.search.searchid.SearchIdDataGsonConverterFactory;

public class SearchApi {
    /**
     * Request types read by getConverterFactory; any value other than TYPE_SEARCH_ID gets the
     * search-data converter.
     */
    public static final int TYPE_SEARCH_ID = 1;
    public static final int TYPE_SEARCH_DATA = 2;
    public static final String CONTENT_ENCODING_KEY = "Content-Encoding";
    public static final String CONTENT_ENCODING_VALUE = "gson";

    /**
     * Applied by CyvatixSDK.getBadges through the Rx timeout operator, not as an OkHttp client
     * setting.
     */
    public static final long BADGE_REQUEST_TIMEOUT_SEC = 3L;

    /**
     * Used for both the read and the connect timeout of the search clients.
     */
    public static final Long EXTENDED_TIMEOUT_SECONDS = 45L;

    /**
     * The device info header is built for the search context. getService hands these headers to
     * HeadersInterceptor on each search client it creates.
     */
    public static Map<String, String> createHeaders(
            Context context,
            ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder
    ) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Client-Device-Info", clientDeviceInfoHeaderBuilder.build("search"));
        headers.put("Accept", HttpUtils.getInfoHeaderValue(context.getApplicationContext()));
        headers.put(CONTENT_ENCODING_KEY, CONTENT_ENCODING_VALUE);
        return headers;
    }

    public static String getSearchBaseUrl(@NonNull String baseUrl) {
        if (baseUrl.contains("://")) {
            return baseUrl;
        }

        return "https://" + baseUrl;
    }

    /**
     * Retrofit gets the base URL unchanged, so it needs its own scheme. The caller's client is
     * used as is, without the search headers or the retry interceptor.
     */
    @NonNull
    public static SearchService getBadgesService(
            @NonNull OkHttpClient okHttpClient,
            @NonNull String baseUrl
    ) {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.baseUrl(baseUrl);
        retrofit.client(okHttpClient);
        retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit.addConverterFactory(GsonConverterFactory.create());
        return retrofit.build().create(SearchService.class);
    }

    public static SearchService getService(
            Context context,
            ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder,
            Dns customDnsResolver,
            int searchRequestType,
            @Nullable List<Interceptor> interceptors,
            @NonNull String baseUrl) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(EXTENDED_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(EXTENDED_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added: the header interceptor first,
        // then the retry interceptor, then the caller's interceptors in list order. Stetho sits at
        // the network level instead.
        clientBuilder.addInterceptor(
                new HeadersInterceptor(
                        createHeaders(
                                context,
                                clientDeviceInfoHeaderBuilder
                        )
                ));
        clientBuilder.addNetworkInterceptor(new StethoInterceptor());
        clientBuilder.addInterceptor(new RetryInterceptor());
        TLSSocketFactory.addTlsProtocolSupport(clientBuilder);
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }

        // Without a custom resolver, OkHttp keeps its default system DNS.
        if (customDnsResolver != null) {
            clientBuilder.dns(customDnsResolver);
        }

        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.client(clientBuilder.build());
        retrofit.baseUrl(getSearchBaseUrl(baseUrl));
        retrofit.addConverterFactory(getConverterFactory(searchRequestType));
        retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return retrofit.build().create(SearchService.class);
    }

    /**
     * Each call creates a fresh parsing cache, shared by the Flight, String, string-list and
     * string-matrix deserializers. All chunks parsed through one data service share that cache,
     * and each Search gets its own because Search.from calls getService per search.
     */
    public static Converter.Factory getConverterFactory(int searchRequestType) {
        if (searchRequestType == TYPE_SEARCH_ID) {
            return SearchIdDataGsonConverterFactory.create(new GsonBuilder().create());
        } else {
            SearchDataParsingCache cache = new SearchDataParsingCache();
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(Flight.class, new FlightCacheDeserializer(cache));
            builder.registerTypeAdapter(String.class, new StringCacheDeserializer(cache));
            builder.registerTypeAdapter(new TypeToken<ArrayList<TicketTag>>() {
            }.getType(), new TicketTagsListParser());
            builder.registerTypeAdapter(new TypeToken<List<String>>() {
            }.getType(), new StringListCacheDeserializer(cache));
            builder.registerTypeAdapter(new TypeToken<List<List<String>>>() {
            }.getType(), new StringMatrixCacheDeserializer(cache));
            return SearchDataGsonConverterFactory.create(builder.create());
        }
    }

}
