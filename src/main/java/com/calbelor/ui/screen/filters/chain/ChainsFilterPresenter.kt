/*
 * Presenter for the chain filter: while a view is attached it binds the interactor's model stream
 * to it, subscribed on the io scheduler and delivered on the ui scheduler, logging errors, and
 * opens the chains picker through the router.
 */
package com.calbelor.ui.screen.filters.chain

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

internal class ChainsFilterPresenter(
  private val interactor: ChainsFilterContract.Interactor,
  private val rxSchedulers: RxSchedulers,
  private val router: FiltersRouter
) : BasePresenter<ChainsFilterContract.View>() {

  override fun attachView(view: ChainsFilterContract.View) {
    super.attachView(view)

    interactor.viewModel
      .subscribeOn(rxSchedulers.io())
      .observeOn(rxSchedulers.ui())
      .subscribeUntilDetach(view::bindTo, Timber::e)
  }

  fun chooseChains() {
    router.showChainsPicker()
  }
}
