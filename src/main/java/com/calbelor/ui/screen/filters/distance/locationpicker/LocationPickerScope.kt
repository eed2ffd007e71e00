package com.calbelor.ui.screen.filters.distance.locationpicker

import javax.inject.Scope

/**
 * Scope of the objects that live as long as one location picker's component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LocationPickerScope
