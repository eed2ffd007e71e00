package com.welvono.sdk.hotels.ui.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.u_2
import core.LazyValue

internal class ViewModelFactoryProvider(private val entry: LazyValue) : () -> ViewModelProvider.Factory {
    /**
     * Returns the entry's default factory, read afresh on each invocation.
     */
    override fun invoke() = u_2.a(entry).defaultViewModelProviderFactory
}
