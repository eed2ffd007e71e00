package com.welvono.sdk.internal.domain.hotels.guests

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Who stays in the room. childrenCount and childrenList change together (see GuestsViewModel);
 * a new search starts with two adults and no children.
 */
@Keep
@Parcelize
internal data class GuestsInfo(
    val adultsCount: Int = 2,
    val childrenCount: Int = 0,
    val childrenList: List<ChildrenInfo> = emptyList(),
) : Parcelable
