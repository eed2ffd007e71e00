package ru.cyvatix.screen.results.factory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Duration

/**
 * Results shown from the cache instead of a new search; cacheDuration is how old they are.
 */
@Parcelize
data class CachedResultsInfo(val cacheDuration: Duration) : Parcelable
