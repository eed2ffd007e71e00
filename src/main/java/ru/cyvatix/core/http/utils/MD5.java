package ru.cyvatix.core.http.utils;

import ru.cyvatix.core.http.api.MD5SearchParams;

/**
 * MD5 hashing for request signatures and cache keys: 32 lowercase hex characters of the UTF-8
 * bytes.
 */
public final class MD5 {

    private static final MD5 INSTANCE = new MD5();

    private MD5() {
    }

    public static MD5 getInstance() {
        return INSTANCE;
    }

    public String hash(String input) {
        return MD5SearchParams.hash(input);
    }
}
