package com.calbelor.ui.screen.search.list

/**
 * The rows of the results list that are bound through their own item views.
 */
sealed class ResultsItemModel {

    /**
     * The card that limits the results to a distance from the searched point; the user can close
     * it.
     */
    object ClosableDistanceFilter : ResultsItemModel()
}
