package ru.cyvatix.search

/** An error other than "nothing found" (code 37). */
fun SearchStatus.isFinishedWithError(): Boolean = this is SearchStatus.Error && errorCode != NO_RESULTS_CODE

private const val NO_RESULTS_CODE = 37
