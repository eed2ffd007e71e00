/*
 * Price display modes, each paired with the string key that AccountSettingsMapper matches.
 */
package com.calbelor.api.model

enum class DisplayPricesMode(val key: String) { PER_STAY("per_stay"), PER_NIGHT("per_night") }
