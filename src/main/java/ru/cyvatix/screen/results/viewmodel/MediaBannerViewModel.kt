package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.search.results.baseitem.ResultItem

/** The media banner advert at the top of the results; params tell which page to show. */
data class MediaBannerViewModel(val params: MediaBannerParams) : ResultItem
