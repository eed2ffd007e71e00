package ru.cyvatix.core.http.exception;

import java.io.IOException;

/**
 * A search response that could not be read. The code tells which part of the response failed
 * (for example 1001 for a missing search-id body, 1008 for the status field).
 */
public class ParseException extends IOException {

    private final int code;

    public ParseException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
