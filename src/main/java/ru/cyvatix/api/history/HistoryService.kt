package ru.cyvatix.api.history

/**
 * Retrofit interface of the personal-account history endpoints.
 */
interface HistoryService
