/*
 * Host-level view model of the find-ticket wizard. Its one action, back, goes to
 * FindTicketRouter.back(), which pops one step from the host's child back stack. When that stack
 * is empty or the host fragment is gone, the router closes the whole wizard through the app router
 * instead.
 */
package cyvatix.profile.findticket.ui

import androidx.lifecycle.ViewModel
import cyvatix.profile.common.navigation.NavigationHolder
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase
import cyvatix.profile.findticket.domain.usecase.GetPreviousInstructionUseCase
import cyvatix.profile.findticket.domain.usecase.InitFindTicketSessionUseCase
import cyvatix.profile.findticket.domain.usecase.SetFindTicketSessionUseCase
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker

/**
 * The wizard's host: its back button.
 */
class FindTicketFeatureViewModel(
    private val navigationHolder: NavigationHolder,
    private val router: FindTicketRouter,
    private val getPreviousInstruction: GetPreviousInstructionUseCase,
    private val initFindTicketSession: InitFindTicketSessionUseCase,
    private val setFindTicketSession: SetFindTicketSessionUseCase,
    // Each step logs its own screen; the host logs nothing itself.
    @Suppress("unused") private val addLoggingEvent: AddLoggingEventUseCase,
    findTicketStatisticsTracker: FindTicketStatisticsTracker,
) : ViewModel() {

    /**
     * No statistics are tracked for back here, which matches the step screens, whose BackClicked
     * also goes straight to the router.
     */
    fun handleAction(viewAction: FindTicketFeatureViewAction) {
        when (viewAction) {
            is FindTicketFeatureViewAction.BackClicked -> router.back()
        }
    }
}
