/*
 * Supplies the price calendar presenter by joining the params and callback held by this module
 * with the repository and device data that Dagger resolves.
 */
package ru.cyvatix.screen.pricecalendar.di

import dagger.Module
import dagger.Provides
import org.threeten.bp.LocalDate
import ru.cyvatix.screen.pricecalendar.PriceCalendarPresenter
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository
import ru.cyvatix.screen.pricecalendar.model.PriceCalendarParams
import ru.cyvatix.source.DeviceDataProvider

/**
 * Hands the screen's params and its result callback to the presenter.
 */
@Module
class PriceCalendarModule(
    private val params: PriceCalendarParams,
    private val onDatesSelected: (LocalDate, LocalDate?) -> Unit,
) {

    /**
     * No scope annotation, so each request builds a new presenter with the same params and the
     * same callback.
     */
    @Provides
    fun providePresenter(
        repository: PriceCalendarRepository,
        deviceDataProvider: DeviceDataProvider,
    ): PriceCalendarPresenter = PriceCalendarPresenter(params, repository, deviceDataProvider, onDatesSelected)
}
