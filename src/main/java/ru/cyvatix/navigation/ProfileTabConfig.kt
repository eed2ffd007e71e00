package ru.cyvatix.navigation

/**
 * Which screen the profile tab opens; set by the application before the first activity starts.
 */
object ProfileTabConfig {

    var appInfoFragmentName: String = ""
}
