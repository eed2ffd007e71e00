package com.calbelor.ui.screen.filters.restore

interface RestoreFiltersContract {

  /**
   * The only action is a restore click, so a when over ViewAction needs just one branch.
   */
  sealed class ViewAction {
    object OnRestoreClicked : ViewAction()
  }
}
