package com.welvono.sdk.hotels.ui.views

import android.content.Context
import com.welvono.sdk.R

/** The label of a child's age 0 ("under 1 year"), which plural rules cannot express. */
internal class ZeroAgeProvider(private val context: Context) {
    fun provide(): String = context.getString(R.string.ta_age_zero)
}
