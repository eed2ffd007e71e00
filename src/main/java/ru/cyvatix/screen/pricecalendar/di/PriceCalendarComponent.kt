/*
 * Exposes the price calendar presenter; the builder needs the app component and a
 * PriceCalendarModule carrying the screen's params and callback before build.
 */
package ru.cyvatix.screen.pricecalendar.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.pricecalendar.PriceCalendarPresenter

interface PriceCalendarComponent {

    fun presenter(): PriceCalendarPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun priceCalendarModule(priceCalendarModule: PriceCalendarModule): Builder
        fun build(): PriceCalendarComponent
    }
}
