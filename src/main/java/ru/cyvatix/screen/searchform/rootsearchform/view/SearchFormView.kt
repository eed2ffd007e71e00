/*
 * Connects the form's views to three interactors that share the app's search params storage. Each
 * click goes to an interactor, and most interactor calls return a Single that runs on the io
 * scheduler and is bound back to the views on the main thread. Attaching the view subscribes to
 * place picks on the event bus, loads both forms, and reloads them whenever the stored params
 * change. Detaching saves both forms and drops every subscription. The visible page decides which
 * form is validated and searched, and passenger and class edits stay inside their dialog until OK
 * is pressed.
 */
package ru.cyvatix.screen.searchform.rootsearchform.view

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.squareup.otto.Subscribe
import cyvatix.common.date.DateUtils
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.ScreenUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import ru.cyvatix.base.R
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.AppComponent
import ru.cyvatix.navigation.searchTab
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel
import ru.cyvatix.screen.airportselector.autocompleteairport.view.AirportPickerTypeResolver
import ru.cyvatix.screen.airportselector.autocompleteairport.view.SelectAirportFragment
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent
import ru.cyvatix.screen.searchform.openjaw.interactor.OpenJawSearchFormInteractor
import ru.cyvatix.screen.searchform.openjaw.validator.OpenJawSearchParamsValidator
import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor
import ru.cyvatix.screen.searchform.simple.interactor.SimpleSearchFormInteractor
import ru.cyvatix.screen.searchform.simple.validator.SimpleSearchParamsValidator
import ru.cyvatix.screen.searchform.simple.validator.ValidationResult
import ru.cyvatix.screen.searching.SearchingFragmentFactory

/**
 * The search form: a simple page (origin, destination, departure and return dates) and a
 * multi-city page (two to six flights), with passengers, trip class and the search button shared
 * by both. Places come from [SelectAirportFragment] through [AirportSelectedEvent]; what the form
 * shows is kept by the interactors in the search params storage.
 */
class SearchFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SearchDateViewContainer.ReturnSearchViewCallback {

    /**
     * The component is fetched once per view, and every collaborator below is taken from it.
     */
    private val appComponent = AppComponent.get()
    /**
     * All three interactors get the same searchParamsStorage, so an edit saved by one is seen by
     * the next load of another. For example, new passengers saved through the common interactor
     * show up in the simple view model after loadAndSaveViewModel.
     */
    private val simpleInteractor = SimpleSearchFormInteractor(
        appComponent.searchParamsStorage(),
        appComponent.searchDashboard(),
        SimpleSearchParamsValidator(appComponent.application(), appComponent.searchFormValidatorState()),
        appComponent.sharedPreferences()
    )
    private val openJawInteractor = OpenJawSearchFormInteractor(
        appComponent.searchParamsStorage(),
        OpenJawSearchParamsValidator(appComponent.application(), appComponent.searchFormValidatorState()),
        appComponent.sharedPreferences(),
        appComponent.searchDashboard()
    )
    /**
     * Covers passengers, trip class and the connectivity check used before a search.
     */
    private val commonInteractor = CommonSearchViewInteractor(appComponent.searchParamsStorage(), appComponent.deviceDataProvider())
    /**
     * Holds every subscription started by this view. Detaching calls clear rather than dispose, so
     * the same container keeps accepting subscriptions after the view is attached again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Chooses which form startSearch validates, saves and starts. It changes only in switchToPage.
     */
    private var page = PAGE_SIMPLE
    /**
     * Holds the last view models bound on the main thread. They stay null until the first
     * successful bind, and date clicks and a simple search do nothing while the simple one is
     * null.
     */
    private var simpleViewModel: SimpleSearchFormViewModel? = null
    private var openJawViewModel: OpenJawSearchFormViewModel? = null

    private val simplePage: View
    private val openJawPage: View
    private val tvOrigin: TextView
    private val tvDestination: TextView
    private val dateContainer: SearchDateViewContainer
    private val segmentsContainer: LinearLayout
    private val btnAddSegment: Button
    private val btnRemoveSegment: Button
    private val tvPassengers: TextView

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the layout's children become children of this LinearLayout, and
        // the findViewById calls below rely on that.
        LayoutInflater.from(context).inflate(R.layout.view_search_form, this, true)
        simplePage = findViewById(R.id.simpleSearchPage)
        openJawPage = findViewById(R.id.openJawSearchPage)
        tvOrigin = findViewById(R.id.tvOrigin)
        tvDestination = findViewById(R.id.tvDestination)
        dateContainer = findViewById(R.id.searchDateViewContainer)
        segmentsContainer = findViewById(R.id.openJawSegmentsContainer)
        btnAddSegment = findViewById(R.id.btnAddSegment)
        btnRemoveSegment = findViewById(R.id.btnRemoveSegment)
        tvPassengers = findViewById(R.id.tvPassengersAndClass)
        // Routes the container's departure, return and remove-return clicks to the three overrides
        // below.
        dateContainer.listener = this

        // Switching by radio button animates the fade-in and saves nothing. The stored params are
        // untouched until detach or search.
        findViewById<RadioButton>(R.id.rbSimpleSearch).setOnClickListener { switchToPage(PAGE_SIMPLE, true) }
        findViewById<RadioButton>(R.id.rbOpenJawSearch).setOnClickListener { switchToPage(PAGE_OPEN_JAW, true) }
        // Both simple fields use REQUEST_SIMPLE, so onAirportSelected sends their picks back to
        // the simple interactor.
        tvOrigin.setOnClickListener(safe { openAirportPicker(AirportPickerTypeResolver.TYPE_ORIGIN, REQUEST_SIMPLE) })
        tvDestination.setOnClickListener(safe { openAirportPicker(AirportPickerTypeResolver.TYPE_DESTINATION, REQUEST_SIMPLE) })
        findViewById<ImageButton>(R.id.btnSwapDirections).setOnClickListener(safe {
            simpleInteractor.switchDirections().showSimple()
        })
        // The interactor adds or removes a segment and returns the new open-jaw view model.
        // bindOpenJaw then rebuilds the rows and sets whether these two buttons are enabled.
        btnAddSegment.setOnClickListener(safe { openJawInteractor.addNewSegment().showOpenJaw() })
        btnRemoveSegment.setOnClickListener(safe { openJawInteractor.removeLastSegment().showOpenJaw() })
        tvPassengers.setOnClickListener(safe { openPassengersPicker() })
        findViewById<Button>(R.id.btnSearch).setOnClickListener(safe { startSearch() })
    }

    /**
     * The bus is registered before loading so that a pick arriving during the load is not lost.
     * Each emission of the params stream reloads both forms and shows the page matching the
     * boolean, without animation.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        appComponent.eventBus().register(this)
        loadForm()
        appComponent.searchParamsStorage().observeSearchParamsChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { isOpenJaw ->
                loadForm()
                switchToPage(if (isOpenJaw) PAGE_OPEN_JAW else PAGE_SIMPLE, false)
            })
            .addTo(disposables)
    }

    /**
     * Both forms are saved whatever page is visible, and only then are subscriptions cleared.
     */
    override fun onDetachedFromWindow() {
        appComponent.eventBus().unregister(this)
        simpleInteractor.saveSimpleSearch()
        openJawInteractor.saveOpenJawSearch()
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /** [page] 0 is the simple form, 1 the multi-city one. */
    fun switchToPage(page: Int, animate: Boolean) {
        this.page = page
        // Checks the matching radio button so that switches started in code keep the toggle in
        // step.
        findViewById<RadioButton>(if (page == PAGE_OPEN_JAW) R.id.rbOpenJawSearch else R.id.rbSimpleSearch).isChecked = true
        simplePage.visibility = if (page == PAGE_SIMPLE) VISIBLE else GONE
        openJawPage.visibility = if (page == PAGE_OPEN_JAW) VISIBLE else GONE
        // Only the page being shown fades in, from alpha 0 to 1 over ANIMATION_DURATION. The other
        // page is simply made GONE.
        if (animate) {
            (if (page == PAGE_SIMPLE) simplePage else openJawPage).apply {
                alpha = 0f
                animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
            }
        }
    }

    /** Lets the form start below a translucent status bar. */
    fun addPaddingForStatusBar() {
        // Each call adds the status bar height on top of the current top padding.
        setPadding(paddingLeft, paddingTop + ScreenUtils.getStatusBarHeight(context), paddingRight, paddingBottom)
    }

    /**
     * The two form loads run independently on io and may finish in any order. Both bindSimple and
     * showPassengers write tvPassengers.
     */
    private fun loadForm() {
        simpleInteractor.loadViewModel().showSimple()
        openJawInteractor.loadViewModel().showOpenJaw()
        showPassengers()
    }

    // ---- places ----

    private fun openAirportPicker(pickerType: Int, requestCode: String) {
        // Origin pickers offer airports and cities. Every other type, including
        // TYPE_OPEN_JAW_DESTINATION, also offers countries.
        val types = if (pickerType == AirportPickerTypeResolver.TYPE_ORIGIN) arrayOf("airport", "city") else arrayOf("airport", "city", "country")
        // The picker opens as an overlay, and its result returns through the event bus as an
        // AirportSelectedEvent carrying the request code.
        appComponent.appRouter().openOverlay(SelectAirportFragment.newInstance(pickerType, types, requestCode))
    }

    @Subscribe
    fun onAirportSelected(event: AirportSelectedEvent) {
        // Events without a request code, or with a code that matches neither branch below, are
        // ignored.
        val requestCode = event.requestCode ?: return
        when {
            requestCode == REQUEST_SIMPLE ->
                simpleInteractor.saveSelectedAirport(event.placeData, event.airportPickerType).showSimple()
            // The text after the prefix is the segment index, so "search_form_open_jaw_2" saves
            // the place into segment 2. REQUEST_SIMPLE does not start with that prefix, so the two
            // branches never overlap.
            requestCode.startsWith(REQUEST_OPEN_JAW) ->
                openJawInteractor.saveSelectedAirport(
                    event.placeData, event.airportPickerType, requestCode.removePrefix(REQUEST_OPEN_JAW).toInt()
                ).showOpenJaw()
        }
    }

    // ---- dates ----

    override fun onDepartureClicked() {
        val viewModel = simpleViewModel ?: return
        // Passing null as the minimum lets the departure date start at today.
        pickDate(viewModel.departDate, null) { simpleInteractor.saveCalendarDate(it, TYPE_DEPART).showSimple() }
    }

    override fun onReturnClicked() {
        val viewModel = simpleViewModel ?: return
        // The return picker opens on the current return date, or on the departure date if no
        // return date is set. It cannot go earlier than departure.
        pickDate(viewModel.returnDate ?: viewModel.departDate, viewModel.departDate) {
            simpleInteractor.saveCalendarDate(it, TYPE_RETURN).showSimple()
        }
    }

    override fun onRemoveReturnClicked() {
        // andThen reads the view model only after the return date has been turned off, so the
        // bound state shows it as disabled.
        simpleInteractor.disableReturnDate()
            .andThen(simpleInteractor.getAndSaveViewModel())
            .showSimple()
    }

    /** A date from today (or [minDate]) to a year ahead, in the server format. */
    private fun pickDate(current: String?, minDate: String?, onPicked: (String) -> Unit) {
        // An absent current date opens the picker on today.
        val initial = current?.let(DateUtils::toLocalDate) ?: LocalDate.now()
        // DatePicker months run from 0 to 11 while LocalDate months run from 1 to 12, hence the +1
        // here and the -1 below. Picker month 2 becomes LocalDate month 3, and toString yields
        // yyyy-MM-dd.
        DatePickerDialog(context, { _, year, month, day ->
            onPicked(LocalDate.of(year, month + 1, day).toString())
        }, initial.year, initial.monthValue - 1, initial.dayOfMonth).apply {
            val min = minDate?.let(DateUtils::toLocalDate) ?: LocalDate.now()
            // The bound goes through the server-format string to get milliseconds. If parsing
            // returns null, the bound falls back to now.
            datePicker.minDate = DateUtils.getDateFromServerFormat(min.toString())?.time ?: System.currentTimeMillis()
            // If the one-year date fails to parse, Long.MAX_VALUE leaves the picker without an
            // upper bound.
            datePicker.maxDate = DateUtils.getDateFromServerFormat(LocalDate.now().plusYears(1).toString())?.time ?: Long.MAX_VALUE
        }.show()
    }

    // ---- passengers and class ----

    private fun showPassengers() {
        // No scheduler is set here, so the result is delivered on whatever thread the interactor's
        // Single uses.
        commonInteractor.getPassengersAndTripClass()
            .subscribeBy(onSuccess = { tvPassengers.text = passengersText(it.passengers, it.tripClass) })
            .addTo(disposables)
    }

    /**
     * The plural form is picked by the total passenger count, and the class name follows after a
     * comma. For example, a count of 2 with business gives the plural text for 2, then ", " and
     * the business label.
     */
    private fun passengersText(passengers: Passengers, tripClass: String): String =
        resources.getQuantityString(R.plurals.search_form_passengers, passengers.passengersCount, passengers.passengersCount) +
            ", " + context.getString(tripClassName(tripClass))

    /**
     * Unknown codes, and the economy code, fall through to the economy label.
     */
    private fun tripClassName(tripClass: String): Int = when (tripClass) {
        SearchParams.TRIP_CLASS_BUSINESS -> R.string.search_form_class_business
        SearchParams.TRIP_CLASS_PREMIUM_ECONOMY_VALUE -> R.string.search_form_class_premium_economy
        TRIP_CLASS_FIRST -> R.string.search_form_class_first
        else -> R.string.search_form_class_economy
    }

    /** Adults, children, infants and the trip class in one dialog; adults at least one, infants at most one per adult. */
    private fun openPassengersPicker() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_search_form_passengers, null)
        // The stored passengers and class are fetched synchronously, before the dialog is built,
        // to seed its counters.
        val current = commonInteractor.getPassengersAndTripClass().blockingGet()
        // Index 0 is adults, 1 children and 2 infants. These counts live only in this dialog:
        // Cancel discards them and OK saves them.
        val counts = intArrayOf(current.passengers.adults, current.passengers.children, current.passengers.infants)
        val counters = listOf(R.id.tvAdultsCount, R.id.tvChildrenCount, R.id.tvInfantsCount).map { dialogView.findViewById<TextView>(it) }
        fun refresh() = counters.forEachIndexed { i, tv -> tv.text = counts[i].toString() }
        listOf(R.id.btnAdultsMinus, R.id.btnChildrenMinus, R.id.btnInfantsMinus).forEachIndexed { i, id ->
            dialogView.findViewById<View>(id).setOnClickListener {
                // After any decrement, infants are clamped down to adults. With 2 adults and 2
                // infants, removing an adult leaves 1 adult and 1 infant.
                if (counts[i] > (if (i == 0) 1 else 0)) counts[i]--
                if (counts[2] > counts[0]) counts[2] = counts[0]
                refresh()
            }
        }
        listOf(R.id.btnAdultsPlus, R.id.btnChildrenPlus, R.id.btnInfantsPlus).forEachIndexed { i, id ->
            dialogView.findViewById<View>(id).setOnClickListener {
                // A plus click works only while the total of all three counts is below
                // MAX_PASSENGERS. With 4 adults, 3 children and 2 infants (9 in total), no plus
                // button changes anything.
                if (counts.sum() < MAX_PASSENGERS && (i != 2 || counts[2] < counts[0])) counts[i]++
                refresh()
            }
        }
        refresh()
        // Pairs each radio button with its class code; the first matching pair wins in both
        // lookups below.
        val classes = listOf(
            R.id.rbClassEconomy to SearchParams.TRIP_CLASS_ECONOMY,
            R.id.rbClassPremiumEconomy to SearchParams.TRIP_CLASS_PREMIUM_ECONOMY_VALUE,
            R.id.rbClassBusiness to SearchParams.TRIP_CLASS_BUSINESS,
            R.id.rbClassFirst to TRIP_CLASS_FIRST
        )
        // A stored class outside these four leaves no button checked, and pressing OK then saves
        // economy.
        classes.firstOrNull { it.second == current.tripClass }?.let { dialogView.findViewById<RadioButton>(it.first).isChecked = true }
        AlertDialog.Builder(context)
            .setTitle(R.string.search_form_passengers_title)
            .setView(dialogView)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val tripClass = classes.firstOrNull { dialogView.findViewById<RadioButton>(it.first).isChecked }?.second
                    ?: SearchParams.TRIP_CLASS_ECONOMY
                // The saves run in order: passengers, then class. Single.defer delays the call to
                // loadAndSaveViewModel until both saves have completed. Errors are dropped, while
                // success rebinds the simple form and the passenger text.
                commonInteractor.savePassengers(Passengers(counts[0], counts[1], counts[2]))
                    .andThen(commonInteractor.saveTripClass(tripClass))
                    .andThen(Single.defer { simpleInteractor.loadAndSaveViewModel() })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = { }, onSuccess = {
                        bindSimple(it)
                        showPassengers()
                    })
                    .addTo(disposables)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    // ---- search ----

    private fun startSearch() {
        // Without a connection, a toast is shown and no validation runs.
        if (!commonInteractor.isInternetAvailable()) {
            showError(context.getString(R.string.search_form_no_internet))
            return
        }
        // The simple page stops silently if no view model has been bound yet. The open-jaw
        // validator receives its view model even when that is null.
        val validation: ValidationResult = if (page == PAGE_SIMPLE) {
            simpleViewModel?.let(simpleInteractor::validateSearchModelForRestrictions) ?: return
        } else {
            openJawInteractor.validateSearchModelForRestrictions(openJawViewModel)
        }
        if (!validation.isValid) {
            showError(validation.errorMessage)
            return
        }
        // The visible form is saved before its search starts, and each form tags the search with
        // its own SearchSource.
        if (page == PAGE_SIMPLE) {
            simpleInteractor.saveSimpleSearch()
            simpleInteractor.startSearch(SearchSource.SearchForm)
        } else {
            openJawInteractor.saveOpenJawSearch()
            openJawInteractor.startSearch(SearchSource.Multicity)
        }
        // Closes the form and every overlay before the searching screen opens in the search tab.
        appComponent.appRouter().run {
            closeSearchForm()
            closeAllOverlays()
            // the searching screen becomes the tab's only screen, as SearchingRouter.openSearchingScreen opens it
            clearTabBackStack(searchTab)
            openScreen(SearchingFragmentFactory.createFragment(), searchTab, false)
        }
    }

    private fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // ---- binding ----

    private fun Single<SimpleSearchFormViewModel>.showSimple() {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { }, onSuccess = ::bindSimple)
            .addTo(disposables)
    }

    /**
     * Works the same way as showSimple, but binds into the open-jaw page.
     */
    private fun Single<OpenJawSearchFormViewModel>.showOpenJaw() {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { }, onSuccess = ::bindOpenJaw)
            .addTo(disposables)
    }

    /**
     * Keeps the view model for later date clicks and searches, then fills the place, date and
     * passenger views from it.
     */
    private fun bindSimple(viewModel: SimpleSearchFormViewModel) {
        simpleViewModel = viewModel
        tvOrigin.text = placeText(viewModel.departurePlace, R.string.search_form_origin_hint)
        tvDestination.text = placeText(viewModel.arrivalPlace, R.string.search_form_destination_hint)
        // Missing dates reach the container as empty strings.
        dateContainer.updateView(viewModel.departDate.orEmpty(), viewModel.returnDate.orEmpty(), viewModel.returnEnabled)
        tvPassengers.text = passengersText(viewModel.passengers, viewModel.tripClass)
    }

    /**
     * Every bind removes and rebuilds all segment rows. Each row's position is both its request
     * code suffix and the index used to save its date.
     */
    private fun bindOpenJaw(viewModel: OpenJawSearchFormViewModel) {
        openJawViewModel = viewModel
        segmentsContainer.removeAllViews()
        viewModel.segments.forEachIndexed { index, segment ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_open_jaw_segment, segmentsContainer, false)
            // Row 1 gets "search_form_open_jaw_1", which onAirportSelected turns back into index
            // 1.
            val requestCode = REQUEST_OPEN_JAW + index
            row.findViewById<TextView>(R.id.tvSegmentOrigin).apply {
                text = placeText(segment.departurePlace, R.string.search_form_origin_hint)
                setOnClickListener(safe { openAirportPicker(AirportPickerTypeResolver.TYPE_ORIGIN, requestCode) })
            }
            row.findViewById<TextView>(R.id.tvSegmentDestination).apply {
                text = placeText(segment.arrivalPlace, R.string.search_form_destination_hint)
                setOnClickListener(safe { openAirportPicker(AirportPickerTypeResolver.TYPE_OPEN_JAW_DESTINATION, requestCode) })
            }
            row.findViewById<TextView>(R.id.tvSegmentDate).apply {
                // The stored yyyy-MM-dd date is shown as "d MMM, EE". A null date shows the hint
                // instead.
                text = segment.date?.let { DateUtils.convertDateFromTo(it, "yyyy-MM-dd", "d MMM, EE") }
                    ?: context.getString(R.string.search_form_date_hint)
                setOnClickListener(safe {
                    // The interactor gives the earliest allowed date for this segment. The picker
                    // opens on the segment's own date, or on that minimum if the segment has none.
                    val minDate = openJawInteractor.getMinAvailableDate(viewModel, index)
                    pickDate(segment.date ?: minDate, minDate) { openJawInteractor.saveCalendarDate(it, index).showOpenJaw() }
                })
            }
            segmentsContainer.addView(row)
        }
        btnAddSegment.isEnabled = viewModel.addSegmentButtonEnabled
        btnRemoveSegment.isEnabled = viewModel.removeSegmentButtonEnabled
    }

    /**
     * An empty place shows the hint; otherwise it shows "name (code)".
     */
    private fun placeText(place: PlaceAutocompleteItem, hint: Int): String =
        if (place.isEmpty) context.getString(hint) else "${place.name} (${place.code})"

    /**
     * Every click handler in this view goes through MonkeySafeClickListener's onSafeClick.
     * crossinline lets the lambda be called from inside the object, and it rules out non-local
     * returns.
     */
    private inline fun safe(crossinline action: () -> Unit) = object : MonkeySafeClickListener() {
        override fun onSafeClick(v: View) = action()
    }

    companion object {
        /**
         * These constants are public so that callers of switchToPage can pass them; the params
         * stream maps its boolean onto them.
         */
        const val PAGE_SIMPLE = 0
        const val PAGE_OPEN_JAW = 1

        /**
         * Request codes passed to the picker and matched in onAirportSelected. An open-jaw code is
         * this prefix plus the segment index.
         */
        private const val REQUEST_SIMPLE = "search_form_simple"
        private const val REQUEST_OPEN_JAW = "search_form_open_jaw_"
        /**
         * Tells saveCalendarDate which simple-form date to set.
         */
        private const val TYPE_DEPART = 0
        private const val TYPE_RETURN = 1
        /**
         * First-class code, used both for the label and for the dialog's radio button.
         */
        private const val TRIP_CLASS_FIRST = "F"
        /**
         * Upper limit on the total of adults, children and infants in the dialog.
         */
        private const val MAX_PASSENGERS = 9
        /**
         * Fade-in length in milliseconds for page switches made by the user.
         */
        private const val ANIMATION_DURATION = 200L
    }
}
