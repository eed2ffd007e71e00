package com.calbelor.ui.screen.hotel.reviews.view.pager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The reviews screen's pager (declared in hl_fragment_reviews); behaves as a plain ViewPager.
 */
class RtlViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
