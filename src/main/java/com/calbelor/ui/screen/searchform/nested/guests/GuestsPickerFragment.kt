/*
 * Keeps the adults count and the kids' ages locally while the picker is open. The presenter seeds
 * them through bindTo, and the buttons change them, each change redrawing the rows. Done emits a
 * GuestsData of the current values. The presenter comes from a component kept across configuration
 * changes, so the fragment must be built through create().
 */
package com.calbelor.ui.screen.searchform.nested.guests

import android.os.Bundle
import android.view.View
import app.guests.childAgeRange
import app.guests.childCountRange
import app.guests.optionalChildCountRange
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.core.R
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.utils.kotlin.singleClicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_fragment_guests_picker.*
import kotlinx.android.synthetic.main.hl_item_guests_picker_kid.view.*

/**
 * The guests picker over the search form: adults, and each child with its age; "done" hands the
 * guests back to the form.
 */
class GuestsPickerFragment :
    BaseMvpFragment<GuestsPickerView, GuestsPickerPresenter, Any>(),
    GuestsPickerView {

    private lateinit var initialComponent: GuestsPickerComponent

    /**
     * Kept as a non-configuration instance, so a rotation keeps the presenter; initialComponent is
     * read only on first creation through create().
     */
    private val component: GuestsPickerComponent by nonConfigurationInstance { initialComponent }

    // Each step clamps adults to childCountRange; bindTo takes the form's count as it is, without
    // clamping.
    private var adults = childCountRange.first
    // The ages of the kids in order; a row's index in the list is the kid's position here.
    private val kids = mutableListOf<Int>()

    override fun getLayoutId(): Int = R.layout.hl_fragment_guests_picker

    override fun createPresenter(): GuestsPickerPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adultsMinus.setOnClickListener { adults = (adults - 1).coerceIn(childCountRange); bindGuests() }
        adultsPlus.setOnClickListener { adults = (adults + 1).coerceIn(childCountRange); bindGuests() }
        // A new kid starts at DEFAULT_KID_AGE. Once optionalChildCountRange.last kids are listed,
        // the add is skipped, but the rows are still redrawn.
        addKidButton.setOnClickListener { if (kids.size < optionalChildCountRange.last) kids += DEFAULT_KID_AGE; bindGuests() }
    }

    override fun bindTo(guestsData: GuestsData) {
        adults = guestsData.adults
        kids.clear()
        kids += guestsData.kids
        bindGuests()
    }

    // toList copies the ages, so a GuestsData already emitted does not change with later edits.
    override fun guestsPicked(): Observable<GuestsData> =
        doneButton.singleClicks().map { GuestsData(adults, kids.toList()) }

    private fun bindGuests() {
        adultsCount.text = adults.toString()
        // All rows are rebuilt on each change, so each row's listeners hold its current index and
        // age. For example, with kids [5, 9], minus on the second row sets kids[1] to 8.
        kidsList.removeAllViews()
        kids.forEachIndexed { index, age ->
            kidsList.addView(layoutInflater.inflate(R.layout.hl_item_guests_picker_kid, kidsList, false).apply {
                // The age picks the plural form; the arguments are the kid's number, counted from
                // 1, and the age.
                kidAgeText.text = resources.getQuantityString(R.plurals.hl_guests_picker_kid_age, age, index + 1, age)
                kidAgeMinus.setOnClickListener { kids[index] = (age - 1).coerceIn(childAgeRange); bindGuests() }
                kidAgePlus.setOnClickListener { kids[index] = (age + 1).coerceIn(childAgeRange); bindGuests() }
                // Removing a kid moves the later kids down one index; the redraw gives their rows
                // listeners with the new indices.
                removeKidButton.setOnClickListener { kids.removeAt(index); bindGuests() }
            })
        }
    }

    companion object {
        private const val DEFAULT_KID_AGE = 7

        fun create(component: GuestsPickerComponent) = GuestsPickerFragment().apply {
            initialComponent = component
        }
    }
}
