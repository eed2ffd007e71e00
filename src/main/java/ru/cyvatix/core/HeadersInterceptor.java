/*
 * intercept copies the request, writes each configured header onto the copy and sends the copy
 * down the chain. The map is held by reference, not copied, so later changes to it by its owner
 * show up in later requests.
 */
package ru.cyvatix.core;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets a fixed set of headers on every request, replacing any value the request already had.
 */
public class HeadersInterceptor implements Interceptor {

    private final Map<String, String> headers;

    public HeadersInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Entries with a null value are skipped, so the request keeps whatever value it
            // already had under that name.
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
