/*
 * Contract for opening the hotel screen from given initial data.
 */
package com.calbelor.navigator

import com.calbelor.core.hotel.HotelScreenInitialData

interface HotelScreenNavigator {

    fun openHotelScreen(initialData: HotelScreenInitialData)
}
