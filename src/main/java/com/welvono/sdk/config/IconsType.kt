/*
 * Maps a config string to an icon style, ignoring case; any name other than "line" or "tint" gives
 * FILLED.
 */
package com.welvono.sdk.config

enum class IconsType {
    FILLED,
    LINE,
    TINT;

    companion object {
        fun getByName(name: String): IconsType {
            return when (name.lowercase()) {
                "line" -> LINE
                "tint" -> TINT
                else -> FILLED
            }
        }
    }
}
