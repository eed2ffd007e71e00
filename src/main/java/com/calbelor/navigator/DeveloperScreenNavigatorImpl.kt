package com.calbelor.navigator

/**
 * The hotels module has no developer screen in this build (the developer settings live on the
 * flights side), so opening it does nothing.
 */
class DeveloperScreenNavigatorImpl : DeveloperScreenNavigator {

    override fun openDeveloperScreen() = Unit
}
