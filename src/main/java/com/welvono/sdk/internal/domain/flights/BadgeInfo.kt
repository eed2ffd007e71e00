package com.welvono.sdk.internal.domain.flights

/**
 * The badge shown on a ticket: its localized name and its colour for the dark and light themes.
 */
data class BadgeInfo(
    val name: String,
    val darkColor: String,
    val lightColor: String,
)
