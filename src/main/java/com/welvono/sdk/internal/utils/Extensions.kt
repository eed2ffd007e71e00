/*
 * Top-level helpers with no state of their own: result chaining, request signing, encoding of the
 * app's label, version-safe reads of extras, map joining, parallel mapping in coroutines, step
 * rounding and an unsynchronized lazy.
 */
package com.welvono.sdk.internal.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import logging.AppLogger
import java.io.Serializable
import java.math.BigInteger
import java.net.URLEncoder
import java.security.MessageDigest
import kotlin.math.ceil
import kotlin.math.round
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Runs the function on a successful value; a stored or thrown failure is returned as a failed result.
internal suspend fun <T, R> Result<T>.andThen(function: suspend T.() -> R): Result<R> {
    return runCatching { getOrThrow().function() }
}

@Suppress("MagicNumber")
internal fun buildSignature(accountId: Int, token: String, requestBody: String): String {
    val sha1Digest = MessageDigest.getInstance("MD5")
    AppLogger.tag("MD5").log("requestBody: $requestBody")
    // The MD5 digest covers the token followed by the body; signum 1 reads the 16 bytes as
    // positive, so toString(16) drops leading zeros and padStart restores all 32 hex digits.
    val requestBodyHash = BigInteger(
        1,
        sha1Digest.digest((token + requestBody).toByteArray())
    ).toString(16).padStart(32, '0')
    return "$accountId:$requestBodyHash"
}

internal fun Context.encodedAppName(): String {
    val charset = charset("UTF-8")
    val trueAppName = applicationInfo.loadLabel(packageManager).toString()
    // Base64.DEFAULT wraps long output and ends it with a newline, so the newlines are removed to
    // get a single line.
    return Base64.encodeToString(trueAppName.toByteArray(charset), Base64.DEFAULT).let {
        if (it.contains("\n")) {
            it.replace("\n", "")
        } else {
            it
        }
    }.let {
        // Only =, + and / among the Base64 characters are changed by URLEncoder, so other output
        // is returned as it is.
        if (it.contains("=") || it.contains("+") || it.contains("/")) {
            URLEncoder.encode(it, charset.name())
        } else {
            it
        }
    }
}

/**
 * From API 33 the typed overload is used; below that, clazz is not used and the value is cast to
 * T.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key) as T?
    }

@Suppress("DEPRECATION", "UNCHECKED_CAST")
inline fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        getParcelable<Parcelable>(key) as T?
    }

@Suppress("UNCHECKED_CAST")
inline fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }

internal fun Map<String, String?>.joinEntries(separator: String = "; "): String {
    // Nulls are dropped first so separators go only between kept entries: a=1, b=null, c=3 gives
    // "a=1; c=3"; an empty map gives "".
    val entries = toList().filter { it.second != null }
    return buildString {
        entries.forEachIndexed { index, (key, value) ->
            if (value != null) {
                append("$key=$value")
                if (index != entries.size - 1) {
                    append(separator)
                }
            }
        }
    }
}

/**
 * Starts f for every element at once and waits for all; results keep input order, and one failure
 * cancels the rest and is rethrown.
 */
internal suspend inline fun <A, B> Iterable<A>.pmap(crossinline f: suspend (A) -> B): List<B> =
    coroutineScope { map { async { f(it) } }.awaitAll() }

internal suspend inline fun <K, V, B> Map<K, V>.pmap(crossinline f: suspend (Map.Entry<K, V>) -> B): List<B> =
    coroutineScope { entries.map { async { f(it) } }.awaitAll() }

// Rounds to the nearest thousand above 1000, otherwise to the nearest hundred (half to even); up, for an upper bound.
internal inline fun Float.roundToStep(up: Boolean = false): Float {
    // Exactly 1000 uses the 100 step: 1450 gives 1000 (2000 with up), 250 gives 200 (300 with up).
    val divisor = if (this > 1000f) 1000f else 100f
    return (if (up) ceil(this / divisor) else round(this / divisor)) * divisor
}

/**
 * The value is not synchronized, so it must be read from one thread or the initializer may run
 * twice.
 */
inline fun <T> lazyNone(noinline initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)
