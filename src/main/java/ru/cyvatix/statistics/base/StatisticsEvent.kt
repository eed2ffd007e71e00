package ru.cyvatix.statistics.base

/**
 * An app event for a statistics sender; each sender handles the subclasses it knows and ignores
 * the rest.
 */
abstract class StatisticsEvent
