package ru.cyvatix.ottoevents.search

/** The stored search params were replaced; screens showing them reload. */
class SearchParamsChangedEvent
