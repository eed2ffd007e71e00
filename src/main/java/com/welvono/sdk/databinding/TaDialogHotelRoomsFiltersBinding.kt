package com.welvono.sdk.databinding

// The hotels dialogs name their bindings after their layouts; this layout's hand-written binding
// stands in app.ui.binding under another name.
/** ta_dialog_hotel_rooms_filters: grouping, payment and bed type of the rooms list. */
typealias TaDialogHotelRoomsFiltersBinding = app.ui.binding.FiltersSheetBinding
