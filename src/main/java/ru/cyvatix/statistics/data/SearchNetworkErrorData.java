package ru.cyvatix.statistics.data;

import androidx.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;

import ru.cyvatix.network.NetworkConnectionType;

/**
 * The network failure of a search, as the search statistics report it: the failed request, the
 * answer if there was one, or the exception, and the connection the device was on.
 */
public class SearchNetworkErrorData {

    @Nullable
    public Request request;

    @Nullable
    public Response response;

    @Nullable
    public Exception exception;

    @Nullable
    public NetworkConnectionType connectionType;

    @Nullable
    public String carrier;

    public void setCarrier(@Nullable String carrier) {
        this.carrier = carrier;
    }

    @Nullable
    public Integer getErrorCode() {
        return response == null ? null : response.code();
    }

    @Nullable
    public String getServerHeaders() {
        return response == null ? null : response.headers().toString();
    }

    @Nullable
    public String getDeviceHeaders() {
        Request sent = response != null ? response.request() : request;
        return sent == null ? null : sent.headers().toString();
    }

    @Nullable
    public String getUrl() {
        Request sent = response != null ? response.request() : request;
        return sent == null ? null : sent.url().toString();
    }

    @Nullable
    public String getExceptionName() {
        return exception == null ? null : exception.getClass().getSimpleName();
    }

    @Nullable
    public String getExceptionMessage() {
        return exception == null ? null : exception.getMessage();
    }
}
