/*
 * Holds the month a calendar month header shows, as a YearMonth.
 */
package com.ixdelia.ui.calendar.model

import org.threeten.bp.YearMonth

data class MonthHeaderItem(val yearMonth: YearMonth)
