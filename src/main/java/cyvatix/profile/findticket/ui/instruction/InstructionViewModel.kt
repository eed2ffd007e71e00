/*
 * Turns one assembled find-ticket instruction into screen state and handles the user's actions on
 * that screen. Construction loads the instruction and pushes Loading, then Content or Error, into
 * a replaying state stream. One-shot effects such as copy confirmations go out on a separate event
 * stream. Once the load settles, a statistics delegate named after the screen variant is created,
 * and every later click reads the current Content from the state relay and reports through that
 * delegate. Navigation goes through the router, and logging calls are tied to the ViewModel's
 * compositeDisposable.
 */
package cyvatix.profile.findticket.ui.instruction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.compositeDisposable
import cyvatix.common.android.clipboard.domain.CopyToClipboardUseCase
import cyvatix.common.util.ContactsUtil
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.domain.model.AssembledInstruction
import cyvatix.profile.findticket.domain.model.Contact
import cyvatix.profile.findticket.domain.model.Contact.Chat
import cyvatix.profile.findticket.domain.model.Contact.Email
import cyvatix.profile.findticket.domain.model.Contact.Feedback
import cyvatix.profile.findticket.domain.model.Contact.Phone
import cyvatix.profile.findticket.domain.model.Contact.Social
import cyvatix.profile.findticket.domain.model.Contact.Website
import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.EventDescription.InstructionAnotherQuestion
import cyvatix.profile.findticket.domain.model.EventDescription.InstructionCanNotFindTicket
import cyvatix.profile.findticket.domain.model.EventDescription.Plain
import cyvatix.profile.findticket.domain.model.EventTag
import cyvatix.profile.findticket.domain.model.InstructionText
import cyvatix.profile.findticket.domain.model.InstructionType
import cyvatix.profile.findticket.domain.model.LoggingEvent
import cyvatix.profile.findticket.domain.model.SupportRedirectCause
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase
import cyvatix.profile.findticket.domain.usecase.AssembleInstructionUseCase
import cyvatix.profile.findticket.domain.usecase.InitFindTicketSessionUseCase
import cyvatix.profile.findticket.statistics.FindTicketStatisticsEvent
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker
import cyvatix.profile.findticket.ui.FindTicketRouter
import cyvatix.profile.findticket.ui.FindTicketStatisticsTrackerDelegate
import cyvatix.profile.findticket.ui.instruction.InstructionEvent.PhoneNumberIsCopied
import cyvatix.profile.findticket.ui.instruction.InstructionViewAction.AnotherQuestionClicked
import cyvatix.profile.findticket.ui.instruction.InstructionViewAction.CanNotFindTicketClicked
import cyvatix.profile.findticket.ui.instruction.InstructionViewAction.CloseClicked
import cyvatix.profile.findticket.ui.instruction.InstructionViewAction.ContactClicked
import cyvatix.profile.findticket.ui.instruction.InstructionViewAction.CopyCodeClicked
import cyvatix.profile.findticket.ui.instruction.InstructionViewAction.CopyOrderNumberClicked
import cyvatix.profile.findticket.ui.instruction.InstructionViewAction.RequestInstructionClicked
import cyvatix.profile.findticket.ui.instruction.InstructionViewAction.ScreenShowed
import cyvatix.profile.findticket.ui.instruction.InstructionViewAction.SendInstructionClicked
import cyvatix.profile.findticket.ui.instruction.InstructionViewState.Content
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class InstructionViewModel(
  private val isNew: Boolean,
  private val instructionId: String,
  private val router: FindTicketRouter,
  private val assembleInstruction: AssembleInstructionUseCase,
  private val initFindTicketSession: InitFindTicketSessionUseCase,
  private val copyToClipboard: CopyToClipboardUseCase,
  private val findTicketStatisticsTracker: FindTicketStatisticsTracker,
  private val addLoggingEvent: AddLoggingEventUseCase
) : ViewModel() {

  /**
   * Builds the ViewModel from the two per-screen arguments; the remaining dependencies are
   * expected to be supplied by the implementation.
   */
  interface Factory {
    fun create(isNew: Boolean, instructionId: String): InstructionViewModel
  }

  /**
   * Stays null until the instruction load succeeds or fails, because the screen name depends on
   * the result; every tracking call uses ?. so actions before then are simply not tracked.
   */
  private var statisticsTrackerDelegate: FindTicketStatisticsTrackerDelegate? = null

  /**
   * A BehaviorRelay keeps the latest state, so a subscriber that arrives late (for example after a
   * configuration change) immediately gets the current screen; handlers also read its value as the
   * source of truth.
   */
  private val stateRelay = BehaviorRelay.create<InstructionViewState>()
  /**
   * hide() exposes the stream without letting callers cast back to the relay and push states.
   */
  val state: Observable<InstructionViewState> = stateRelay.hide()

  /**
   * A PublishRelay does not replay, so events such as a copied number reach only subscribers
   * present when they fire.
   */
  private val eventRelay = PublishRelay.create<InstructionEvent>()
  val eventObservable: Observable<InstructionEvent> = eventRelay

  init {
    stateRelay.accept(InstructionViewState.Loading)
    // Any exception thrown in createViewState (for example from mapContacts) is routed by the map
    // operator to the error callback below, so the screen shows Error.
    assembleInstruction(instructionId)
      .map(::createViewState)
      .subscribe(
        { viewState ->
          (viewState as? InstructionViewState.Content)?.let {
            // The delegate must exist before screenShowed, otherwise the Showed event would be
            // dropped by the null-safe call.
            initStatisticsTrackerDelegate(getStatisticsScreen(it.instructionType, it.isEmailMistake, it.orderNumber))
            screenShowed(it)
          }
          // Pushed after the Showed tracking, so a ScreenShowed action from the view cannot find
          // Content before the delegate exists.
          stateRelay.accept(viewState)
        },
        { e ->
          stateRelay.accept(InstructionViewState.Error)
          eventRelay.accept(InstructionEvent.NetworkError)
          // On failure there is no instruction to derive the variant from, so only isNew picks the
          // screen name.
          initStatisticsTrackerDelegate(if (isNew) "final_instruction" else "0_old")
          // The error text is sent as error_info, falling back to "unknown" when the throwable has
          // no message.
          statisticsTrackerDelegate?.trackEvent(FindTicketStatisticsEvent.Failed, mapOf("error_info" to (e.message ?: "unknown")))
        }
      ).addTo(compositeDisposable)
  }

  private fun initStatisticsTrackerDelegate(statisticsScreen: String) {
    statisticsTrackerDelegate = FindTicketStatisticsTrackerDelegate(
      tracker = findTicketStatisticsTracker,
      screenName = statisticsScreen,
      compositeDisposable = compositeDisposable
    )
  }

  /**
   * Three flags drive the whole layout: instruction type, email mistake and partner flag.
   */
  private fun createViewState(instruction: AssembledInstruction): InstructionViewState {
    val isEtraveliPartner = instruction.gateInfoItem.isEtraveliPartner
    val (titleRes, descriptionRes) = getTitleAndDescription(instruction.type, isEtraveliPartner, instruction.isEmailMistake)
    val contacts = mapContacts(instruction.contacts)
    return Content(
      isNew = isNew,
      instructionType = instruction.type,
      gateName = instruction.gateInfoItem.name,
      isEmailMistake = instruction.isEmailMistake,
      contacts = contacts,
      orderNumber = instruction.orderNumber,
      stepsViewState =
        if (isEtraveliPartner ||
          (instruction.type == InstructionType.PERSONAL_ACCOUNT_REQUIRED && instruction.isEmailMistake) ||
          instruction.steps.isNullOrEmpty()
        ) {
          // No steps are shown for a partner gate, for a personal-account instruction with a
          // mistaken email, or when there are no steps; the first two cases are exactly when the
          // contact-support option is shown instead.
          null
        } else {
          createStepsViewState(
            instructionType = instruction.type,
            steps = instruction.steps,
            orderNumber = instruction.orderNumber,
            gateSiteContact = contacts.website,
            userEmail = if (instruction.isEmailMistake) {
              // With a mistaken email the user's address is not prefilled into the steps block.
              null
            } else {
              instruction.userEmail
            },
          )
        },
      isContactSupportOptionVisible = isEtraveliPartner ||
        (instruction.type == InstructionType.PERSONAL_ACCOUNT_REQUIRED && instruction.isEmailMistake),
      warningViewState = createWarningViewState(instruction.type, isEtraveliPartner, instruction.isEmailMistake, instruction.orderNumber),
      descriptionTitleRes = titleRes,
      descriptionRes = descriptionRes,
      bottomButtonTextRes = getBottomButtonText(instruction.type, isEtraveliPartner, instruction.isEmailMistake),
      createdAt = instruction.timestamp
    )
  }

  /**
   * Returns a pair of string resources. For an old instruction it is always the "recent" pair. For
   * a new one, NO_ACCOUNT_REQUIRED is checked first, so a partner gate with that type still gets
   * the download texts.
   */
  private fun getTitleAndDescription(
    instructionType: InstructionType,
    isEtraveliPartner: Boolean,
    isEmailMistake: Boolean
  ): Pair<Int, Int> =
    if (isNew) {
      when {
        instructionType == InstructionType.NO_ACCOUNT_REQUIRED -> {
          R.string.support_find_ticket_instruction_title_download to R.string.support_find_ticket_instruction_description_download
        }
        isEmailMistake || isEtraveliPartner -> {
          R.string.support_find_ticket_instruction_title_contact_seller to R.string.support_find_ticket_instruction_description_contact_seller
        }
        else -> {
          R.string.support_find_ticket_instruction_title_personal_account to R.string.support_find_ticket_instruction_description_personal_account
        }
      }
    } else {
      R.string.support_find_ticket_instruction_title_recent to R.string.support_find_ticket_instruction_description_recent
    }

  private fun createStepsViewState(
    instructionType: InstructionType,
    steps: List<InstructionText>,
    orderNumber: String?,
    gateSiteContact: Website,
    userEmail: String?
  ): StepsViewState {
    // Checked on the raw steps because formatSteps replaces the placeholder. It is true only for
    // NO_ACCOUNT_REQUIRED when "[order_number]" appears in some step text or in one of its
    // sub-steps.
    val orderNumberPartRequired = instructionType == InstructionType.NO_ACCOUNT_REQUIRED &&
      steps.any { it.text.contains("[order_number]") || it.subList?.any { subStep -> subStep.contains("[order_number]") } == true }
    val formattedSteps: String = formatSteps(steps, orderNumber)
    return StepsViewState(
      steps = formattedSteps,
      site = gateSiteContact,
      email = userEmail,
      isOrderNumberPartRequired = orderNumberPartRequired
    )
  }

  private fun formatSteps(
    steps: List<InstructionText>,
    orderNumber: String?
  ): String =
    steps.withIndex().joinToString(
      separator = "\n",
      transform = { (index, step) ->
        val number = index + 1
        if (step.subList != null) {
          val subSteps = step.subList.joinToString(
            separator = "\n",
            transform = { subStep -> "    -\u00A0${subStep.replaceOrderNumberTemplate(orderNumber)}" }
          )
          "$number) ${step.text.replaceOrderNumberTemplate(orderNumber)}:\n$subSteps"
        } else {
          "$number)\u00A0${step.text.replaceOrderNumberTemplate(orderNumber)}"
        }
      }
    )

  /**
   * With a null order number the placeholder is replaced by an empty string, not left in the text.
   */
  private fun String.replaceOrderNumberTemplate(orderNumber: String?) =
    replace("[order_number]", orderNumber.orEmpty())

  /**
   * A warning appears only for a mistaken email or a partner gate.
   */
  private fun createWarningViewState(
    instructionType: InstructionType,
    isEtraveliPartner: Boolean,
    isEmailMistake: Boolean,
    orderNumber: String?
  ): WarningViewState? =
    if (isEmailMistake || isEtraveliPartner) {
      // Branch order matters: the partner text wins over every type. Otherwise a
      // NO_ACCOUNT_REQUIRED instruction gets its own text, and a personal-account one is split by
      // whether an order number exists.
      val textRes = when {
        isEtraveliPartner -> R.string.support_find_ticket_instruction_warning_description_etraveli
        instructionType == InstructionType.NO_ACCOUNT_REQUIRED -> R.string.support_find_ticket_instruction_warning_description_without_personal_account
        orderNumber.isNullOrEmpty() -> R.string.support_find_ticket_instruction_warning_description_personal_account_without_order_number
        else -> R.string.support_find_ticket_instruction_warning_description_personal_account
      }
      WarningViewState(
        descriptionRes = textRes,
        isBanIconVisible = instructionType == InstructionType.NO_ACCOUNT_REQUIRED,
        isOrderTextVisible = !isEtraveliPartner && instructionType == InstructionType.PERSONAL_ACCOUNT_REQUIRED && !orderNumber.isNullOrEmpty(),
        shouldDescriptionBeBold = instructionType == InstructionType.NO_ACCOUNT_REQUIRED
      )
    } else {
      null
    }

  /**
   * && binds tighter than ||, so this reads (personal account and mistaken email) or partner gate;
   * old instructions get no bottom button (null).
   */
  private fun getBottomButtonText(instructionType: InstructionType, isEtraveliPartner: Boolean, isEmailMistake: Boolean): Int? =
    if (isNew) {
      if (instructionType == InstructionType.PERSONAL_ACCOUNT_REQUIRED && isEmailMistake || isEtraveliPartner) {
        R.string.support_find_ticket_instruction_contact_seller
      } else {
        R.string.support_find_ticket_instruction_download_from_seller
      }
    } else {
      null
    }

  private fun mapContacts(contacts: List<Contact>): Contacts {
    // The first Website becomes the gate site, and a list without one throws. The `-` operator
    // removes only that first equal element, so the other contacts keep their order.
    val site = requireNotNull(contacts.find { it is Website } as Website)
    return Contacts(site, contacts - site)
  }

  fun handleAction(viewAction: InstructionViewAction) {
    when (viewAction) {
      // Tracks only when the current state is Content; during Loading or Error the action is
      // ignored.
      ScreenShowed -> screenShowed(stateRelay.value as? Content)
      CloseClicked -> closeClicked()
      CopyOrderNumberClicked -> copyOrderNumberClicked { orderNumber -> InstructionEvent.OrderNumberIsCopied(orderNumber) }
      // Both copy actions copy the order number and report "copy_code"; only the emitted event
      // differs.
      CopyCodeClicked -> copyOrderNumberClicked { orderNumber -> InstructionEvent.CodeIsCopied(orderNumber) }
      RequestInstructionClicked -> requestInstructionClicked()
      is SendInstructionClicked -> sendInstructionClicked(viewAction.email)
      is ContactClicked -> contactClicked(viewAction.contact)
      CanNotFindTicketClicked -> canNotFindTicketClicked()
      AnotherQuestionClicked -> anotherQuestionClicked()
    }
  }

  /**
   * Tracks Showed together with a Completable that logs the SHOW_SCREEN event built from the
   * content.
   */
  private fun screenShowed(state: Content?) {
    if (state == null) return
    statisticsTrackerDelegate?.trackEvent(
      event = FindTicketStatisticsEvent.Showed,
      logging = logScreenShowed(state)
    )
  }

  private fun logScreenShowed(state: Content): Completable {
    val screen = EventDescription.InstructionScreen(
      gateName = state.gateName,
      isNew = isNew,
      isMistake = state.isEmailMistake,
      createdAt = state.createdAt
    )
    return addLoggingEvent(LoggingEvent(EventTag.SHOW_SCREEN, screen))
  }

  private fun closeClicked() {
    // When no delegate exists yet, the elvis branch closes directly, so closing still works before
    // the load settles.
    statisticsTrackerDelegate?.trackEvent(
      event = FindTicketStatisticsEvent.Closed,
      action = router::close
    ) ?: router.close()
  }

  /**
   * The click is tracked every time, but the request group is only expanded once; if it is already
   * expanded, or there are no steps, the state is left unchanged.
   */
  private fun requestInstructionClicked() {
    statisticsTrackerDelegate?.trackEvent(
      event = FindTicketStatisticsEvent.Clicked,
      params = mapOf("button" to "send_me_guide")
    )
    (stateRelay.value as? Content)?.let { content ->
      content.stepsViewState?.takeIf { !it.isRequestInstructionViewGroupExpanded }?.let { stepsViewState ->
        stateRelay.accept(
          content.copy(stepsViewState = stepsViewState.copy(isRequestInstructionViewGroupExpanded = true))
        )
      }
    }
  }

  /**
   * The typed email is stored even when invalid, and emailError is set to the mismatch message or
   * cleared to null, so a corrected address removes an earlier error.
   */
  private fun sendInstructionClicked(email: String) {
    statisticsTrackerDelegate?.trackEvent(
      event = FindTicketStatisticsEvent.Clicked,
      params = mapOf("button" to "email_for_guide")
    )
    (stateRelay.value as? Content)?.let { content ->
      content.stepsViewState?.let { stepsViewState ->
        stateRelay.accept(
          content.copy(
            stepsViewState = stepsViewState.copy(
              email = email,
              emailError = R.string.support_find_ticket_contact_support_validation_pattern_mismatch.takeIf {
                // Validation is delegated to ContactsUtil.isValidEmail.
                !ContactsUtil.isValidEmail(email)
              }
            )
          )
        )
      }
    }
  }

  /**
   * Each contact kind performs its router action and returns a button name to track; a null result
   * means no click is reported.
   */
  private fun contactClicked(contact: Contact) {
    val event = when (contact) {
      is Email -> {
        router.sendEmail(contact.email)
        "contact_gate_support"
      }
      is Website -> {
        router.openUrl(contact.link)
        "open_gate"
      }
      is Phone -> {
        // Social numbers are copied to the clipboard instead of dialed, and the view is told via
        // PhoneNumberIsCopied.
        if (contact.isSocialNumber) {
          copyToClipboard("phone_clipboard_label", contact.number)
          eventRelay.accept(PhoneNumberIsCopied)
          null
        } else {
          router.callPhone(contact.number)
          "call_gate_support"
        }
      }
      is Chat -> {
        router.openUrl(contact.link)
        "contact_gate_support"
      }
      is Feedback -> {
        router.openUrl(contact.link)
        "contact_gate_support"
      }
      is Social -> {
        router.openUrl(contact.link)
        "contact_gate_support"
      }
      // The socials row is not clickable itself; each of its buttons sends its own Social.
      is Contact.Socials -> null
    }
    // Tracking happens after the router call, so the action runs even when no delegate exists.
    event?.let {
      statisticsTrackerDelegate?.trackEvent(
        event = FindTicketStatisticsEvent.Clicked,
        params = mapOf("button" to it)
      )
    }
  }

  /**
   * Does nothing unless the state is Content with a non-null order number. The caller's lambda
   * decides which event is emitted for the copied value.
   */
  private fun copyOrderNumberClicked(getFinalEvent: (orderNumber: String) -> InstructionEvent) {
    (stateRelay.value as? Content)?.orderNumber?.let { orderNumber ->
      copyToClipboard("order_number_clipboard_label", orderNumber)
      eventRelay.accept(getFinalEvent(orderNumber))
      statisticsTrackerDelegate?.trackEvent(
        event = FindTicketStatisticsEvent.Clicked,
        params = mapOf("button" to "copy_code")
      )
    }
  }

  /**
   * Logs the redirect cause and the action choice, and opens contact support only after logging
   * completes.
   */
  private fun canNotFindTicketClicked() {
    logEvents(
      events = listOf(
        LoggingEvent(EventTag.SUPPORT_REDIRECT_CAUSE, Plain(SupportRedirectCause.STILL_CAN_NOT_FIND_A_TICKET.name)),
        LoggingEvent(EventTag.ACTION_CHOICE, InstructionCanNotFindTicket)
      ),
      doOnComplete = router::openContactSupportScreen
    )
  }

  /**
   * The new session is initialised before its screen is opened, and both wait for the log to
   * complete.
   */
  private fun anotherQuestionClicked() {
    logEvents(
      events = listOf(LoggingEvent(EventTag.ACTION_CHOICE, InstructionAnotherQuestion)),
      doOnComplete = {
        initFindTicketSession()
        router.openNewSessionScreen()
      }
    )
  }

  /**
   * Picks the statistics screen name. Old instructions are always "0_old". New personal-account
   * instructions are refined further. Any other type gets "final_ticket_error" with a mistaken
   * email and "final_ticket" without one.
   */
  private fun getStatisticsScreen(
    instructionType: InstructionType,
    isEmailMistake: Boolean,
    orderNumber: String?
  ): String =
    if (!isNew) {
      "0_old"
    } else if (instructionType == InstructionType.PERSONAL_ACCOUNT_REQUIRED) {
      getPersonalAccountInstructionStatisticsScreen(isEmailMistake, orderNumber)
    } else if (isEmailMistake) {
      "final_ticket_error"
    } else {
      "final_ticket"
    }

  /**
   * The missing order number is checked first; for example, a mistaken email with orderNumber ""
   * gives "final_lk_error_no_pnr", and with "123" it gives "final_lk_error".
   */
  private fun getPersonalAccountInstructionStatisticsScreen(isEmailMistake: Boolean, orderNumber: String?): String =
    if (isEmailMistake && orderNumber.isNullOrEmpty()) {
      "final_lk_error_no_pnr"
    } else if (isEmailMistake) {
      "final_lk_error"
    } else {
      "final_lk"
    }

  /**
   * Navigation is chained to the logging Completable. observeOn makes doOnComplete run on the
   * Android main thread, and the subscription is disposed with the ViewModel.
   */
  private fun logEvents(events: List<LoggingEvent>, doOnComplete: () -> Unit) {
    addLoggingEvent(events)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(doOnComplete)
      .addTo(compositeDisposable)
  }
}
