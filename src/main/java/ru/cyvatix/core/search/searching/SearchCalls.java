package ru.cyvatix.core.search.searching;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import ru.cyvatix.core.http.exception.ConnectionException;
import ru.cyvatix.core.http.exception.ParseException;
import ru.cyvatix.core.http.exception.ServerException;

/**
 * Runs a search call and maps its failures to the search exceptions: HTTP errors to
 * ServerException, parse errors stay ParseException, other I/O errors become ConnectionException.
 */
final class SearchCalls {

    private SearchCalls() {
    }

    static <T> T execute(Call<T> call) throws IOException {
        Response<T> response;
        try {
            response = call.execute();
        } catch (ParseException e) {
            throw e;
        } catch (IOException e) {
            throw new ConnectionException(e);
        }
        if (!response.isSuccessful()) {
            throw new ServerException(response.code(), response.message());
        }
        T body = response.body();
        if (body == null) {
            throw new ParseException("empty response body", 1001);
        }
        return body;
    }
}
