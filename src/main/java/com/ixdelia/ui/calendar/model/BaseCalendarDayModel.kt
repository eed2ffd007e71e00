package com.ixdelia.ui.calendar.model

/** What a day cell binds: DayItem, or a model that wraps one (a day with its price). */
interface BaseCalendarDayModel
