package com.welvono.sdk.internal.core.prefs.hotels

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocation
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocationDTO
import kotlinx.coroutines.flow.Flow

/**
 * What the hotels screens keep between launches: the search location (also set from the flights
 * search), the recently picked locations, the dates and the hotel badges.
 */
internal interface HotelsPrefs {

    /** The search location; location, setLastLocation and saveLocation all write the same one. */
    var location: ParcelableLocation?

    fun savedLocation(): ParcelableLocation?

    fun saveLocation(value: ParcelableLocation?)

    fun setLastLocation(value: ParcelableLocation?)

    /** The stored location now and after every change. */
    fun observeLocation(): Flow<ParcelableLocation?>

    /** Newest first, at most three (see SearchCityOrHotelViewModel). */
    fun getRecentLocations(): List<ParcelableLocationDTO>

    fun saveRecentLocations(locations: List<ParcelableLocationDTO>)

    fun savedDates(): SelectedDates.HotelDates?

    /**
     * The hotels search form's own save; skipped once after [setSkipDateSave] so dates handed
     * over by [setDates] are not overwritten before the form restores them.
     */
    fun saveDates(dates: SelectedDates.HotelDates)

    /** Dates handed over from elsewhere (the flights results); the form restores them on resume. */
    fun setDates(dates: SelectedDates.HotelDates)

    fun setSkipDateSave(skip: Boolean)

    /** Whether the search form has dates from [setDates] to restore. */
    fun isRestorePending(): Boolean

    fun setRestorePending(pending: Boolean)

    fun saveBadges(badges: List<HotelBadgeDTO>)
}
