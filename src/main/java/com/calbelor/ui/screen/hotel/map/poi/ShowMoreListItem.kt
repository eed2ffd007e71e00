/*
 * Footer row data matched by ShowMoreFooterDelegate, holding a segment id and label text.
 */
package com.calbelor.ui.screen.hotel.map.poi

class ShowMoreListItem(
    val segmentId: String,
    val text: String
)
