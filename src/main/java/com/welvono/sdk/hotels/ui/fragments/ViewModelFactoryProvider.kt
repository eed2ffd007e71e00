/*
 * Supplies the default view model factory of a lazily resolved back stack entry, which is resolved
 * on the first call.
 */
package com.welvono.sdk.hotels.ui.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

internal class ViewModelFactoryProvider(private val entry: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override fun invoke() = entry.value.defaultViewModelProviderFactory
}
