package com.welvono.sdk.hotels.ui.fragments

import androidx.navigation.u_2
import core.LazyValue
import viewmodel.ViewModelExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> ViewModelExtras)?,
    private val entry: LazyValue,
) : () -> ViewModelExtras {
    /**
     * A supplied extrasProducer takes precedence; the entry's default extras are used only when it
     * is null.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: u_2.a(entry).defaultViewModelCreationExtras
}
