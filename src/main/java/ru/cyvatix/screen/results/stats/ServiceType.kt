package ru.cyvatix.screen.results.stats

/** The screen a direct tickets widget event comes from, sent as the event's "service" param. */
enum class ServiceType(private val tag: String) {
    SERP("serp");

    fun getTag(): String = tag
}
