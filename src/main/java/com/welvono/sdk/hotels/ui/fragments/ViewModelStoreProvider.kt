/*
 * Supplies the view model store owned by a lazily resolved back stack entry.
 */
package com.welvono.sdk.hotels.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class ViewModelStoreProvider(private val entry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke() = entry.value.viewModelStore
}
