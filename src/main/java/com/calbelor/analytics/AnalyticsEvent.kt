package com.calbelor.analytics

/**
 * Base of every hotels analytics event; each feature's analytics class sends the events of its
 * own sealed subclass.
 */
abstract class AnalyticsEvent
