/*
 * Maps exact lowercase config names to info items. Matching is case-sensitive, so "ABOUT_APP" or
 * any unknown name returns null, not a default.
 */
package com.welvono.sdk.config

enum class EnabledInfoItems {
    ABOUT_APP, RATE_APP, SHARE_APP, FAVORITES;

    companion object{
        fun getByName(name: String): EnabledInfoItems? {
            return when(name){
                "about_app" -> ABOUT_APP
                "rate_app" -> RATE_APP
                "share_app" -> SHARE_APP
                "favorites" -> FAVORITES
                else -> null
            }
        }
    }
}
