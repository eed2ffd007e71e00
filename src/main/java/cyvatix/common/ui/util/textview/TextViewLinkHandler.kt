package cyvatix.common.ui.util.textview

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A movement method for TextViews with links: a tapped link goes to [onLinkClicked] with its
 * url instead of opening a browser on its own.
 */
class TextViewLinkHandler(private val onLinkClicked: (url: String) -> Unit) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)

        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())

        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
        return if (link != null) {
            onLinkClicked(link.url)
            true
        } else {
            super.onTouchEvent(widget, buffer, event)
        }
    }
}
