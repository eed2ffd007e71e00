package ru.cyvatix.search

/**
 * A search was started and is running or has results: anything but idle, cancelled or failed.
 */
val SearchStatus.isLaunched: Boolean
    get() = this is SearchStatus.Searching || this is SearchStatus.Finished
