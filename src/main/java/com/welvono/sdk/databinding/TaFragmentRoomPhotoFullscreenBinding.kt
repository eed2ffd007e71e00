package com.welvono.sdk.databinding

// The hotels dialogs name their bindings after their layouts; this layout's hand-written binding
// stands in app.ui.binding under another name.
/** ta_fragment_room_photo_fullscreen: one photo, full screen. */
typealias TaFragmentRoomPhotoFullscreenBinding = app.ui.binding.PhotoViewerBinding
