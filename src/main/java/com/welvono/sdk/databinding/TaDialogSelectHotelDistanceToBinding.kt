package com.welvono.sdk.databinding

// The hotels dialogs name their bindings after their layouts; this layout's hand-written binding
// stands in app.ui.binding under another name.
/** ta_dialog_select_hotel_distance_to: the point to measure distances from, with its map. */
typealias TaDialogSelectHotelDistanceToBinding = app.ui.binding.HotelMapSheetBinding
