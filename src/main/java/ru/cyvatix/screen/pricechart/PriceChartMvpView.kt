/*
 * The price chart screen as its presenter sees it: user input comes out as one stream of
 * PriceChartViewAction, while screen state, selection, prices and search errors go in through
 * separate bind calls.
 */
package ru.cyvatix.screen.pricechart

import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction
import ru.cyvatix.screen.pricechart.viewmodel.PricesViewModel
import ru.cyvatix.screen.pricechart.viewmodel.ScreenViewModel
import ru.cyvatix.screen.pricechart.viewmodel.SelectionViewModel

interface PriceChartMvpView : MvpView {

    fun observeViewActions(): Observable<PriceChartViewAction>

    fun bindScreenView(viewModel: ScreenViewModel)

    fun bindSelectionView(viewModel: SelectionViewModel)

    fun bindPricesView(viewModel: PricesViewModel)

    fun bindSearchError(throwable: Throwable)
}
