/*
 * Shows a price change as an arrow plus the formatted absolute amount, green for a drop and red
 * otherwise.
 */
package ru.cyvatix.screen.subscriptions.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.cyvatix.base.R
import ru.cyvatix.utils.PriceUtil
import kotlin.math.abs

/**
 * How much a subscribed price moved: "↓ 1 200 ₽" in green when it fell, "↑ …" in red when it rose.
 */
class PriceDiffTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setPriceDiff(priceDelta: Long, passengersCount: Int) {
        // Zero counts as a rise; for example -1200 shows "↓" with 1200 formatted for
        // passengersCount, in green.
        val cheaper = priceDelta < 0
        text = (if (cheaper) "↓ " else "↑ ") + PriceUtil.formatPriceWithCurrency(abs(priceDelta), passengersCount)
        setTextColor(ContextCompat.getColor(context, if (cheaper) R.color.green_800 else R.color.onboarding_picture_tint_red))
    }
}
