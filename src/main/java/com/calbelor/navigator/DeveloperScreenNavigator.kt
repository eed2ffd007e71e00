/*
 * Contract for opening the developer screen, with one no-argument method.
 */
package com.calbelor.navigator

interface DeveloperScreenNavigator {

    fun openDeveloperScreen()
}
