package ru.cyvatix.core.http.exception;

import java.io.IOException;

/**
 * The search server answered with an HTTP error; the code is the response status.
 */
public class ServerException extends IOException {

    private final int responseCode;

    public ServerException(int responseCode, String message) {
        super("HTTP " + responseCode + ": " + message);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
