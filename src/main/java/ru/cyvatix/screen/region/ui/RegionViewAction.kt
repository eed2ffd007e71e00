package ru.cyvatix.screen.region.ui

import ru.cyvatix.screen.region.domain.entity.Region

/**
 * What the user does on the region screen, handled by RegionViewModel.handleAction.
 */
internal sealed class RegionViewAction {

    data class RegionClicked(val region: Region) : RegionViewAction()

    data class SearchStarted(val query: String) : RegionViewAction()

    object BackClicked : RegionViewAction()
}

/**
 * Answers to the dialog that warns a region change restarts the running search.
 */
internal sealed class RegionChangeConfirmationDialog : RegionViewAction() {

    data class PositiveClicked(val region: Region) : RegionChangeConfirmationDialog()

    object NegativeClicked : RegionChangeConfirmationDialog()
}
