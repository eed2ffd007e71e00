/*
 * Exposes one shared placeholder animator instance as a top-level property.
 */
@file:JvmName("ResultsPlaceholderAnimatorKt")

package ru.cyvatix.screen.results.animation

val resultsPlaceholderAnimator = ResultsPlaceholderAnimator()
