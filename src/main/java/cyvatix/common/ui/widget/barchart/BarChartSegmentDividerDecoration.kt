package cyvatix.common.ui.widget.barchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Splits bar chart columns into named segments (months of a price chart): a thin line before the
 * first column of each segment and the segment's name at its top, kept in view while the segment
 * is on screen.
 */
class BarChartSegmentDividerDecoration(
    context: Context,
    private val dataProvider: DataProvider,
    private val textPaint: Paint,
) : RecyclerView.ItemDecoration() {

    interface DataProvider {
        /** The first position of the next segment after the one [currentPosition] belongs to. */
        fun findNextSegmentStartPosition(currentPosition: Int): Int?

        fun getSegmentName(adapterPosition: Int): String?
    }

    private val density = context.resources.displayMetrics.density
    private val linePaint = Paint(textPaint).apply { strokeWidth = density }
    private val textPadding = 4 * density
    private val textBounds = Rect()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val children = (0 until parent.childCount).map(parent::getChildAt)
        val first = children.minByOrNull(View::getLeft) ?: return
        val firstPosition = parent.getChildAdapterPosition(first).takeIf { it != RecyclerView.NO_POSITION } ?: return
        val textY = parent.paddingTop + textPaint.textSize

        // Lines before the first column of every segment on screen.
        var segmentStart: Int? = firstPosition
        var nextStartX = parent.width.toFloat()
        while (segmentStart != null) {
            val next = dataProvider.findNextSegmentStartPosition(segmentStart)
            val nextView = next?.let { parent.findViewHolderForAdapterPosition(it)?.itemView }
            val startView = parent.findViewHolderForAdapterPosition(segmentStart)?.itemView
            if (startView != null && segmentStart != firstPosition) {
                canvas.drawLine(startView.left.toFloat(), 0f, startView.left.toFloat(), parent.height.toFloat(), linePaint)
            }
            nextStartX = nextView?.left?.toFloat() ?: parent.width.toFloat()
            dataProvider.getSegmentName(segmentStart)?.let { name ->
                textPaint.getTextBounds(name, 0, name.length, textBounds)
                val left = (startView?.left?.toFloat() ?: 0f).coerceAtLeast(0f) + textPadding
                // The name is pushed left by the next segment instead of overlapping its line.
                val x = left.coerceAtMost(nextStartX - textBounds.width() - textPadding)
                canvas.drawText(name, x, textY, textPaint)
            }
            segmentStart = next?.takeIf { nextView != null }
        }
    }
}
