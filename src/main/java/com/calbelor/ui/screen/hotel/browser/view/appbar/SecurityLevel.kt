/*
 * Three-state security flag; UNKNOWN covers cases that are neither secure nor insecure.
 */
package com.calbelor.ui.screen.hotel.browser.view.appbar

enum class SecurityLevel {
    SECURE,
    INSECURE,
    UNKNOWN
}
