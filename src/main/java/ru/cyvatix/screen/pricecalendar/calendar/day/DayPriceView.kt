/*
 * Draws one calendar day cell with its day number and an optional price, and passes taps on
 * enabled days to the day's date selector. bind stores the model, runs bindDayInfo and then
 * bindPriceInfo, and finally calls refreshDrawableState. bindDayInfo writes the state field, and
 * onCreateDrawableState merges that field into the view's drawable state, so the background only
 * reflects the new day after that refresh. bindPriceInfo reads isEnabled and the stored model, so
 * it relies on both having been set earlier in bind.
 */
package ru.cyvatix.screen.pricecalendar.calendar.day

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.R.bool
import com.ixdelia.ui.calendar.model.DateState
import com.ixdelia.ui.calendar.model.DayItem
import com.ixdelia.ui.calendar.view.BaseCalendarDayView
import com.ixdelia.ui.calendar.view.CalendarDayViewContentDescriptionSetter
import com.ixdelia.ui.calendar.view.DayStateConverter
import kotlinx.android.synthetic.main.price_calendar_item_day_with_price.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.pricecalendar.model.PriceInfo

class DayPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    BaseCalendarDayView<DayPriceItem> {

    /**
     * Last bound item. It stays null until bind runs, and until then taps do nothing.
     */
    private var model: DayPriceItem? = null

    /**
     * Custom drawable-state attribute merged in onCreateDrawableState. It starts as disabled until
     * the first bind.
     */
    @AttrRes private var state: Int = R.attr.cdv_state_disabled

    init {
        inflate(context, R.layout.price_calendar_item_day_with_price, this)
        setBackgroundResource(R.drawable.bg_calendar_day)

        overlayView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Taps on days whose info is disabled are ignored. Otherwise the day's own date is
                // handed to its selector.
                model?.dayInfo?.takeIf { !it.isDisabled }?.run {
                    this.dateSelector.onDateSelect(date)
                }
            }
        })
    }

    fun bindDayInfo(dayInfo: DayItem) {
        visibility = if (dayInfo.isVisible) View.VISIBLE else View.INVISIBLE
        isEnabled = dayInfo.isSelectable

        dayTextView.text = dayInfo.date.dayOfMonth.toString()
        // Any selection state other than DEFAULT, for example a selected start date, makes the
        // number bold.
        dayTextView.typeface = when (dayInfo.dateSelector.getDateState(dayInfo.date)) {
            DateState.DEFAULT -> Typeface.defaultFromStyle(Typeface.NORMAL)
            else -> Typeface.defaultFromStyle(Typeface.BOLD)
        }
        // The state is computed with the right-to-left flag from resources, so a range edge can
        // map to a different attribute in RTL layouts.
        state = DayStateConverter.convert(dayInfo, resources.getBoolean(bool.is_rtl))

        // The day text only receives the computed state when the day is enabled. The cell's own
        // drawable state still uses the stored state field.
        dayTextView.setState(
            if (dayInfo.isEnabled) {
                state
            } else {
                R.attr.cdv_state_disabled
            }
        )

        CalendarDayViewContentDescriptionSetter
            .addDateContentDescription(dayInfo = dayInfo, view = this)
        CalendarDayViewContentDescriptionSetter
            .addDateContentDescription(dayInfo, overlayView)


    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the single custom attribute merged on the next line.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        mergeDrawableStates(drawableState, intArrayOf(state))
        return drawableState
    }

    override fun bind(model: DayPriceItem) {
        this.model = model
        bindDayInfo(model.dayInfo)
        bindPriceInfo(model.priceInfo, model.dayInfo.selectionState)

        // force refresh after model change
        refreshDrawableState()
    }

    /**
     * The price is hidden on all four selected states. Otherwise it is hidden when the bound day
     * is disabled, and shown when no model is bound. It is also hidden when the view is disabled,
     * which bindDayInfo sets from isSelectable. The colour is applied even when the text is
     * cleared.
     */
    fun bindPriceInfo(priceInfo: PriceInfo?, dateState: DateState) {

        val price = priceInfo?.price
        val colorId = if (priceInfo?.priceState == PriceInfo.PriceState.LOW) {
            R.color.cv_text_accent_secondary
        } else {
            R.color.calendar_text_price
        }

        val newVisibility = when (dateState) {
            DateState.SELECTED_SINGLE -> false
            DateState.SELECTED_BOTH -> false
            DateState.SELECTED_START -> false
            DateState.SELECTED_END -> false
            else -> model?.dayInfo?.isEnabled ?: true
        }

        priceTextView.text = if (price == null || !isEnabled || !newVisibility) {
             null
        } else {
             price
        }
        priceTextView.setTextColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * The overlay receives the clicks, so its enabled flag is kept in step with the cell's.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        overlayView.isEnabled = enabled
    }
}
