/*
 * Gates are loaded once at construction. Every change to the search text, the selection or the
 * loading flags is folded into one ChooseSellerViewState by publishState, which filters the list
 * each time. Next logs the choice and tracks the click, then loads bookings and creates the
 * instruction off the main thread, opening it on success. One-off errors go to eventObservable.
 * "Not in the list" logs SellerIsNotFound, which is not Plain text, so
 * GetSupportRedirectCauseUseCase maps it to NO_SUCH_GATE.
 */
package cyvatix.profile.findticket.ui.chooseseller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.getCompositeDisposable
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.profile.findticket.domain.model.Booking
import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.EventTag
import cyvatix.profile.findticket.domain.model.GateInfoItem
import cyvatix.profile.findticket.domain.model.LoggingEvent
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase
import cyvatix.profile.findticket.domain.usecase.GenerateInstructionUseCase
import cyvatix.profile.findticket.domain.usecase.GetGateBookingsInfoUseCase
import cyvatix.profile.findticket.domain.usecase.GetGatesInfoUseCase
import cyvatix.profile.findticket.statistics.FindTicketStatisticsEvent
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker
import cyvatix.profile.findticket.ui.FindTicketRouter
import cyvatix.profile.findticket.ui.FindTicketStatisticsTrackerDelegate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Step 3: the user picks the gate that sold the ticket from a searchable list. Next loads the
 * user's bookings with that gate, generates the instruction and opens it; "not in the list" leads
 * to support.
 */
class ChooseSellerViewModel(
    private val screenType: ChooseSellerScreenType,
    private val getGatesInfo: GetGatesInfoUseCase,
    private val router: FindTicketRouter,
    private val addLoggingEvent: AddLoggingEventUseCase,
    private val getGateBookingsInfo: GetGateBookingsInfoUseCase,
    private val generateInstruction: GenerateInstructionUseCase,
    findTicketStatisticsTracker: FindTicketStatisticsTracker,
) : ViewModel() {

    /**
     * The screen type is the one runtime argument, and it picks both the screen name and the
     * logged screen description.
     */
    interface Factory {
        fun create(itemType: ChooseSellerScreenType): ChooseSellerViewModel
    }

    /**
     * KNOWN_SELLER reports as "3_choose_gate", and every other type reports as "3_guess_gate".
     */
    private val statisticsTrackerDelegate = FindTicketStatisticsTrackerDelegate(
        tracker = findTicketStatisticsTracker,
        screenName = if (screenType == ChooseSellerScreenType.KNOWN_SELLER) "3_choose_gate" else "3_guess_gate",
        compositeDisposable = getCompositeDisposable()
    )

    private var gates: List<GateInfoItem> = emptyList()
    private var searchString: String = ""
    /**
     * Null means nothing is selected. Next and the enabled flag both look the id up in gates, so
     * an id missing there counts as no selection.
     */
    private var selectedGateId: Long? = null
    /**
     * Starts true so the first published state shows the list as loading and hides the footer.
     */
    private var isLoading = true
    /**
     * True from a Next click until the instruction is created or fails, and it blocks a second
     * proceed meanwhile.
     */
    private var isProceedLoading = false

    /**
     * Replays the latest state to each new subscriber.
     */
    private val stateRelay = BehaviorRelay.create<ChooseSellerViewState>()
    val state: Observable<ChooseSellerViewState> = stateRelay.hide()

    /**
     * Events are not replayed, so an error emitted while no one is subscribed is lost.
     */
    private val eventRelay = PublishRelay.create<ChooseSellerEvent>()
    val eventObservable: Observable<ChooseSellerEvent> = eventRelay.hide()

    /**
     * publishState runs before loadGates so that a loading state exists before any load result
     * arrives.
     */
    init {
        publishState()
        loadGates()
    }

    fun handleAction(viewAction: ChooseSellerViewAction) {
        when (viewAction) {
            is ChooseSellerViewAction.ScreenShowed -> screenShowed()
            is ChooseSellerViewAction.BackClicked -> router.back()
            is ChooseSellerViewAction.CloseClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Closed,
                action = router::close
            )
            is ChooseSellerViewAction.InputChanged -> {
                searchString = viewAction.text
                publishState()
            }
            is ChooseSellerViewAction.SellerItemClicked -> {
                // The selection toggles: with 5 selected, tapping 5 gives null and tapping 7 gives
                // 7.
                selectedGateId = viewAction.id.takeIf { it != selectedGateId }
                publishState()
            }
            is ChooseSellerViewAction.NoMatchesClicked -> noMatchesClicked()
            is ChooseSellerViewAction.NextClicked -> nextClicked()
        }
    }

    /**
     * Gates are loaded on an IO thread and handled on the main thread. On failure the list stays
     * as it was, loading ends and UnknownError is emitted.
     */
    private fun loadGates() {
        getGatesInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loaded ->
                    gates = loaded
                    isLoading = false
                    publishState()
                },
                {
                    isLoading = false
                    publishState()
                    eventRelay.accept(ChooseSellerEvent.UnknownError)
                }
            )
            .addTo(getCompositeDisposable())
    }

    private fun screenShowed() {
        statisticsTrackerDelegate.trackEvent(
            event = FindTicketStatisticsEvent.Showed,
            logging = addLoggingEvent(
                LoggingEvent(
                    tag = EventTag.SHOW_SCREEN,
                    description = if (screenType == ChooseSellerScreenType.KNOWN_SELLER) {
                        EventDescription.KnownSellerScreen
                    } else {
                        EventDescription.UnknownSellerScreen
                    }
                )
            )
        )
    }

    private fun noMatchesClicked() {
        statisticsTrackerDelegate.trackEvent(
            event = FindTicketStatisticsEvent.Clicked,
            params = mapOf("button" to "3_gate_not_found"),
            logging = addLoggingEvent(
                LoggingEvent(tag = EventTag.SUPPORT_REDIRECT_CAUSE, description = EventDescription.SellerIsNotFound)
            ),
            action = router::openContactSupportScreen
        )
    }

    private fun nextClicked() {
        // Does nothing if no gate is selected or if the selected id is not among the loaded gates.
        val gate = gates.firstOrNull { it.id == selectedGateId } ?: return
        if (isProceedLoading) return
        isProceedLoading = true
        publishState()
        // proceed runs only after logging and tracking have finished, and it runs even if either
        // of them failed.
        statisticsTrackerDelegate.trackEvent(
            event = FindTicketStatisticsEvent.Clicked,
            params = mapOf("button" to "3_next", "gate" to gate.name),
            logging = addLoggingEvent(
                listOf(
                    LoggingEvent(tag = EventTag.ACTION_CHOICE, description = EventDescription.SellerProceed),
                    LoggingEvent(tag = EventTag.ACTION_CHOICE, description = EventDescription.Plain(gate.name)),
                )
            ),
            action = { proceed(gate) }
        )
    }

    /**
     * Bookings are the logged-in user's; when they cannot be read (not logged in, offline) the
     * instruction is generated without a booking.
     */
    private fun proceed(gate: GateInfoItem) {
        // A bookings error becomes an empty list, so the instruction is still generated, and only
        // an error from generation reaches the failure branch.
        getGateBookingsInfo(gate.id)
            .onErrorReturnItem(emptyList<Booking>())
            .flatMap { bookings -> generateInstruction(gate, bookings) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { instructionId ->
                    isProceedLoading = false
                    publishState()
                    router.openInstructionScreen(isNew = true, instructionId = instructionId)
                },
                {
                    isProceedLoading = false
                    publishState()
                    // The failure is tracked with no session-log entry and no follow-up action.
                    statisticsTrackerDelegate.trackEvent(event = FindTicketStatisticsEvent.Failed)
                    eventRelay.accept(ChooseSellerEvent.UnknownError)
                }
            )
            .addTo(getCompositeDisposable())
    }

    private fun publishState() {
        // For example, a search of "  air " filters by "air" and matches a gate named "Fair Air"
        // in any case, while the state keeps the untrimmed text.
        val query = searchString.trim()
        val filtered = if (query.isEmpty()) gates else gates.filter { it.name.contains(query, ignoreCase = true) }
        // isNextButtonEnabled checks the full gate list, not the filtered one, so a selection
        // hidden by the current search still enables Next.
        stateRelay.accept(
            ChooseSellerViewState(
                searchString = searchString,
                screenType = screenType,
                isSellersLoading = isLoading,
                sellers = filtered.map { SellerBodyItem(it.id, it.name, it.id == selectedGateId) },
                isFooterVisible = !isLoading,
                isNextButtonEnabled = gates.any { it.id == selectedGateId },
                isProceedLoading = isProceedLoading,
            )
        )
    }
}
