/*
 * Renders the visa-required-stopover warning row in the ticket details list. The delegate claims
 * only TicketVisaWarningItem entries, inflates item_ticket_visa_warning and hands each item to its
 * ViewHolder. The holder turns the item's country codes into one readable list and places it
 * inside a hint string. Its more button forwards clicks to the Listener given to the delegate,
 * which the inner ViewHolder reaches through the outer instance.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_visa_warning.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketVisaWarningItem

class TicketVisaWarningDelegate(
    val listener: Listener
) : AbsListItemAdapterDelegate<TicketVisaWarningItem, TicketItem, TicketVisaWarningDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_ticket_visa_warning, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(item: TicketItem, items: List<TicketItem>, position: Int): Boolean {
        return item is TicketVisaWarningItem
    }

    override fun onBindViewHolder(item: TicketVisaWarningItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // The click handler is attached once per holder at creation, not in bind, so a
            // recycled holder keeps a single handler; the callback takes no item data.
            btnMore.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onVisaLayoverShowMoreClicked()
                }
            })
        }

        fun bind(item: TicketVisaWarningItem) {
            tvHint.text = itemView.getString(
                stringResId = R.string.ticket_details_visa_required_stopover_hint,
                countriesText(item)
            )
        }

        /**
         * Joins the names with commas and a final localized "and". For A, B, C: index 0 gets a
         * comma, index 1 (size - 2) gets the "and" word, index 2 gets nothing, giving "A, B and
         * C". Two names give "A and B", one gives the bare name, and no codes give an empty
         * string.
         */
        fun countriesText(item: TicketVisaWarningItem): String {
            val countries = item.countyCodes.map { countryCode -> countryNameOf(countryCode) }

            val resources = itemView.resources
            val delimiterComma = resources.getString(R.string.symbol_comma)
            val delimiterAnd = resources.getString(R.string.visa_stop_filter_and)

            return StringBuilder().apply {
                countries.forEachIndexed { index, country ->
                    append(country)
                    when (index) {
                        in 0 until countries.size - 2 -> append(delimiterComma + " ")
                        countries.size - 2 -> append(" $delimiterAnd ")
                    }
                }
            }.toString()
        }

        fun countryNameOf(countryCode: String): String {
            // The code is upper-cased first, so "us" and "US" match the same branch. Four codes
            // use the app's own strings; any other code falls back to the platform's country name
            // for that region in the default locale.
            return when (val code = countryCode.uppercase(Locale.getDefault())) {
                "US" -> itemView.getString(R.string.visa_stop_filter_country_us)
                "CA" -> itemView.getString(R.string.visa_stop_filter_country_ca)
                "AU" -> itemView.getString(R.string.visa_stop_filter_country_au)
                "GB" -> itemView.getString(R.string.visa_stop_filter_country_gb)
                else -> Locale("", code).displayCountry
            }
        }
    }

    interface Listener {
        fun onVisaLayoverShowMoreClicked()
    }
}
