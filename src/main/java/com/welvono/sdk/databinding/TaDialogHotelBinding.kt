package com.welvono.sdk.databinding

// The hotels dialogs name their bindings after their layouts; this layout's hand-written binding
// stands in app.ui.binding under another name.
/** ta_dialog_hotel: the hotel card shown from the map. */
typealias TaDialogHotelBinding = app.ui.binding.HotelCardBinding
