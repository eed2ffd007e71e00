package com.quaberen.travel.sdk

/**
 * The application of the travel app build.
 */
class App : TravelApp() {

    override val config: Config = Config(
        tabs = setOf(Config.Tab.Flights, Config.Tab.Hotels, Config.Tab.AppInfo)
    )
}
