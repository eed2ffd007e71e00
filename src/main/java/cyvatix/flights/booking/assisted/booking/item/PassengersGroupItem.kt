/*
 * Renders all passengers as rows inside one list item. Each bind clears the container and inflates
 * a fresh row per passenger, filling in the name, the fill-in or edit status, and a click listener
 * that reports the passenger's index in the list. setPassengers replaces the list and rebinds only
 * when it differs.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.passenger.model.PassengerModel

/**
 * One row per passenger: the name from the document, or the type and "fill in" while empty.
 * A tap opens the passenger's form.
 */
class PassengersGroupItem(
    private var passengers: List<PassengerModel>,
    private val onPassengerItemClicked: (Int) -> Unit,
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_passengers_group

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val container = viewHolder.containerView.findViewById<LinearLayout>(R.id.passengersContainer)
        val resources = container.resources
        // Without clearing, rows from the previous bind would stay, and each passenger would
        // appear twice after a rebind.
        container.removeAllViews()
        passengers.forEachIndexed { index, passenger ->
            val row = LayoutInflater.from(container.context)
                .inflate(R.layout.item_assisted_booking_passenger, container, false)
            // A passenger with no full name is titled by type and 1-based position, so a child at
            // index 2 gets the child title formatted with 3.
            row.findViewById<TextView>(R.id.passengerNameView).text =
                passenger.fullName ?: resources.getString(passenger.type.titleRes(), index + 1)
            row.findViewById<TextView>(R.id.passengerStatusView).setText(
                if (passenger.isFilled) R.string.assisted_booking_passenger_edit else R.string.assisted_booking_passenger_fill_in
            )
            // The index is captured per row, so the callback receives the position in the list
            // bound at that time.
            row.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onPassengerItemClicked(index)
                }
            })
            container.addView(row)
        }
    }

    fun setPassengers(passengers: List<PassengerModel>) {
        if (this.passengers != passengers) {
            this.passengers = passengers
            notifyChanged()
        }
    }

    /**
     * The when must cover every PassengerType, so adding a type fails compilation until a title is
     * added here.
     */
    private fun BookParams.PassengerType.titleRes(): Int = when (this) {
        BookParams.PassengerType.ADULT -> R.string.assisted_booking_passenger_adult
        BookParams.PassengerType.CHILDREN -> R.string.assisted_booking_passenger_child
        BookParams.PassengerType.INFANT -> R.string.assisted_booking_passenger_infant
    }
}
