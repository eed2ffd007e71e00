/*
 * Renders one calendar day cell and forwards its taps to the item's date selector. bind stores the
 * model and sets visibility, the enabled flag, the day text and the font. It then resolves a
 * custom state that onCreateDrawableState merges into the drawable state, so refreshDrawableState
 * must follow every change to that state. A separate overlay view receives the clicks and mirrors
 * the cell's enabled flag and accessibility text.
 */
package com.ixdelia.ui.calendar.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.R.bool
import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.model.DateState
import com.ixdelia.ui.calendar.model.DayItem

class DayView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BaseCalendarDayView<DayItem> {

  /**
   * Custom state attribute that is merged into the drawable state; it starts as disabled until
   * bind runs.
   */
  private var state: Int = R.attr.cdv_state_disabled

  private var model: DayItem? = null

  override fun bind(model: DayItem) {
    this.model = model
    // INVISIBLE rather than GONE keeps the cell's space in the grid.
    visibility = if (model.isVisible) VISIBLE else INVISIBLE
    isEnabled = model.isSelectable
    dayTextView.text = model.date.dayOfMonth.toString()
    state = resolveState(model)
    // Every non-DEFAULT state gets the bold font; only DEFAULT days use the regular font.
    dayTextView.typeface =
      when (model.dateSelector.getDateState(model.date)) {
        DateState.DEFAULT -> Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_regular), Typeface.NORMAL)
        else -> Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.NORMAL)
      }
    dayTextView.state = state
    // Without this refresh, the new custom state would not reach the drawables after a rebind.
    refreshDrawableState()
    CalendarDayViewContentDescriptionSetter.addDateContentDescription(model, this)
    CalendarDayViewContentDescriptionSetter.addDateContentDescription(model, overlayView)
  }

  private fun resolveState(model: DayItem): Int {
    return when (model.enableState) {
      DayItem.EnableState.DISABLED -> R.attr.cdv_state_disabled
      DayItem.EnableState.YESTERDAY -> {
        val dateState = model.dateSelector.getDateState(model.date)
        if (dateState == DateState.DEFAULT) { // Yesterday should not be shown as selectable if not selected
          R.attr.cdv_state_disabled
        } else {
          DayStateConverter.convert(model, resources.getBoolean(bool.is_rtl))
        }
      }
      else -> DayStateConverter.convert(model, resources.getBoolean(bool.is_rtl))
    }
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Reserves one extra slot for the custom state merged below.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    mergeDrawableStates(drawableState, intArrayOf(state))
    return drawableState
  }

  init {
    // Inflation has to come before the lazy child lookups, which are first touched in the next
    // init block.
    inflate(context, R.layout.item_calendar_day, this)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // The overlay is the click target, so it follows the cell's enabled flag.
    overlayView.isEnabled = enabled
  }

  private val overlayView: View by lazy { findViewById<View>(R.id.overlayView) }
  private val dayTextView: DayTextView by lazy { findViewById<DayTextView>(R.id.dayTextView) }

  init {
    overlayView.setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        // Taps before the first bind do nothing, and disabled items are ignored even if the
        // overlay is enabled.
        model?.let { model ->
          if (!model.isDisabled) {
            model.dateSelector.onDateSelect(model.date)
          }
        }
      }
    })
  }
}
