package com.calbelor.utils.kotlin

import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * Whether text in this locale is written right to left.
 */
val Locale.isRtl: Boolean
    get() = TextUtils.getLayoutDirectionFromLocale(this) == View.LAYOUT_DIRECTION_RTL
