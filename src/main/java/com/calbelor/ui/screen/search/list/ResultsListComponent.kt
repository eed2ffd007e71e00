/*
 * Supplies the results list presenter; ResultsListFragment keeps it in its snapshot.
 */
package com.calbelor.ui.screen.search.list

interface ResultsListComponent {

    fun presenter(): ResultsListPresenter
}
