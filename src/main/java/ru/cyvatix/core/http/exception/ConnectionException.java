package ru.cyvatix.core.http.exception;

import java.io.IOException;

/**
 * The search server could not be reached: no network, DNS failure or a dropped connection.
 */
public class ConnectionException extends IOException {

    public ConnectionException(Throwable cause) {
        super(cause);
    }
}
