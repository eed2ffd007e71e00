/*
 * A list row for a previously searched airport that carries its divider padding, which defaults to
 * getDp(48). Its layout resource doubles as its view type, and rows with the same airport id count
 * as the same item.
 */
package app.flights.ticketcard

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class AlreadySearchedAirportItem(
    val airport: AirportDTO,
    override val dividerPadding: Float = getDp(48)
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    /**
     * Identity rests on airport.id alone, so a row whose airport keeps its id but changes other
     * fields is matched first and then checked for content.
     */
    override fun <T : Item> areItemsTheSame(newItem: T) =
        (newItem is AlreadySearchedAirportItem) && airport.id == newItem.airport.id

    override fun <T : Item> areContentsTheSame(newItem: T) =
        (newItem is AlreadySearchedAirportItem) && airport == newItem.airport && airport.code == newItem.airport.code

    companion object {
        @LayoutRes
        val layoutRes = R.layout.ta_item_already_searched_airport
    }
}
