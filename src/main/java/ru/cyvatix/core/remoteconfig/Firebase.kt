/*
 * Declares a marker annotation with no members that stays visible to reflection at runtime.
 */
package ru.cyvatix.core.remoteconfig

@Retention(AnnotationRetention.RUNTIME)
annotation class Firebase
