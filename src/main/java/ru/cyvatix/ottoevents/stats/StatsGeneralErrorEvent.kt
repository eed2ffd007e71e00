package ru.cyvatix.ottoevents.stats

/**
 * Posted on the event bus when a flow fails in a way worth a general-error statistics event;
 * [reason] names the failure.
 */
class StatsGeneralErrorEvent(val reason: String)
