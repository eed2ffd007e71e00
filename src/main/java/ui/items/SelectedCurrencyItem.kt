package ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.ui.base.Item

/**
 * Row of the price display screen that shows the selected currency and opens the currency list;
 * the currency is null until one has been chosen or detected.
 */
internal class SelectedCurrencyItem(
    private val currency: CurrencyDTO?,
) : Item {

    fun currency(): CurrencyDTO? = currency

    /**
     * The screen has one such row, so any two of them are the same row.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is SelectedCurrencyItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SelectedCurrencyItem) return false
        return currency?.code == newItem.currency?.code
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_selected_currency
    }
}
