package com.welvono.sdk.internal.utils

import android.view.View

/**
 * Ids for views made in code (filter chips, badges), so that a ChipGroup can tell its chips apart
 * and check one. The ids never clash with the ones aapt gives to layouts.
 */
internal object ViewIdGenerator {

    fun generateId(): Int = View.generateViewId()

    // The names the views call it by.

    fun next(): Int = generateId()

    fun nextId(): Int = generateId()
}
