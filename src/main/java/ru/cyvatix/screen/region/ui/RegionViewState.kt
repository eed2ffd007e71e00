/*
 * Sealed root of the states that RegionFragment renders.
 */
package ru.cyvatix.screen.region.ui

sealed class RegionViewState
