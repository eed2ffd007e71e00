/*
 * A singleton marker item: adding it to a list yields a placeholder row.
 */
package com.calbelor.ui.view.hotel.stub

object HotelListPlaceholderItemViewModel
