package com.welvono.sdk.databinding

// The hotels dialogs name their bindings after their layouts; this layout's hand-written binding
// stands in app.ui.binding under another name.
/** ta_dialog_room_photos: the photos of a room or hotel. */
typealias TaDialogRoomPhotosBinding = app.ui.binding.PhotosSheetBinding
