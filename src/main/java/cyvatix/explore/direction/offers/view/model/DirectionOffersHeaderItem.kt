/*
 * Renders a month section header in a Groupie list. Binding writes the month's localized,
 * capitalized name into the header text view, and a null month shows the "all variants" string
 * resource instead.
 */
package cyvatix.explore.direction.offers.view.model

import androidx.core.os.ConfigurationCompat
import cyvatix.explore.direction.offers.R
import com.ixdelia.utils.kotlin.getDisplayName
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_direction_offers_month_header.*
import org.threeten.bp.Month

data class DirectionOffersHeaderItem(
    private val month: Month?
) : Item() {

    override fun getLayout(): Int = VIEW_TYPE

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The language comes from the first locale of the view's current configuration. The `!!`
        // throws if that locale list is empty.
        viewHolder.monthNameView.text = month?.getDisplayName(
            ConfigurationCompat.getLocales(viewHolder.monthNameView.resources.configuration)[0]!!
        )
            ?.capitalize()
            ?: viewHolder.monthNameView.resources.getString(R.string.direction_offers_all_variants)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_direction_offers_month_header
    }
}
