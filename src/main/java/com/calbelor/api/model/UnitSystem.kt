/*
 * Measurement systems, each with the string key AccountSettingsMapper matches, such as
 * "nonmetric".
 */
package com.calbelor.api.model

enum class UnitSystem(val key: String) { METRIC("metric"), NON_METRIC("nonmetric") }
