/*
 * Holds the package names of the apps allowed as sharing targets.
 */
package com.calbelor.ui.screen.hotel.sharing

object SharingData {

    val APPROVED_APPS = setOf(
        "org.telegram.messenger", // Telegram
        "com.Slack", // Slack
        "com.whatsapp" // WhatsApp
    )
}
