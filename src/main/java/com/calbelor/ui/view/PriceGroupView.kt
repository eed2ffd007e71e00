package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A hotel's price level when no prices are known yet: the currency sign repeated [priceGroup]
 * times ("$$$"), nothing for an unknown (0) group.
 */
class PriceGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun bindTo(priceGroup: Int, currencySign: String) {
        text = if (priceGroup > 0) currencySign.repeat(priceGroup) else ""
    }
}
