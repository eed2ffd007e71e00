/*
 * Creates or fetches a view model of type T in the owner's ViewModelStore, using a factory that
 * ignores the requested class and calls the given initializer; the initializer only runs when the
 * store holds no instance for T.
 */
package com.welvono.sdk.internal.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welvono.sdk.internal.utils.lazyNone

internal inline fun <reified T : ViewModel> ViewModelStoreOwner.provideViewModel(
    noinline initializer: () -> T
): T {
    return ViewModelProvider(
        owner = this,
        factory = viewModelFactory<T>(initializer)
    )[T::class.java]
}

// Factory that always returns the view model built by the given initializer
internal inline fun <reified VM : ViewModel> viewModelFactory(
    noinline initializer: () -> VM
): ViewModelProvider.NewInstanceFactory = object : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = initializer() as T
}

/**
 * Same lookup as provideViewModel, deferred until the returned Lazy is first read.
 */
internal inline fun <reified T : ViewModel> ViewModelStoreOwner.lazyViewModel(
    noinline initializer: () -> T
): Lazy<T> = lazyNone {
    ViewModelProvider(
        owner = this@lazyViewModel,
        factory = viewModelFactory<T>(initializer)
    )[T::class.java]
}
