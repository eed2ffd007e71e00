package com.welvono.sdk.hotels.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.navigation.u_2
import core.LazyValue

internal class ViewModelStoreProvider(private val entry: LazyValue) : () -> ViewModelStore {
    /**
     * Store is resolved from the entry on each invocation, not cached here.
     */
    override fun invoke() = u_2.a(entry).viewModelStore
}
