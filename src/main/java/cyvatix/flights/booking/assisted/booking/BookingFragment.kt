/*
 * Drives the assisted booking screen as a passive MVP view. The presenter comes from a Dagger
 * component that outlives configuration changes and pushes State values into bind. User input
 * handled here is turned into Action values on a relay that the presenter observes. Progress and
 * error states toggle an overlay progress view and open dialogs, while the Data state builds a
 * grouped RecyclerView adapter once and then updates its items in place. Dialog button presses
 * return through onDialogActionEvent and are matched by tag, so a tag passed when showing a dialog
 * must equal the one checked there.
 */
package cyvatix.flights.booking.assisted.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.widget.toolbar.AppBar
import cyvatix.common.ui.widget.toolbar.AppBarRecyclerViewListener
import cyvatix.common.ui.widget.toolbar.AsToolbar
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.booking.BookingMvpView.Action
import cyvatix.flights.booking.assisted.booking.BookingMvpView.State
import cyvatix.flights.booking.assisted.booking.adapter.BookingGroupAdapter
import cyvatix.flights.booking.assisted.booking.di.BookingComponent
import cyvatix.flights.booking.assisted.booking.di.DaggerBookingComponent
import cyvatix.flights.booking.assisted.booking.item.BookButtonItem
import cyvatix.flights.booking.assisted.booking.item.ContactsFormErrors
import cyvatix.flights.booking.assisted.booking.item.ContactsFormItem
import cyvatix.flights.booking.assisted.booking.item.ContactsHeaderItem
import cyvatix.flights.booking.assisted.booking.item.FareHeaderItem
import cyvatix.flights.booking.assisted.booking.item.FareItem
import cyvatix.flights.booking.assisted.booking.item.FareItemModel
import cyvatix.flights.booking.assisted.booking.item.GatePageRedirectItem
import cyvatix.flights.booking.assisted.booking.item.LoginItem
import cyvatix.flights.booking.assisted.booking.item.PassengersGroupItem
import cyvatix.flights.booking.assisted.booking.item.TicketItem
import cyvatix.flights.booking.assisted.booking.model.BookingDataModel
import cyvatix.flights.booking.assisted.booking.model.TicketModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableAdditionalFeaturesModel
import cyvatix.flights.booking.assisted.booking.model.asString
import cyvatix.flights.booking.assisted.booking.validation.BookingParamsValidationError
import cyvatix.flights.booking.assisted.booking.view.BookingProgressView
import cyvatix.flights.booking.assisted.passenger.item.PassengerHeaderItem
import cyvatix.flights.booking.assisted.util.OffsetsItemDecoration
import cyvatix.flights.booking.assisted.util.format
import cyvatix.flights.booking.assisted.util.goofyDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.DateFormatter
import com.ixdelia.utils.format
import dev.chrisbanes.insetter.applyInsetter
import io.reactivex.Observable
import java.util.StringJoiner
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.snackbar.AsSnackbar

/**
 * Acts as the view for BookingPresenter and as the receiver of GoofyDialog button events, which it
 * turns into Actions like every other interaction.
 */
class BookingFragment : BaseMvpFragment<BookingMvpView, BookingPresenter>(),
    BookingMvpView,
    GoofyDialog.OnDialogActionCallback {

    /**
     * Single outlet for user Actions; a PublishRelay only delivers to current subscribers, so
     * actions emitted before the presenter subscribes are dropped.
     */
    private val actionsRelay: PublishRelay<Action> = PublishRelay.create()

    // Kept in a view model holder so the component survives configuration changes
    val component: BookingComponent by NonConfigurationInstanceLazy(
        {
            // Runs lazily on first access to component, so the fragment must be attached to an
            // AssistedBookingActivity by then; any other host makes the cast throw
            // ClassCastException.
            DaggerBookingComponent
                .factory()
                .create((activity as AssistedBookingActivity).component)
        },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )

    /**
     * Reading component here is what first triggers its lazy creation.
     */
    override fun createPresenter() = component.presenter

    /**
     * hide() exposes only the Observable side, so the presenter can subscribe but cannot cast back
     * to the relay and push actions itself.
     */
    override fun observeActions(): Observable<Action> = actionsRelay.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the bottom by the navigation bar inset so the last rows are not drawn under the
        // system navigation bar.
        view.applyInsetter { type(navigationBars = true) { padding(bottom = true) } }
        setUpToolbar()
        setUpRecyclerView()
    }

    private fun setUpToolbar() {
        requireView().findViewById<ImageButton>(R.id.infoButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                actionsRelay.accept(Action.TicketInfoButtonClicked)
            }
        })
        // The listener is attached first, but the button stays hidden until showData makes it
        // visible, so ticket info can't be requested before data has loaded.
        requireView().findViewById<ImageButton>(R.id.infoButton).isGone = true
    }

    fun setUpRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)

        addPaddingForStatusBar(recyclerView)

        val appBar = requireView().findViewById<AppBar>(R.id.appBar)
        // checkNotNull throws IllegalStateException if the toolbar is not available when the view
        // is set up.
        recyclerView.addOnScrollListener(
            AppBarRecyclerViewListener(appBar, checkNotNull(toolbar))
        )

        // The same horizontal offset from one dimension resource is applied to every row through
        // the decoration.
        val paddingHorizontal = recyclerView.resources.getDimensionPixelOffset(R.dimen.guides_standard_margin)
        recyclerView.addItemDecoration(OffsetsItemDecoration(paddingHorizontal))
    }

    /**
     * Because the when is the function's expression body, it must be exhaustive, so adding a State
     * subtype fails compilation until it is handled here.
     */
    override fun bind(state: State) = when (state) {
        is State.InitProgress -> showInitProgress(state.ticket)
        is State.BookProgress -> showBookProgress(state.ticket)
        State.InitError -> showInitError()
        is State.BookError -> showBookError(state)
        is State.Data -> showData(state.data)
    }

    /**
     * Shows the overlay with the ticket being loaded; only the error and data branches hide it
     * again.
     */
    fun showInitProgress(ticket: TicketModel) {
        requireView().findViewById<BookingProgressView>(R.id.bookingProgressView).apply {
            bind(
                message = getString(R.string.assisted_booking_loading_data_progress),
                ticket = ticket
            )
            isVisible = true
        }
    }

    /**
     * Same overlay as the initial load, with a different message.
     */
    fun showBookProgress(ticket: TicketModel) {
        requireView().findViewById<BookingProgressView>(R.id.bookingProgressView).apply {
            bind(
                message = getString(R.string.assisted_booking_book_progress),
                ticket = ticket
            )
            isVisible = true
        }
    }

    /**
     * The tag must match the branch in onDialogActionEvent that maps retry to
     * RetryLoadingDataButtonClicked and negative or cancel to CancelLoadingDataButtonClicked.
     */
    fun showInitError() {
        requireView().findViewById<BookingProgressView>(R.id.bookingProgressView).isVisible = false
        goofyDialog(
            title = getString(R.string.assisted_booking_loading_data_error_title),
            message = getString(R.string.assisted_booking_loading_data_error_message),
            positiveButtonText = getString(R.string.assisted_booking_loading_data_error_retry_action),
            negativeButtonText = getString(R.string.assisted_booking_cancel_action),
            tag = "dialog_loading_error"
        )
    }

    /**
     * The objects are matched by equality and ValidationError by type; its payload is not read
     * here, so every validation failure gets the same generic message.
     */
    fun showBookError(error: State.BookError) {
        requireView().findViewById<BookingProgressView>(R.id.bookingProgressView).isVisible = false
        goofyDialog(
            title = getString(R.string.ticket_booking_error),
            message = when (error) {
                State.BookError.GenericError -> getString(R.string.default_error_message)
                State.BookError.NotAvailableError -> getString(R.string.not_available_error_message)
                is State.BookError.ValidationError -> getString(R.string.validation_error_message)
            },
            positiveButtonText = getString(R.string.label_ok)
        )
    }

    /**
     * The first Data state creates the adapter; later ones reuse it and push new values into its
     * existing items rather than building a new adapter with every row.
     */
    fun showData(model: BookingDataModel) {
        requireView().findViewById<BookingProgressView>(R.id.bookingProgressView).isVisible = false
        requireView().findViewById<ImageButton>(R.id.infoButton).isVisible = true

        // The safe cast yields null when no adapter is attached yet, which sends the first Data
        // state into the creation branch.
        var adapter = requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as? BookingGroupAdapter
        if (adapter != null) {
            updateItems(adapter, model)
        } else {
            adapter = createAdapter(model)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }

        // Runs on each Data state; once the login group is gone, hideLoginItem finds no position
        // and does nothing.
        if (model.userData.isLoggedIn) {
            hideLoginItem(adapter)
        }

        // Skipped when no toolbar is present.
        toolbar?.bind(model.ticket)
    }

    /**
     * Builds the toolbar title as "<departure IATA> — <arrival IATA> (<dates>)", where dates is
     * the departure date alone for a one-way ticket or the interval resource filled with both
     * dates when returnDate is set. The subtitle is the formatted total price.
     */
    fun AsToolbar.bind(ticket: TicketModel) {
        val formatter = DateFormatter("d MMM", resources)
        val returnDate = ticket.returnDate
        val dates = if (returnDate == null) {
            ticket.departureDate.format(formatter)
        } else {
            getString(
                R.string.assisted_booking_ticket_date_interval,
                ticket.departureDate.format(formatter),
                returnDate.format(formatter)
            )
        }
        // A single-space separator with empty prefix and suffix joins the route and the bracketed
        // dates.
        val title = StringJoiner(" ", "", "").apply {
            add("${ticket.departureIata} \u2014 ${ticket.arrivalIata}")
            add("($dates)")
        }.toString()
        setToolbarTitle(title)
        setToolbarSubtitle(ticket.totalPrice.format())
    }

    /**
     * Each item callback becomes one Action, and the passenger position is forwarded as given.
     * Items that hold model data must also be refreshed in updateItems; the login, contacts header
     * and book button items carry none and are only created here.
     */
    fun createAdapter(model: BookingDataModel): BookingGroupAdapter = BookingGroupAdapter(
        ticketItem = TicketItem(model.ticket),
        loginItem = LoginItem(onLoginButtonClicked = { actionsRelay.accept(Action.LoginButtonClicked) }),
        contactsHeaderItem = ContactsHeaderItem(),
        contactsFormItem = ContactsFormItem(
            contacts = model.contacts,
            onContactsChanged = { actionsRelay.accept(Action.ContactsChanged(it)) },
        ),
        passengerHeaderItem = PassengerHeaderItem(
            passengersCount = model.passengers.size
        ),
        passengersGroupItem = PassengersGroupItem(
            passengers = model.passengers,
            onPassengerItemClicked = { position -> actionsRelay.accept(Action.PassengerItemClicked(position)) }
        ),
        fareHeaderItem = FareHeaderItem(
            fareTitle = model.selectedFare.name
        ),
        fareItem = FareItem(
            model = FareItemModel(model.selectedFare, model.isFareChangeAvailable, model.additionalBaggageAvailability),
            onButtonClicked = { actionsRelay.accept(Action.AddBaggageButtonClicked) },
            onLinkClicked = { actionsRelay.accept(Action.SelectFareButtonClicked) }
        ),
        bookButtonItem = BookButtonItem(
            onBookButtonClicked = { actionsRelay.accept(Action.BookButtonClicked) }
        ),
        gatePageRedirectItem = GatePageRedirectItem(
            gateLabel = model.gateLabel,
            onSelectPaymentOptionsClicked = { actionsRelay.accept(Action.GatePageRedirectLinkClicked) }
        )
    )

    /**
     * Mirrors every model-dependent argument of createAdapter; a field added there but not here
     * would keep showing its first value.
     */
    fun updateItems(adapter: BookingGroupAdapter, model: BookingDataModel) {
        adapter.ticketItem.ticket = model.ticket
        adapter.passengerHeaderItem.setPassengersCount(model.passengers.size)
        adapter.contactsFormItem.setContacts(model.contacts)
        adapter.passengersGroupItem.setPassengers(model.passengers)
        adapter.fareHeaderItem.setFareName(model.selectedFare.name)
        adapter.fareItem.setModel(
            model = FareItemModel(model.selectedFare, model.isFareChangeAvailable, model.additionalBaggageAvailability)
        )
        adapter.gatePageRedirectItem.setGateLabel(model.gateLabel)
    }

    /**
     * Removes the login group only when the lookup gives a real position, so a second call, with
     * the group already gone, is a no-op.
     */
    fun hideLoginItem(adapter: BookingGroupAdapter) {
        val adapterPosition = adapter.getAdapterPosition(adapter.loginItem)
        if (adapterPosition != RecyclerView.NO_POSITION) {
            adapter.removeGroupAtAdapterPosition(
                adapterPosition
            )
        }
    }

    /**
     * Contacts errors take priority. For example, with EmailError and PassengersDataInvalid
     * together, only the email flag is set, the list scrolls to the contacts form and the contacts
     * snackbar shows, while the passenger error is not surfaced on this call. Error kinds other
     * than these two are ignored, and nothing happens before the adapter exists.
     */
    override fun showValidationErrors(errors: List<BookingParamsValidationError>) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter

        if (adapter is BookingGroupAdapter) {
            val contactsErrors = errors.filterIsInstance<BookingParamsValidationError.ContactsError>()

            if (contactsErrors.isNotEmpty()) {
                // Each flag is recomputed from the whole list, so a phone error absent from this
                // batch is passed as false.
                adapter.contactsFormItem.setErrors(
                    errors = ContactsFormErrors(
                        emailError = contactsErrors.any { it is BookingParamsValidationError.ContactsError.EmailError },
                        phoneNumberError = contactsErrors.any { it is BookingParamsValidationError.ContactsError.PhoneNumberError }
                    )
                )
                // The target position is looked up from the group at call time, so it stays
                // correct after the login group has been removed.
                recyclerView.smoothScrollToPosition(adapter.getAdapterPosition(adapter.contactsFormItem))

                view?.let {
                    AsSnackbar.make(it, R.string.assisted_booking_contacts_data_validation_error, 0).show()
                }
            } else {
                val passengersError = errors.any { it is BookingParamsValidationError.PassengersDataInvalid }
                if (passengersError) {
                    recyclerView.smoothScrollToPosition(adapter.getAdapterPosition(adapter.passengersGroupItem))

                    view?.let {
                        AsSnackbar.make(it, R.string.assisted_booking_passengers_data_validation_error, 0).show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment's own views are being torn down, so the keyboard is hidden through
        // whichever view currently holds focus in the activity.
        activity?.currentFocus?.hideKeyboard()
    }

    /**
     * Always consumes the back press and leaves the decision to the presenter through
     * BackButtonClicked.
     */
    override fun onBackPressed(): Boolean {
        actionsRelay.accept(Action.BackButtonClicked)
        return true
    }

    /**
     * Only the positive "close" choice is acted on in onDialogActionEvent; choosing to continue
     * the purchase just dismisses the dialog.
     */
    override fun showExitConfirmationDialog() {
        goofyDialog(
            title = getString(R.string.purchase_browser_exit_dialog_title),
            positiveButtonText = getString(R.string.purchase_browser_exit_dialog_close),
            negativeButtonText = getString(R.string.purchase_browser_exit_dialog_continue_purchase),
            tag = "dialog_exit_confirmation",
        )
    }

    /**
     * The unavailable features are folded into one string with asString and substituted into the
     * message.
     */
    override fun showAdditionalFeaturesChangedAlert(unavailableAdditionalFeatures: List<UnavailableAdditionalFeaturesModel>) {
        goofyDialog(
            title = getString(R.string.assisted_booking_additional_features_changed_alert_title),
            message = getString(
                R.string.assisted_booking_additional_features_changed_alert_message,
                unavailableAdditionalFeatures.asString(resources)
            )
        )
    }

    /**
     * Dispatches on the tag given when each dialog was shown. For the exit dialog only POSITIVE
     * emits an action. For the loading-error dialog, POSITIVE retries, while NEGATIVE and CANCEL
     * both cancel loading, so dismissing it is treated like pressing cancel. Any other tag is
     * ignored.
     */
    override fun onDialogActionEvent(tag: String?, action: GoofyDialog.DialogAction) {
        when (tag) {
            "dialog_exit_confirmation" -> {
                if (action is GoofyDialog.DialogAction.POSITIVE) {
                    actionsRelay.accept(Action.ExitConfirmationButtonClicked)
                }
            }
            "dialog_loading_error" -> {
                if (action is GoofyDialog.DialogAction.POSITIVE) {
                    actionsRelay.accept(Action.RetryLoadingDataButtonClicked)
                } else if (action is GoofyDialog.DialogAction.NEGATIVE || action is GoofyDialog.DialogAction.CANCEL) {
                    actionsRelay.accept(Action.CancelLoadingDataButtonClicked)
                }
            }
        }
    }

    companion object
}
