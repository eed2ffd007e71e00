package ru.cyvatix.ottoevents

/** Asks an open airport picker to close (posted when a place was chosen elsewhere, e.g. in the country selector). */
class CloseSelectAirportScreenEvent
