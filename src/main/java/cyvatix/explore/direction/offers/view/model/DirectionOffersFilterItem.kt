/*
 * Binds the filter row above the offers: a departure-day button and a layover button, each
 * labelled with the current choice and activated when that choice narrows the results. The row
 * takes no taps of its own. The five-argument bind gives both buttons a listener that passes this
 * item and the tapped view to the item click listener, and the receiver tells the filters apart by
 * the view ids in the companion object. As a data class, two items with the same filters are
 * equal.
 */
package cyvatix.explore.direction.offers.view.model

import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.explore.direction.offers.R
import java.util.Locale
import kotlinx.android.synthetic.main.item_direction_offers_filters.*
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

/**
 * The row of filters above the offers: departure days and layovers, each showing its current
 * choice. A tap on either reports that filter's view to the item click listener.
 */
data class DirectionOffersFilterItem(
    private val selectedDays: Set<DayOfWeek>,
    private val isDirect: Boolean,
    private val isConvenient: Boolean,
) : Item() {

    override fun getLayout(): Int = R.layout.item_direction_offers_filters

    /**
     * With both flags false the whole row ignores taps; only the two filter buttons respond.
     */
    override fun isClickable() = false
    override fun isLongClickable() = false

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        // The tapped view is passed on, so its id can be matched against
        // DAY_OF_WEEK_FILTER_CLICKABLE_VIEW_ID or LAYOVER_FILTER_CLICKABLE_VIEW_ID.
        viewHolder.dayOfWeekFilterView.setOnClickListener { onItemClickListener?.onItemClick(this, it) }
        viewHolder.layoverFilterView.setOnClickListener { onItemClickListener?.onItemClick(this, it) }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val resources = viewHolder.itemView.resources
        // An empty set means no day filter and shows the "any day" text.
        viewHolder.dayOfWeekFilterView.text = if (selectedDays.isEmpty()) {
            resources.getString(R.string.direction_offers_filter_any_day)
        } else {
            // Days are listed in week order, by their short names.
            selectedDays.sorted().joinToString { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
        }
        // Activated only when at least one day is chosen.
        viewHolder.dayOfWeekFilterView.isActivated = selectedDays.isNotEmpty()
        viewHolder.layoverFilterView.setText(
            when {
                // Direct is checked first, so if both flags are true the label reads "direct".
                isDirect -> R.string.direction_offers_filter_direct
                isConvenient -> R.string.direction_offers_filter_convenient
                else -> R.string.direction_offers_filter_any_layover
            }
        )
        // Activated when either layover flag is on, even when both are.
        viewHolder.layoverFilterView.isActivated = isDirect || isConvenient
    }

    companion object {
        /**
         * Resource ids of the two buttons, used to tell which filter was tapped.
         */
        val DAY_OF_WEEK_FILTER_CLICKABLE_VIEW_ID = R.id.dayOfWeekFilterView
        val LAYOVER_FILTER_CLICKABLE_VIEW_ID = R.id.layoverFilterView
    }
}
