/*
 * Describes which tabs the travel SDK shows, by default flights, hotels and app info. Browser tabs
 * are open to subclassing, and their icon, label and url stay 0, 0 and null until a subclass
 * overrides them.
 */
package com.quaberen.travel.sdk

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Config(
    val tabs: Set<Tab> = setOf(Tab.Flights, Tab.Hotels, Tab.AppInfo)
) {
    sealed class Tab {
        /** Flights tab */
        object Flights : Tab()

        /** Hotels tab */
        object Hotels : Tab()

        /** App info tab */
        object AppInfo : Tab()

        open class Browser : Tab() {
            @DrawableRes
            open val iconRes: Int = 0
            @StringRes
            open val labelRes: Int = 0
            open val url: String? = null
        }
    }
}
