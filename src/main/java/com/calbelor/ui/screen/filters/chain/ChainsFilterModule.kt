package com.calbelor.ui.screen.filters.chain

import dagger.Binds
import dagger.Module

/**
 * The chains row's presenter works on the interactor through its contract.
 */
@Module
internal abstract class ChainsFilterModule {

  @Binds
  abstract fun bindInteractor(interactor: ChainsFilterInteractor): ChainsFilterContract.Interactor
}
