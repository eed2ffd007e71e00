package ru.cyvatix.api.explore.promo

/**
 * Retrofit interface of the explore promo endpoints.
 */
interface PromoService
