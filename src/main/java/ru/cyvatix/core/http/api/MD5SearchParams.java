/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as a 32-character lowercase hex
 * string.
 */
package ru.cyvatix.core.http.api;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5SearchParams {

    public static String hash(String searchParameters) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this branch is not expected to
            // run.
            throw new RuntimeException(e);
        }
        md.reset();
        md.update(searchParameters.getBytes(StandardCharsets.UTF_8));
        byte[] digest = md.digest();
        // BigInteger drops leading zeros, so a digest whose first byte is 0x0A yields only 31 hex
        // characters; this loop pads the front back to 32.
        StringBuilder hash = new StringBuilder(toHex(digest));
        while (32 - hash.length() > 0) {
            hash.insert(0, "0");
        }
        return hash.toString();
    }

    /**
     * Byte array to lowercase hex string.
     */
    public static String toHex(byte[] bytes) {
        BigInteger bi = new BigInteger(1, bytes);
        return bi.toString(16).toLowerCase();
    }
}
