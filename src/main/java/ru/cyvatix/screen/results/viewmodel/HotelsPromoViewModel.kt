package ru.cyvatix.screen.results.viewmodel

import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * Result list item that offers hotels in the destination city; the card shows a progress while
 * [loadingObservable] holds true (the hotels search is being started).
 */
class HotelsPromoViewModel(
    val loadingObservable: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
) : ResultItem
