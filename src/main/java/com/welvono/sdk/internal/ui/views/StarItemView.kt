package com.welvono.sdk.internal.ui.views

// StarsFilter's star chips: the hotel filters reset and read them as StarItemView.
/** One star-count chip of [StarsFilter] (checked when that star count is filtered). */
internal typealias StarItemView = CheckableIconChip
