package com.quaberen.travel.sdk

/**
 * The application of the travel app build (open: the Robolectric launcher extends it to point the app at
 * the local stand-in server).
 */
open class App : TravelApp() {

    override val config: Config = Config(
        tabs = setOf(Config.Tab.Flights, Config.Tab.Hotels, Config.Tab.AppInfo)
    )
}
