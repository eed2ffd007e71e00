/*
 * Shows the allowed document types as a list of localized labels, and publishes the tapped type
 * through documentTypeSelectorResult before closing the screen with a back press. The items must
 * be set through create before the fragment is shown, because onViewCreated reads them from the
 * fragment-argument delegate.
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

internal class DocumentTypeSelectorFragment : BaseFragment() {

    companion object {
        fun create(items: Set<PassengerFormModel.DocumentType>): DocumentTypeSelectorFragment {
            return DocumentTypeSelectorFragment().apply {
                this.items = items
            }
        }
    }

    /**
     * The type is a Set, so rows follow the set's iteration order. A clicked position is mapped
     * back with elementAt, which relies on that same order.
     */
    var items: Set<PassengerFormModel.DocumentType> by FragmentArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_assisted_booking_list_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            ListSelectorAdapter(
                items = items.map { getString(it.string) },
                itemClickListener = { index ->
                    documentTypeSelectorResult.accept(items.elementAt(index))
                    baseActivity.onBackPressed()
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
