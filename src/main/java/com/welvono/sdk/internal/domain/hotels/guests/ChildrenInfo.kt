package com.welvono.sdk.internal.domain.hotels.guests

import android.os.Parcelable
import androidx.annotation.Keep
import app.guests.childAgeRange
import kotlinx.parcelize.Parcelize

/**
 * One child among the guests: which of the (at most four) children it is, and its age in years.
 * A child added without an age starts at the youngest age the search accepts.
 */
@Keep
@Parcelize
internal data class ChildrenInfo(
    val id: ChildrenId,
    val age: Int = childAgeRange.first,
) : Parcelable
