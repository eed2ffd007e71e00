package ru.cyvatix.ottoevents.ticket

/** The "only with baggage" switch of the agencies list changed to [isChecked]. */
class AgencyOnlyWithBaggageCheckedEvent(val isChecked: Boolean)
