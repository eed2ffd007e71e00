package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * The place of the AdMob banner in the results list; the banner itself is loaded by its delegate.
 */
object GoogleAdMobBannerViewModel : ResultItem
