/*
 * Exposes the price chart presenter; the factory takes the app component and the chart's params
 * when it creates the component.
 */
package ru.cyvatix.screen.pricechart.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.pricechart.PriceChartPresenter
import ru.cyvatix.screen.pricechart.model.PriceChartParams

interface PriceChartComponent {

    val presenter: PriceChartPresenter

    interface Factory {
        fun create(appComponent: AppComponent, params: PriceChartParams): PriceChartComponent
    }
}
