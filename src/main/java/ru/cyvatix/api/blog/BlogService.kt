package ru.cyvatix.api.blog

/**
 * Retrofit interface of the blog endpoints.
 */
interface BlogService
