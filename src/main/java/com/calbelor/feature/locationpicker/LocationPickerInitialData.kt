package com.calbelor.feature.locationpicker

import com.ixdelia.maps.model.LatLng

/**
 * The point the map picker opens centred on (the form's destination).
 */
data class LocationPickerInitialData(val position: LatLng)
