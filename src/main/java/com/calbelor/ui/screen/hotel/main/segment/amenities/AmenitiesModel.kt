/*
 * Abstract Model base shared by the hotel and room amenities models.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities

import com.calbelor.ui.screen.hotel.Model

abstract class AmenitiesModel : Model()
