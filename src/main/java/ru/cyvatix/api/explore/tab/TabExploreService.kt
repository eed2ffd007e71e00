package ru.cyvatix.api.explore.tab

/**
 * Retrofit interface of the explore tabexplore endpoints.
 */
interface TabExploreService
