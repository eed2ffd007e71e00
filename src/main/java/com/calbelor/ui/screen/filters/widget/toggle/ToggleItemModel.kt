package com.calbelor.ui.screen.filters.widget.toggle

import androidx.annotation.DrawableRes

/**
 * One option of a toggle row in the filters; each subtype is drawn by the ToggleItemDelegate that
 * claims it.
 */
sealed class ToggleItemModel {

    abstract val isChecked: Boolean

    data class TextItem(
        val text: String,
        override val isChecked: Boolean
    ) : ToggleItemModel()

    data class TextIconItem(
        val text: String,
        @DrawableRes val iconRes: Int,
        override val isChecked: Boolean
    ) : ToggleItemModel()

    data class StarRatingItem(
        val stars: Int,
        override val isChecked: Boolean
    ) : ToggleItemModel()

    /**
     * A text and icon option that shimmers while its data is still loading.
     */
    data class ShimmerableTextIconItem(
        val text: String,
        @DrawableRes val iconRes: Int,
        override val isChecked: Boolean,
        val isLoading: Boolean
    ) : ToggleItemModel()
}
