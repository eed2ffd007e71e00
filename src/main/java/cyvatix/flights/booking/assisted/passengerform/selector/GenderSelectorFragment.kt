/*
 * Builds a one-screen list from the gender constants. A tap publishes the matching constant on the
 * shared relay and then leaves the screen through the activity's back handling, returning to the
 * form.
 */
package cyvatix.flights.booking.assisted.passengerform.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.selector.adapter.ListSelectorAdapter
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * The passenger's gender, picked from the list of genders; the choice goes to
 * genderSelectorResult.
 */
internal class GenderSelectorFragment : BaseFragment() {

    /**
     * The labels are built from this list in the same order, so the index the adapter reports is a
     * valid position here.
     */
    private val items = PassengerFormModel.Gender.values().toList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_assisted_booking_list_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each label is the string resource of its gender. The constant is published before going
        // back, which closes the selector.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            ListSelectorAdapter(
                items = items.map { getString(it.string) },
                itemClickListener = { index ->
                    genderSelectorResult.accept(items[index])
                    baseActivity.onBackPressed()
                }
            )
    }
}
