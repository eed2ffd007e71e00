package com.calbelor.ui.screen.filters.properties

import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

/**
 * Binds the property types row to the interactor's state and hands the user's taps and switch
 * changes back to it.
 */
internal class PropertyTypesFilterPresenter(
    private val interactor: PropertyTypesFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<PropertyTypesFilterContract.View>() {

    override fun attachView(view: PropertyTypesFilterContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)

        view.propertyTypeClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::togglePropertyType, Timber::e)

        view.excludeDormitoriesChanges()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::toggleExcludeDormitories, Timber::e)

        view.excludeSoldOutPropertiesChanges()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::toggleExcludeSoldOutProperties, Timber::e)
    }
}
