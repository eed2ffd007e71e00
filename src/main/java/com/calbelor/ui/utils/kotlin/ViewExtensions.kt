package com.calbelor.ui.utils.kotlin

import android.view.View
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Window within which repeated taps on a view count as one.
 */
private const val SINGLE_CLICK_WINDOW_MILLIS = 500L

/**
 * Clicks of this view with double taps dropped: after a click, further clicks within half a second
 * are ignored.
 */
fun View.singleClicks(): Observable<Unit> =
    clicks().throttleFirst(SINGLE_CLICK_WINDOW_MILLIS, TimeUnit.MILLISECONDS)

/**
 * Whether this view is laid out right to left.
 */
val View.isRtl: Boolean
    @JvmName("isRtlLayout")
    get() = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

/**
 * The same as [isRtl], for callers that ask it as a function.
 */
fun View.isRtl(): Boolean = isRtl
