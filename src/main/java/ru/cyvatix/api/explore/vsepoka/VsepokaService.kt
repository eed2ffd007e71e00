package ru.cyvatix.api.explore.vsepoka

/**
 * Retrofit interface of the explore vsepoka endpoints.
 */
interface VsepokaService
