package com.calbelor.ui.screen.filters

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

/**
 * The filters screen: lists the filter rows the current search offers and how many hotels pass
 * them; confirming reports the applied filters and closes the screen.
 */
class FiltersPresenter(
    private val router: FiltersRouter,
    private val interactor: FiltersInteractor,
    private val filtersAnalyticsInteractor: FiltersAnalyticsInteractor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<FiltersContract.View>() {

    override fun attachView(view: FiltersContract.View) {
        super.attachView(view)

        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ viewModel ->
                when (viewModel) {
                    is FiltersViewModel.Items -> view.bindItems(viewModel.items)
                    is FiltersViewModel.FiltersResult -> view.bindResult(viewModel)
                }
            }, Timber::e)

        view.applyClicks()
            .subscribeUntilDetach({
                filtersAnalyticsInteractor.trackFiltersApplied()
                router.close()
            }, Timber::e)
    }
}
