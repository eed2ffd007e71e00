package com.calbelor.core.hotel

/**
 * Navigation out of the hotel feature, supplied by the screen that opens the hotel
 * (HotelFragment.create) and handed to the hotel component; HotelScreenRouter uses it for the
 * routes that leave the hotel screens. The opening screens add the routes they handle.
 */
interface HotelExternalRouter
