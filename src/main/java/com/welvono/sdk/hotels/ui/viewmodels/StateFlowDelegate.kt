package com.welvono.sdk.hotels.ui.viewmodels

import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KProperty

/**
 * Lets a reducer read the current state as a local (`val state by state`); each read returns the
 * value the flow holds at that moment.
 */
internal operator fun <T> StateFlow<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value
