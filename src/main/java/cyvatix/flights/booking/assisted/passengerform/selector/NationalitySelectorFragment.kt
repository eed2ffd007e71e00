/*
 * Shows the available nationalities as a list of their names, and publishes the tapped nationality
 * through nationalitySelectorResult before closing the screen with a back press. The list must be
 * set through create, because onViewCreated reads it from the fragment-argument delegate.
 */
package cyvatix.flights.booking.assisted.passengerform.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.selector.adapter.ListSelectorAdapter
import ru.cyvatix.ui.fragment.BaseFragment

internal class NationalitySelectorFragment : BaseFragment() {

    companion object {
        fun create(items: List<PassengerFormModel.Nationality>): NationalitySelectorFragment {
            return NationalitySelectorFragment().apply {
                this.items = items
            }
        }
    }

    /**
     * Row positions match list indices one to one, so a clicked index picks its nationality
     * directly.
     */
    var items: List<PassengerFormModel.Nationality> by FragmentArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_assisted_booking_list_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            ListSelectorAdapter(
                items = items.map { it.name },
                itemClickListener = { index ->
                    nationalitySelectorResult.accept(items[index])
                    baseActivity.onBackPressed()
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
