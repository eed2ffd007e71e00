/*
 * A departure-time filter control, built from a two-thumb slider measured in minutes of the day
 * and three preset buttons (morning, day, evening), that reads and writes the TimeFilterParams of
 * a bound filter. setData clears any earlier binding, then subscribes to the filter's observe
 * stream, and each emission on the main thread runs fillView. fillView sets the slider's boundary
 * dots, enables only the presets that overlap that boundary, rebuilds the preset ranges from it
 * and then shows the current params. Dragging only updates the text; the filter gets new params
 * when the slider reports changed values or a preset is clicked.
 */
package cyvatix.flights.search.filters.presentation.departuretime

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import cyvatix.common.date.DateUtils
import cyvatix.common.filters.base.Filter
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.domain.filters.params.TimeFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.CircleDotAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.view_filter_departure_time.view.*
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.Locale

class DepartureTimeFilterView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), RangeSeekBar.OnRangeSeekBarChangeListener {

  /**
   * Null until setData and again after dispose; while null, every filter write and listener
   * callback is skipped.
   */
  private var data: FiltersListItem.DepartureTimeFilterItem? = null

  private var disposable: Disposable = Disposables.empty()

  /**
   * morning, evening and allDay are replaced by calculateDayTimeParams whenever a boundary
   * arrives, while day keeps its fixed range; selectTimeRange and selectButtons compare params
   * against these fields by equality.
   */
  private var morning: TimeFilterParams =
    TimeFilterParams(MORNING_START, MORNING_END)

  private var day: TimeFilterParams =
    TimeFilterParams(DAY_START, DAY_END)

  private var evening: TimeFilterParams =
    TimeFilterParams(EVENING_START, EVENING_END)

  private var allDay: TimeFilterParams =
    TimeFilterParams(MORNING_START, EVENING_END)

  private val timeFormat = DateTimeFormatter.ofPattern(
    DateUtils.getDefaultTimeFormat(context)
      .toLocalizedPattern(), Locale.getDefault()
  )

  var listener: Listener? = null

  init {
    inflate(context, R.layout.view_filter_departure_time, this)
  }

  /**
   * Clicking an already-selected preset passes allDay instead, so a second tap on the same button
   * clears the selection and resets the filter.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    btnMorning.setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        selectTimeRange(if (btnMorning.isSelected) allDay else morning)
      }
    })
    btnDay.setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        selectTimeRange(if (btnDay.isSelected) allDay else day)
      }
    })
    btnEvening.setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        selectTimeRange(if (btnEvening.isSelected) allDay else evening)
      }
    })
    with(rangeBar) {
      setOnRangeSeekBarChangeListener(this@DepartureTimeFilterView)
      isSingleThumb = false
    }
  }

  /**
   * This cascades one flag to every child, but fillView and setDisabledButtons may later set
   * tvValues and the buttons individually.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    tvValues.isEnabled = enabled
    tvTitle.isEnabled = enabled
    rangeBar.isEnabled = enabled
    btnMorning.isEnabled = enabled
    btnDay.isEnabled = enabled
    btnEvening.isEnabled = enabled
  }

  // Slider values are minutes of the day
  private fun Float.toLocalTime(): LocalTime {
    // Example: 90f becomes 5400 seconds, which is 01:30; toLong drops any fractional minute.
    return LocalTime.ofSecondOfDay(this.toLong() * 60)
  }

  private fun LocalTime.toFloat(): Float {
    // Integer division drops seconds, so 12:00:30 maps to 720f, the same as 12:00.
    return (this.toSecondOfDay() / 60).toFloat()
  }

  /**
   * Only the label follows the drag; the filter is untouched here.
   */
  override fun onDragged(
    seekbar: RangeSeekBar,
    minValue: Float,
    maxValue: Float,
  ) {
    val startLocalTime = minValue.toLocalTime()
    val endLocalTime = maxValue.toLocalTime()
    setText(startLocalTime, endLocalTime)
  }

  override fun onValuesChanged(
    seekbar: RangeSeekBar,
    minValue: Float,
    maxValue: Float,
  ) {
    // New times are copied onto initialParams, not the current params, so the other fields come
    // from the initial values; the cast requires the filter to hold TimeFilterParams.
    data?.filter?.let { filter ->
      val params = filter.initialParams as TimeFilterParams
      val startLocalTime = minValue.toLocalTime()
      val endLocalTime = maxValue.toLocalTime()
      filter.setParams(params.copy(start = startLocalTime, endInclusive = endLocalTime))
    }
  }

  override fun onStopTrackingTouch() = Unit

  fun dispose() {
    data = null
    disposable.dispose()
  }

  /**
   * dispose runs first so that an earlier subscription cannot keep filling this view after
   * rebinding.
   */
  fun setData(data: FiltersListItem.DepartureTimeFilterItem) {
    dispose()
    this.data = data
    disposable = data.filter
      .observe()
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { fillView() },
        { Timber.e(it) }
      )
  }

  private fun fillView() {
    data?.filter?.let { filter ->
      isEnabled = filter.state == Filter.State.AVAILABLE
      tvValues.isEnabled = filter.isEnabled

      // The boundary is applied before the values so that selectButtons compares against preset
      // ranges already clipped to this boundary.
      filter.initialParams?.let(::setBoundaryRange)
      filter.params?.let(::showFilterValues)
    }
  }

  private fun selectTimeRange(params: TimeFilterParams) {
    tvValues.isEnabled = true
    // The first matching branch wins. With a boundary of 00:00–12:00, morning and allDay are
    // equal, so a click passing either is handled as morning.
    when (params) {
      morning -> {
        selectMorningBtn()
        data?.let { data ->
          listener?.departureIntervalSelected(data.segment, "morning")
        }
      }
      day -> {
        selectDayBtn()
        data?.let { data ->
          listener?.departureIntervalSelected(data.segment, "day")
        }
      }
      evening -> {
        selectEveningBtn()
        data?.let { data ->
          listener?.departureIntervalSelected(data.segment, "evening")
        }
      }
      allDay -> {
        reset()
        data?.let { data ->
          listener?.departureIntervalSelected(data.segment, null)
        }
        // The return skips the setParams below, because reset has already reset the filter.
        return
      }
    }
    data?.filter?.setParams(params)
  }

  private fun selectMorningBtn() {
    btnMorning.isSelected = true
    btnDay.isSelected = false
    btnEvening.isSelected = false
  }

  private fun selectDayBtn() {
    btnMorning.isSelected = false
    btnDay.isSelected = true
    btnEvening.isSelected = false
  }

  private fun selectEveningBtn() {
    btnMorning.isSelected = false
    btnDay.isSelected = false
    btnEvening.isSelected = true
  }

  private fun deselectAllButtons() {
    btnMorning.isSelected = false
    btnDay.isSelected = false
    btnEvening.isSelected = false
  }

  private fun showFilterValues(params: TimeFilterParams) {
    val startTime = params.start.toFloat()
    val endTime = params.endInclusive.toFloat()

    rangeBar.apply {
      maxValue = endTime
      minValue = startTime
    }
    selectButtons(params)
    setText(params.start, params.endInclusive)
  }

  private fun selectButtons(params: TimeFilterParams) {
    when {
      // Morning also matches when the start lies at or before the morning start, and evening when
      // the end lies at or after the evening end; anything else must equal day exactly or no
      // button is selected.
      params.start <= morning.start && params.endInclusive == morning.endInclusive -> selectMorningBtn()
      params.start == evening.start && params.endInclusive >= evening.endInclusive -> selectEveningBtn()
      params == day -> selectDayBtn()
      else -> deselectAllButtons()
    }
  }

  private fun reset() {
    data?.filter?.let { filter ->
      filter.reset()
      // If the filter has no params after reset, the slider shows allDay.
      showFilterValues(filter.params ?: allDay)
    }
    deselectAllButtons()
    // A disabled value label marks that no narrower interval is active.
    tvValues.isEnabled = false
  }

  private fun setText(startTime: LocalTime, endTime: LocalTime) {
    val start = timeFormat.format(startTime)
    val end = timeFormat.format(endTime)
    tvValues.text = resources.getString(R.string.filters_format_time_range, start, end)
    setTalkBackDescription()
  }

  private fun setBoundaryRange(range: TimeFilterParams) {
    // The two dots mark the selectable boundary in the slider's minute units.
    rangeBar.adapter = CircleDotAdapter(
      context,
      listOf(
        CircleDotAdapter.Dot(range.start.toFloat()),
        CircleDotAdapter.Dot(range.endInclusive.toFloat())
      )
    )
    setDisabledButtons(range.start, range.endInclusive)
    calculateDayTimeParams(range)
  }

  private fun setTalkBackDescription() {
    rangeBar.contentDescription = resources.getString(
      R.string.talk_back_seekbar,
      "${tvTitle.text} ${tvValues.text}"
    )
  }

  private fun calculateDayTimeParams(range: TimeFilterParams) {
    // Example: a boundary of 05:00–23:00 gives morning 05:00–12:00, evening 18:00–23:00 and allDay
    // 05:00–23:00.
    morning = TimeFilterParams(range.start, MORNING_END)
    evening = TimeFilterParams(EVENING_START, range.endInclusive)
    allDay = TimeFilterParams(range.start, range.endInclusive)
  }

  private fun setDisabledButtons(firstPossibleValue: LocalTime, lastPossibleValue: LocalTime) {
    // Each button is enabled if its interval overlaps the boundary. Example: with 14:00–22:00,
    // morning is off because 14:00 is later than 12:00, while day and evening stay on.
    btnMorning.isEnabled =
      firstPossibleValue <= MORNING_END && lastPossibleValue >= MORNING_START
    btnDay.isEnabled =
      firstPossibleValue <= DAY_END && lastPossibleValue >= DAY_START
    btnEvening.isEnabled =
      firstPossibleValue <= EVENING_END && lastPossibleValue >= EVENING_START

    // A single available interval button would just mirror the whole range
    if (!btnDay.isEnabled && !btnEvening.isEnabled) btnMorning.isEnabled = false
    // Example: with a boundary of 13:00–17:00, only day passes the overlap checks, so this line
    // turns it off as well.
    if (!btnMorning.isEnabled && !btnEvening.isEnabled) btnDay.isEnabled = false
    if (!btnDay.isEnabled && !btnMorning.isEnabled) btnEvening.isEnabled = false
  }

  interface Listener {
    /**
     * The tag is "morning", "day" or "evening", or null when the selection is reset to the full
     * range.
     */
    fun departureIntervalSelected(segment: Int, tag: String?)
  }

  companion object {
    /**
     * Adjacent presets share their endpoints, so 12:00 and 18:00 each belong to two intervals.
     */
    private val MORNING_START = LocalTime.of(0, 0)
    private val MORNING_END = LocalTime.of(12, 0)
    private val DAY_START = MORNING_END
    private val DAY_END = LocalTime.of(18, 0)
    private val EVENING_START = DAY_END
    private val EVENING_END = LocalTime.of(23, 59)
  }
}
