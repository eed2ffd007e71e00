package cyvatix.profile.findticket.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.getCompositeDisposable
import cyvatix.profile.common.navigation.NavigationHolder
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase
import cyvatix.profile.findticket.domain.usecase.GetPreviousInstructionUseCase
import cyvatix.profile.findticket.domain.usecase.InitFindTicketSessionUseCase
import cyvatix.profile.findticket.domain.usecase.SetFindTicketSessionUseCase
import cyvatix.profile.findticket.statistics.FindTicketStatisticsEvent
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The wizard's host: on its start, the instruction given last time is shown again (its session
 * continues); otherwise a new session starts at the seller question.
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

    private val statisticsTrackerDelegate = FindTicketStatisticsTrackerDelegate(
        tracker = findTicketStatisticsTracker,
        screenName = "0_find_ticket",
        compositeDisposable = getCompositeDisposable()
    )

    private var started = false

    /**
     * Called by the host once its view exists; opens the first step only once per wizard.
     */
    fun onHostReady() {
        if (started || navigationHolder.navFragment == null) return
        started = true
        getPreviousInstruction()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { instruction ->
                    setFindTicketSession(instruction.id)
                    router.openInstructionScreen(isNew = false, instructionId = instruction.id)
                },
                { error ->
                    Timber.e(error)
                    startNewSession()
                },
                ::startNewSession
            )
            .addTo(getCompositeDisposable())
    }

    fun handleAction(viewAction: FindTicketFeatureViewAction) {
        when (viewAction) {
            is FindTicketFeatureViewAction.BackClicked -> router.back()
        }
    }

    private fun startNewSession() {
        initFindTicketSession()
        statisticsTrackerDelegate.trackEvent(
            event = FindTicketStatisticsEvent.Showed,
            action = router::openAskSellerNameScreen
        )
    }
}
