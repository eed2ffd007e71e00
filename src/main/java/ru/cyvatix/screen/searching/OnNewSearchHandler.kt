package ru.cyvatix.screen.searching

/** A screen of the search tab that follows a newly started search (it re-reads its params and restarts its progress). */
interface OnNewSearchHandler {
    fun onNewSearch()
}
