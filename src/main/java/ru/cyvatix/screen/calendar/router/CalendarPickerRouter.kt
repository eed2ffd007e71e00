package ru.cyvatix.screen.calendar.router

import cyvatix.common.date.DateUtils
import cyvatix.common.navigation.AppRouter
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import java.util.Date

/**
 * Leaves the calendar picker; with dates picked, they are written into the simple search form's
 * params first (depart date in the first segment, return date in the second).
 */
class CalendarPickerRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val searchParamsStorage: SearchParamsStorage,
) {

    fun applyDates(dates: List<Date>) {
        if (dates.isNotEmpty()) {
            val params = searchParamsStorage.getSimpleSearchParams(SearchSource.SearchForm.searchParamsSource)
            params.segments.forEachIndexed { index, segment ->
                dates.getOrNull(index)?.let { segment.date = DateUtils.convertDateToString(it, DateUtils.SERVER_DATE_FORMAT) }
            }
            searchParamsStorage.saveSimpleSearchParams(params, true)
        }
        close()
    }

    fun close() {
        appRouter.back()
    }
}
