package com.welvono.sdk.databinding

// The hotels dialogs name their bindings after their layouts; this layout's hand-written binding
// stands in app.ui.binding under another name.
/** ta_dialog_hotel_sort: the sort options of the hotel results. */
typealias TaDialogHotelSortBinding = app.ui.binding.SortListBinding
