/*
 * Renders the visa-stopover filter row in a RecyclerView list of filter items: the delegate claims
 * VisaStopoverFilterItem entries, inflates the switch layout and hands binding to ViewHolder. Each
 * bind drops the earlier subscription, writes a title naming the countries, enables the row only
 * when the filter state is AVAILABLE, and subscribes to the filter so the switch's checked state
 * follows it on the main thread. A tap on the row toggles the filter, and the new state reaches
 * the switch through that subscription. Recycling disposes the subscription and clears the held
 * item.
 */
package cyvatix.flights.search.filters.presentation.visastopover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.filters.base.Filter
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

class VisaStopoverFilterDelegate : AbsListItemAdapterDelegate<FiltersListItem.VisaStopoverFilterItem, FiltersListItem, VisaStopoverFilterDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.view_filter_switch, parent, false)
            .let(::ViewHolder)
    }

    /**
     * Only VisaStopoverFilterItem entries are routed to this delegate; any other item type is left
     * to other delegates.
     */
    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean {
        return item is FiltersListItem.VisaStopoverFilterItem
    }

    override fun onBindViewHolder(
        item: FiltersListItem.VisaStopoverFilterItem,
        viewHolder: ViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bind(item)
    }

    /**
     * Ends the subscription when a row is recycled, so a reused view stops reacting to the earlier
     * item's filter.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view), LayoutContainer {

        override val containerView: View = itemView

        var disposable: Disposable? = null

        /**
         * Null between recycling and the next bind; a click in that window does nothing.
         */
        var data: FiltersListItem.VisaStopoverFilterItem? = null

        init {
            // Set once per holder; it reads data at click time, so it always acts on the item
            // bound at that moment.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    data?.filter?.toggle()
                }
            })
        }

        fun bind(data: FiltersListItem.VisaStopoverFilterItem) {
            // Keeps at most one subscription per holder; otherwise the filter of a previously
            // bound item could still flip this switch.
            dispose()

            this.data = data

            setTitle()
            setEnabled(data.filter.state == Filter.State.AVAILABLE)

            // The switch is never set directly here; its checked state comes only from the
            // filter's emissions, including those that follow a toggle.
            disposable = data.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { containerView.findViewById<SwitchCompat>(R.id.filterSwitch).isChecked = it.isEnabled }
        }

        fun setEnabled(isEnabled: Boolean) {
            itemView.isEnabled = isEnabled
            containerView.findViewById<SwitchCompat>(R.id.filterSwitch).isEnabled = isEnabled
        }

        fun dispose() {
            disposable?.dispose()
            data = null
        }

        fun setTitle() {
            // Codes without a dedicated string fall back to the Locale display name; with no bound
            // data the list is empty.
            val countries = data?.countriesWithStopoverVisa?.mapNotNull(::countryNameOf).orEmpty()

            val res = itemView.resources
            val listSeparator = res.getString(R.string.symbol_comma)
            val and = res.getString(R.string.visa_stop_filter_and)
            val nbsp = res.getString(R.string.symbol_no_break_space)

            // Joins the names as "A, B and C"
            val countriesText = StringBuilder().apply {
                countries.forEachIndexed { index, countryName ->
                    append(countryName)
                    // For [A, B, C] (size 3): index 0 gets ", ", index 1 gets " and" plus a
                    // no-break space, and index 2 gets nothing, giving "A, B and C". A single name
                    // stands alone, and an empty list yields an empty string.
                    if (index < countries.size - 2) {
                        append("$listSeparator ")
                    } else if (index == countries.size - 2) {
                        append(" $and$nbsp")
                    }
                }
            }.toString()

            // The joined names are inserted into the title format string.
            containerView.findViewById<TextView>(R.id.tvTitle).text = res.getString(
                R.string.filters_title_without_visa_stops,
                countriesText
            )
        }

        /**
         * Matching is case-insensitive, and only GB, US, CA and AU have their own strings.
         */
        fun countryNameOf(countryCode: String): String {
            return when (countryCode.uppercase()) {
                "GB" -> R.string.visa_stop_filter_country_gb
                "US" -> R.string.visa_stop_filter_country_us
                "CA" -> R.string.visa_stop_filter_country_ca
                "AU" -> R.string.visa_stop_filter_country_au
                else -> null
            }?.let(itemView.resources::getString) ?: Locale("", countryCode).displayCountry
        }
    }
}
