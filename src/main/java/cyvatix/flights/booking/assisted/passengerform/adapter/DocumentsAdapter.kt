/*
 * Shows saved documents in a RecyclerView through ListAdapter, which compares each submitted list
 * with the previous one using DIFF and updates only the rows that changed. Each row shows the
 * joined name parts and the document number. A tap passes the document at the row's current
 * position to the callback.
 */
package cyvatix.flights.booking.assisted.passengerform.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel

/**
 * The user's saved documents that fit this passenger; a tap fills the form from the document.
 */
class DocumentsAdapter(
    private val documentClickListener: (PassengerFormModel.Document) -> Unit
) : ListAdapter<PassengerFormModel.Document, DocumentsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_assisted_booking_user_document, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val document = getItem(position)
        // Null and blank name parts are dropped, so last name "A", first name "B" and a blank
        // second name show "A B" with no trailing space.
        holder.nameTextView.text = listOfNotNull(document.lastName, document.firstName, document.secondName)
            .filter(String::isNotBlank)
            .joinToString(" ")
        holder.numberTextView.text = document.documentNumber
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind, because rows can
            // move after a list update without being rebound.
            val index = holder.bindingAdapterPosition
            // NO_POSITION means the row no longer has an item, so the tap is ignored.
            if (index != RecyclerView.NO_POSITION) documentClickListener(getItem(index))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.userDocumentNameTextView)
        val numberTextView: TextView = itemView.findViewById(R.id.userDocumentNumberTextView)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<PassengerFormModel.Document>() {
            // Number and type together identify a document, so a document with a changed name is
            // updated in its row rather than removed and added.
            override fun areItemsTheSame(oldItem: PassengerFormModel.Document, newItem: PassengerFormModel.Document) =
                oldItem.documentNumber == newItem.documentNumber && oldItem.documentType == newItem.documentType

            // Any difference in Document's equals makes the row rebind.
            override fun areContentsTheSame(oldItem: PassengerFormModel.Document, newItem: PassengerFormModel.Document) =
                oldItem == newItem
        }
    }
}
