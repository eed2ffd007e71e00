package com.welvono.sdk.internal.ui.views.items

import androidx.annotation.ColorInt
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * Full-screen error row that replaces a list when loading it failed: the error decides the
 * picture and texts, the colour (optional) the background behind them.
 */
internal class ErrorItem(
    val throwable: Throwable,
    @ColorInt val color: Int? = null,
) : Item {

    override val viewType = layoutRes

    /** A short description of the error, for the log. */
    fun label(): String = throwable.javaClass.simpleName + ": " + throwable.message.orEmpty()

    fun backgroundColor(): Int? = color

    /**
     * A list shows at most one error row, so any two of them are the same row.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is ErrorItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is ErrorItem) return false
        return throwable == newItem.throwable && color == newItem.color
    }

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_error_loading_fullscreen
    }
}
