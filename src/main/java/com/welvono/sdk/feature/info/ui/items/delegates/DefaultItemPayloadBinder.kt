package com.welvono.sdk.feature.info.ui.items.delegates

/**
 * Bind step of the auto-selected currency row. The row carries no data (its text is the
 * layout's own), so a bind, with or without payloads, leaves the views as they are.
 */
internal object DefaultItemPayloadBinder : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) = Unit
}
