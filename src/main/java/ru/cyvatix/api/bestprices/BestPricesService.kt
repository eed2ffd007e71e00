package ru.cyvatix.api.bestprices

/**
 * Retrofit interface of the bestprices endpoints.
 */
interface BestPricesService
