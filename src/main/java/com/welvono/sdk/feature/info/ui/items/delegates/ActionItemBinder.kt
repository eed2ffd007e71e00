package com.welvono.sdk.feature.info.ui.items.delegates

/**
 * Bind step of the "show all currencies" row. The row only signals a tap and carries no data, so
 * a bind, with or without payloads, leaves its text as the layout sets it.
 */
internal object ActionItemBinder : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) = Unit
}
