/*
 * Hosts a place-search screen where the user types a query and picks an airport, city or country
 * from a suggestion list driven by a presenter. newInstance packs the picker type, search types
 * and request code into arguments. onCreate builds the presenter through Dagger and only then
 * hands it those arguments, since loadArgs calls the presenter. onViewCreated picks the tablet
 * header or the phone search view, sets its hint, and forwards every text change to the presenter.
 * The presenter then calls back into the update, services and error methods to redraw the list and
 * extra controls.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem
import cyvatix.common.ui.util.hideKeyboard
import kotlinx.android.synthetic.main.select_airport_fragment.*
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.airportselector.autocompleteairport.dependency.DaggerSelectAirportComponent
import ru.cyvatix.screen.airportselector.autocompleteairport.presenter.SelectAirportPresenter
import ru.cyvatix.screen.airportselector.autocompleteairport.view.adapter.SelectAirportAdapter
import ru.cyvatix.screen.airportselector.autocompleteairport.view.adapter.ZoneDecorator
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AndroidUtils

class SelectAirportFragment : BaseMvpFragment<SelectAirportMvpView, SelectAirportPresenter>(), SelectAirportMvpView {
    private var pickerType: Int = 0

    private lateinit var autocompleteView: AutocompleteView

    private lateinit var selectAirportAdapter: SelectAirportAdapter

    var shouldDisplayServices: Boolean by FragmentArgumentDelegate()

    companion object {
        fun newInstance(
            pickerType: Int,
            placesTypes: Array<String>,
            requestCode: String?,
            shouldDisplayServices: Boolean = false
        ): SelectAirportFragment = SelectAirportFragment().apply {
            arguments = bundleOf(
                "extra_picker_type" to pickerType,
                "extra_request_code" to requestCode,
                "extra_search_types" to placesTypes
            )
            this.shouldDisplayServices = shouldDisplayServices
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the presenter and loaded fields
        // survive rotation instead of being rebuilt.
        retainInstance = true
        // With ADJUST_NOTHING the window neither resizes nor pans when the soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // inject must run before loadArgs, because loadArgs pushes values into the presenter that
        // inject creates.
        inject()
        loadArgs()
    }

    fun inject() {
        setPresenter(
            DaggerSelectAirportComponent.factory()
                .create(appComponent(), FragmentModule(this), shouldDisplayServices)
                .selectAirportPresenter
        )
    }

    /**
     * Returns the presenter already set by inject rather than building a new one, so it depends on
     * onCreate having run first.
     */
    override fun createPresenter(): SelectAirportPresenter = getPresenter() as SelectAirportPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? =
        inflater.inflate(R.layout.select_airport_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the tablet branch sets a screen title and a background tied to the picker type; the
        // phone view gets just the hint and the text listener below.
        if (isTablet()) {
            autocompleteView = view.findViewById(R.id.select_airport_tablet_header)
            (autocompleteView as? AutocompleteTabletView)?.initBackground(pickerType)
            setTitle(chooseTitle())
        } else {
            autocompleteView = view.findViewById<AutocompleteView>(R.id.autocompletePhoneView)
        }
        autocompleteView.setHintText(makeHintText())
        // Forwards each text change to the presenter, which answers through
        // updateItemsWithAnimation or updateItemsWithoutAnimation.
        autocompleteView.setOnSearchTextChanged(presenter::onSearchTextChanged)

        setUpViews(view)
    }

    /**
     * TYPE_DESTINATION and TYPE_DESTINATION_ANYWHERE share one string, and any unlisted type,
     * including the default 0, falls to the price map city text.
     */
    private fun chooseTitle() = when (pickerType) {
        AirportPickerTypeResolver.TYPE_DESTINATION -> R.string.hint_text_destination
        AirportPickerTypeResolver.TYPE_ORIGIN -> R.string.hint_text_origin
        AirportPickerTypeResolver.TYPE_DESTINATION_ANYWHERE -> R.string.hint_text_destination
        else -> R.string.hint_text_price_map_city
    }.let(::getString)

    /**
     * On tablets the hint embeds the joined list of place kinds, for example TYPE_ORIGIN yields
     * the airport and city words inside hint_text_tablet. Phones reuse the title text.
     */
    private fun makeHintText(): String =
        if (AndroidUtils.isTablet(activity)) {
            getString(R.string.hint_text_tablet, createPlacesTypesString(getString(R.string.hint_text_country_vi)))
        } else {
            chooseTitle()
        }

    override fun showErrorLoadingToast(throwable: Throwable) {
        Toasts.showErrorLoading(activity, throwable)
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }

    /**
     * Returns early when the fragment is not attached to an activity. It is called from onPause,
     * onDestroyView and onDestroy, so it can run more than once per teardown.
     */
    override fun hideKeyboard() {
        activity ?: return
        autocompleteView.hideKeyboard()
        autocompleteView.clearFocus()
    }

    /**
     * The animated path clears any highlight and jumps back to the top, so new results are shown
     * from their first row.
     */
    override fun updateItemsWithAnimation(autocompleteItems: List<AutocompleteItem>, appearWithMovableAnimation: Boolean) {
        selectAirportAdapter.highlightedString = ""
        selectAirportAdapter.swapItems(autocompleteItems, appearWithMovableAnimation)
        rvSelectedAirport.scrollToPosition(0)
    }

    /**
     * The non-animated path keeps the scroll position and highlights the typed text in the rows
     * with a full data refresh.
     */
    override fun updateItemsWithoutAnimation(autocompleteItems: List<AutocompleteItem>, text: String) {
        selectAirportAdapter.setItems(autocompleteItems)
        selectAirportAdapter.highlightedString = text
        selectAirportAdapter.notifyDataSetChanged()
    }

    /**
     * Click listeners are attached only when the panel is shown. Hiding it leaves any earlier
     * listeners in place.
     */
    override fun displayServices(shouldDisplayServices: Boolean) {
        cityPickerServicesLayout.visibility = if (shouldDisplayServices) View.VISIBLE else View.GONE
        if (shouldDisplayServices) {
            multicityView.setOnClickListener { presenter.onMulticityClicked() }
            anywhereView.setOnClickListener { presenter.onAnywhereClicked() }
            weekendsView.setOnClickListener { presenter.onWeekendsClicked() }
            vsepokaView.setOnClickListener { presenter.onVsepokaClicked() }
        }
    }

    /**
     * A visible dialog absorbs the back press and is dismissed; otherwise the base class decides.
     */
    override fun onBackPressed(): Boolean =
        if (dialogIsVisible()) {
            dismissDialog()
            true
        } else {
            super.onBackPressed()
        }

    /**
     * If arguments are null, pickerType stays 0 and the presenter receives no picker type, search
     * types or request code.
     */
    private fun loadArgs() {
        arguments?.let {
            pickerType = it.getInt("extra_picker_type")
            presenter.setPickerType(pickerType)
            presenter.setPlacesType(it.getStringArray("extra_search_types"))
            presenter.setRequestCode(it.getString("extra_request_code"))
        }
    }

    private fun createPlacesTypesString(country: String): String {
        // These kinds only shape the hint text; the search types sent to the presenter come from
        // the arguments instead.
        val placesTypes = when (pickerType) {
            AirportPickerTypeResolver.TYPE_DESTINATION -> listOf("airport", "city", "country")
            AirportPickerTypeResolver.TYPE_ORIGIN -> listOf("airport", "city")
            AirportPickerTypeResolver.TYPE_DESTINATION_ANYWHERE -> listOf("airport", "city", "country")
            else -> listOf("city")
        }
        val placesTypesSB = StringBuilder()
        // Joins the hints as "a, b or c"
        placesTypes.map {
            when (it) {
                "city" -> getString(R.string.hint_text_city)
                "country" -> country
                else -> getString(R.string.hint_text_airport)
            }
        }.let { hints ->
            hints.forEachIndexed { index, item ->
                placesTypesSB.append(item)
                // For three hints, index 0 gets a comma and space, index 1 (size − 2) gets the
                // spaced or separator, and index 2 gets nothing. A single hint adds no separator
                // at all.
                if (index != hints.size - 1) {
                    if (index == hints.size - 2) {
                        placesTypesSB.append(" ")
                        placesTypesSB.append(getString(R.string.or_separator))
                        placesTypesSB.append(" ")
                    } else {
                        placesTypesSB.append(getString(R.string.symbol_comma))
                        placesTypesSB.append(" ")
                    }
                }
            }
        }
        return placesTypesSB.toString()
    }

    private fun setUpViews(view: View) {
        with(rvSelectedAirport) {
            setHasFixedSize(false)
            // Returning false lets the list still scroll on the same touch while the keyboard is
            // hidden.
            setOnTouchListener { _, _ ->
                autocompleteView.hideKeyboard()
                autocompleteView.clearFocus()
                false
            }
            // The divider decoration is added only when an activity is attached, since
            // ZoneDecorator takes it as a parameter.
            activity?.let {
                addItemDecoration(
                    ZoneDecorator(
                        activity = it,
                        id = R.color.select_airport_item_divider,
                        divider = context.resources.getDimensionPixelSize(R.dimen.thin_divider)
                    )
                )
            }
            layoutManager = LinearLayoutManager(context)
        }
        // The listener removes itself on the first layout pass, so it runs once and sets the
        // adapter again. The adapter is created at the end of setUpViews, before any layout pass,
        // so the lateinit field is ready by then.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                rvSelectedAirport.adapter = selectAirportAdapter
            }
        })
        createRecyclerViewAdapter()
    }

    private fun createRecyclerViewAdapter() {
        // Casting the presenter to SelectAirportAdapter.Callback throws ClassCastException if the
        // presenter does not implement it. Row events from the adapter go straight to the
        // presenter.
        selectAirportAdapter = SelectAirportAdapter(presenter as SelectAirportAdapter.Callback)
        rvSelectedAirport.adapter = selectAirportAdapter
    }

    /**
     * Only TYPE_ORIGIN gets the departure artwork; every other picker type, including unknown
     * ones, gets the arrival artwork.
     */
    private fun AutocompleteTabletView.initBackground(pickerType: Int) {
        when (pickerType) {
            AirportPickerTypeResolver.TYPE_ORIGIN -> {
                setBackgroundResource(R.drawable.tablet_overlay_departure)
                setBackgroundIconResource(R.drawable.ic_departure)
            }
            else -> {
                setBackgroundResource(R.drawable.tablet_overlay_arrival)
                setBackgroundIconResource(R.drawable.ic_arrival)
            }
        }
    }
}
