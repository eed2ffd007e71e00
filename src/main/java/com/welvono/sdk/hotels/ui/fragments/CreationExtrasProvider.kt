/*
 * Supplies view model creation extras from the given producer when there is one; otherwise it
 * resolves the lazy entry and uses that entry's defaults.
 */
package com.welvono.sdk.hotels.ui.fragments

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val entry: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override fun invoke() =
        extrasProducer?.invoke() ?: entry.value.defaultViewModelCreationExtras
}
