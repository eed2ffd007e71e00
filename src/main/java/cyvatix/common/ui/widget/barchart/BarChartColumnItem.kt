package cyvatix.common.ui.widget.barchart

/**
 * A column of the bar chart.
 *
 * @param id what the column stands for (e.g. its date); "NO_ID" marks a spacer column
 * @param value the bar's height as a fraction of the chart's, 0 when the value is unknown
 * @param label the text under the bar
 * @param isAccent whether the bar stands out (e.g. one of the lowest prices)
 */
data class BarChartColumnItem(
    val id: String,
    val value: Float,
    val label: String,
    val isAccent: Boolean
)
