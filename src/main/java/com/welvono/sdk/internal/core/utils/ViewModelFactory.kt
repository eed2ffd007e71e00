/*
 * Creates view models by looking up the exact requested class in an injected map of providers and
 * calling get on it; a class missing from the map throws IllegalArgumentException.
 */
package com.welvono.sdk.internal.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class ViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModels[modelClass]
            ?: throw IllegalArgumentException("model class $modelClass not found")).get() as T
}
