/*
 * Compound view for a range-bar filter row: a title, an optional subtitle, values text, a range
 * seek bar and top and bottom dividers, all taken from one inflated layout. Callers fill it
 * through the setters or their property forms. setTitle and setValuesText both refresh the seek
 * bar's TalkBack description from the current title and values text. The enabled state of the
 * values text doubles as the "changed" flag, so setEnabled and setChanged write the same state.
 */
package cyvatix.flights.search.filters.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import cyvatix.flights.search.filters.impl.R
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.DotAdapter
import kotlinx.android.synthetic.main.view_range_bar_filter.view.*

open class RangeBarFilterView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_range_bar_filter, this)
    }

    // Passes the state on to the children. This also overwrites the flag set by setChanged, e.g.
    // after setEnabled(true), isChanged reads true.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tvValues.isEnabled = enabled
        tvTitle.isEnabled = enabled
        rangeBar.isEnabled = enabled
    }

    fun setSubtitle(subtitle: String) {
        // A blank subtitle such as "  " hides the row but is still assigned.
        tvSubtitle.isVisible = subtitle.isNotBlank()
        tvSubtitle.text = subtitle
    }

    fun setTopDividerVisible(visible: Boolean) {
        topDivider.isVisible = visible
    }

    fun setBottomDividerVisible(visible: Boolean) {
        bottomDivider.isVisible = visible
    }

    // Kept as the enabled state of tvValues; no separate field stores the flag.
    fun setChanged(changed: Boolean) {
        tvValues.isEnabled = changed
    }

    fun setOnRangeChangedListener(listener: RangeSeekBar.OnRangeSeekBarChangeListener) {
        rangeBar.setOnRangeSeekBarChangeListener(listener)
    }

    fun setDotAdapter(adapter: DotAdapter) {
        rangeBar.adapter = adapter
    }

    fun setSelectedRange(min: Number, max: Number) {
        // Both bounds go through toFloat, so any Number works, e.g. Int 5 becomes 5f.
        rangeBar.maxValue = max.toFloat()
        rangeBar.minValue = min.toFloat()
    }

    fun setTitle(title: String) {
        tvTitle.text = title

        setTalkBackDescription()
    }

    fun setValuesText(text: String) {
        tvValues.text = text

        setTalkBackDescription()
    }

    fun setSingleThumb(isSingleThumb: Boolean) {
        rangeBar.isSingleThumb = isSingleThumb
    }

    fun setTalkBackDescription() {
        // The description is the title and values text joined by a space, inserted into the
        // talk_back_seekbar string.
        rangeBar.contentDescription =
            resources.getString(R.string.talk_back_seekbar, "${tvTitle.text} ${tvValues.text}")
    }

    // Property forms of the setters above, as the subclasses use them.
    var title: String
        // Each accessor gets its own JVM name because the default ones, e.g. setTitle(String),
        // would clash with the setter functions of the same signature.
        @JvmName("titleText") get() = tvTitle.text.toString()
        @JvmName("changeTitle") set(value) = setTitle(value)

    var valuesText: String
        @JvmName("valuesTextValue") get() = tvValues.text.toString()
        @JvmName("changeValuesText") set(value) = setValuesText(value)

    var isSingleThumb: Boolean
        @JvmName("singleThumb") get() = rangeBar.isSingleThumb
        @JvmName("changeSingleThumb") set(value) = setSingleThumb(value)

    var isBottomDividerVisible: Boolean
        @JvmName("bottomDividerVisible") get() = bottomDivider.isVisible
        @JvmName("changeBottomDividerVisible") set(value) = setBottomDividerVisible(value)

    // isChanged and changed read and write the same tvValues enabled state.
    var isChanged: Boolean
        @JvmName("changedNow") get() = tvValues.isEnabled
        @JvmName("changeChanged") set(value) = setChanged(value)

    var changed: Boolean
        @JvmName("changedValue") get() = isChanged
        @JvmName("changeChangedValue") set(value) = setChanged(value)

    var dotAdapter: DotAdapter
        // Returns whatever adapter the seek bar holds, including one set directly on rangeBar.
        @JvmName("dotAdapterValue") get() = rangeBar.adapter
        @JvmName("changeDotAdapter") set(value) = setDotAdapter(value)
}
