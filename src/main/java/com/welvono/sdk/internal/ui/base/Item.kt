package com.welvono.sdk.internal.ui.base

/**
 * One row of a list. The adapters diff rows through these members and pick the delegate that
 * draws a row by its viewType (a layout id for most rows).
 */
interface Item {

    val viewType: Int

    fun <T : Item> areItemsTheSame(newItem: T): Boolean

    fun <T : Item> areContentsTheSame(newItem: T): Boolean

    /**
     * What changed between this row and newItem, handed to the delegate for a partial rebind; null
     * means a full rebind.
     */
    fun <T : Item> getChangePayload(newItem: T): Any? = null
}
