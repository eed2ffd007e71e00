package com.welvono.sdk.internal.utils

/** A review count as the hotel cards show it, e.g. 1250 in the user's locale digits. */
internal fun Int.formatReviewsCount(): String = RatingFormatter.formatReviewsCount(this)
