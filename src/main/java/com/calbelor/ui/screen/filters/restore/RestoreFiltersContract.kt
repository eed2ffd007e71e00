package com.calbelor.ui.screen.filters.restore

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface RestoreFiltersContract {

  /**
   * The only action is a restore click, so a when over ViewAction needs just one branch.
   */
  sealed class ViewAction {
    object OnRestoreClicked : ViewAction()
  }

  interface View : MvpView {

    /**
     * The restore row is shown only while the filters hide every hotel found.
     */
    fun setRestoreVisible(isVisible: Boolean)

    fun viewActions(): Observable<ViewAction>
  }
}
