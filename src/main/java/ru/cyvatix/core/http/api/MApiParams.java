package ru.cyvatix.core.http.api;

import ru.cyvatix.core.http.utils.MD5;

/**
 * Base of the request params that are signed: subclasses build the signature input and hash it
 * with m().
 */
public abstract class MApiParams {

    protected String m(String input) {
        return MD5.getInstance().hash(input);
    }
}
