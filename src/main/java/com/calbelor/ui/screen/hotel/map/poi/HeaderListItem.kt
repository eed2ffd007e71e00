/*
 * Header row data, rendered by HeaderDelegate in PoiScoresDelegates.
 */
package com.calbelor.ui.screen.hotel.map.poi

class HeaderListItem(
    val text: String,
    val isFirst: Boolean
)
