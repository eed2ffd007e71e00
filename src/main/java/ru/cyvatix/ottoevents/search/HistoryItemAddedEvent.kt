package ru.cyvatix.ottoevents.search

/** A search was added to the search history. */
class HistoryItemAddedEvent
