/*
 * Supplies Fresco with the limits for its decoded-bitmap memory cache, deriving all of them on
 * each get() from one byte budget.
 */
package com.calbelor.common.fresco

import android.app.ActivityManager
import android.content.Context
import com.facebook.common.internal.Supplier
import com.facebook.imagepipeline.cache.MemoryCacheParams

/**
 * Sizes Fresco's decoded-bitmap cache to a quarter of the memory the app may use (the hotel photos
 * are large), and re-reads the limit every few minutes.
 */
class BitmapMemoryCacheParamsSupplier(context: Context) : Supplier<MemoryCacheParams> {

    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    override fun get(): MemoryCacheParams {
        val maxCacheSize = maxCacheSize()
        // With a memory class of 192 MB and a 256 MB heap, the budget is 201326592 / 4 = 50331648
        // bytes. The eviction queue then gets 12582912 bytes and 64 entries, and one entry may
        // take at most 6291456 bytes.
        return MemoryCacheParams(
            maxCacheSize,
            MAX_CACHE_ENTRIES,
            maxCacheSize / EVICTION_QUEUE_SHARE,
            MAX_CACHE_ENTRIES / EVICTION_QUEUE_SHARE,
            maxCacheSize / MAX_ENTRY_SHARE,
            PARAMS_CHECK_INTERVAL_MS
        )
    }

    private fun maxCacheSize(): Int {
        // memoryClass is in megabytes. Capping the product at Int.MAX_VALUE keeps the final toInt
        // in range, since the result is at most a quarter of that cap.
        val appMemory = minOf(activityManager.memoryClass * BYTES_IN_MB, Int.MAX_VALUE.toLong())
        return (minOf(appMemory, Runtime.getRuntime().maxMemory()) / CACHE_SHARE).toInt()
    }

    private companion object {
        const val BYTES_IN_MB = 1024L * 1024L
        const val CACHE_SHARE = 4
        const val EVICTION_QUEUE_SHARE = 4
        const val MAX_ENTRY_SHARE = 8
        const val MAX_CACHE_ENTRIES = 256
        const val PARAMS_CHECK_INTERVAL_MS = 5L * 60 * 1000
    }
}
