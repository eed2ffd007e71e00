/*
 * Maps a config string to a corner style, ignoring case; any other name, including empty, gives
 * DEFAULT.
 */
package com.welvono.sdk.config

enum class CornerType {
    SHARP,
    DEFAULT,
    ROUND;

    companion object{
        fun getByName(name: String): CornerType {
            return when(name.lowercase()){
                "sharp" -> SHARP
                "round" -> ROUND
                else -> DEFAULT
            }
        }
    }
}
