package com.calbelor.core.developer.feature

/**
 * Whether the developer settings of the hotels part are shown (debug builds only).
 */
class DeveloperFeatureAvailability(val isAvailable: Boolean)
