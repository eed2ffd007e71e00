/*
 * Shows the flight price filter as a single-thumb range bar and keeps it in two-way sync with a
 * filter object. setData subscribes to the filter's updates and redraws the view on the main
 * thread. Dragging changes only the label, while a finished change writes new params back into the
 * filter. dispose drops both the subscription and the bound item.
 */
package cyvatix.flights.search.filters.presentation.price

import android.content.Context
import android.util.AttributeSet

import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.filters.domain.filters.params.PriceFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.common.RangeBarFilterView

import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.CircleDotAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.utils.PriceUtil

import timber.log.Timber

internal class PriceFilterView(
    context: Context,
    attrs: AttributeSet? = null
) : RangeBarFilterView(context, attrs), RangeSeekBar.OnRangeSeekBarChangeListener {

    /**
     * The item currently bound; dispose clears it, so any later emission or listener callback does
     * nothing.
     */
    private var data: FiltersListItem.PriceFilterItem? = null
    /**
     * Starts as an empty disposable, so dispose and setData can dispose it before any subscription
     * exists.
     */
    private var disposable: Disposable = Disposables.empty()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        title = resources.getString(R.string.filters_title_price)
        isSingleThumb = true
        isBottomDividerVisible = true
        setOnRangeChangedListener(this)
    }

    fun setData(data: FiltersListItem.PriceFilterItem) {
        // Drops the previous item's subscription first, so a reused view never redraws from an old
        // filter.
        dispose()
        this.data = data
        // Each emission only triggers a full redraw from the stored item; the emitted value itself
        // is ignored.
        disposable = data.filter.observe()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fillView() }, Timber::e)
    }

    fun dispose() {
        data = null
        disposable.dispose()
    }

    private fun fillView() {
        // Returns early after dispose, when data is null.
        val data = data ?: return
        val filter = data.filter
        // Interaction is allowed only while the filter state is AVAILABLE; changed mirrors whether
        // the filter is switched on.
        isEnabled = filter.state == Filter.State.AVAILABLE
        changed = filter.isEnabled

        val passengersCount = data.passengersCount
        // Dots mark the initial bounds, e.g. initial 3000..45000 gives dots at 3000f and 45000f;
        // no dots are set while initialParams is null.
        filter.initialParams?.let { initialParams ->
            val dots = listOf(
                CircleDotAdapter.Dot(initialParams.start.toFloat()),
                CircleDotAdapter.Dot(initialParams.endInclusive.toFloat())
            )
            dotAdapter = CircleDotAdapter(context, dots)
        }
        // The label shows only the upper bound because the bar has a single thumb; nothing is set
        // while params is null.
        filter.params?.let { params ->
            setText(params.endInclusive.toDouble(), passengersCount)
            setSelectedRange(params.start.toLong(), params.endInclusive.toLong())
        }
    }

    /**
     * The max value is truncated to a whole amount, then formatted with the passenger count.
     */
    private fun setText(max: Double, passengersCount: Int) {
        val maxValue = PriceUtil.formatPriceWithCurrency(max.toLong(), passengersCount)
        setValuesText(resources.getString(R.string.filters_label_price, maxValue))
    }

    override fun onStopTrackingTouch() {}

    /**
     * While dragging, only the label follows the end value; the filter stays untouched until
     * onValuesChanged.
     */
    override fun onDragged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        data?.let { setText(endFraction.toDouble(), it.passengersCount) }
    }

    /**
     * Values are truncated toward zero, e.g. 12499.7 becomes 12499; nothing is written when no
     * item is bound.
     */
    override fun onValuesChanged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        data?.filter?.params = PriceFilterParams(startFraction.toLong(), endFraction.toLong())
    }
}
