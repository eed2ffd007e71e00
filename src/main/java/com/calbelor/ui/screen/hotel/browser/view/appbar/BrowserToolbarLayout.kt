/*
 * Builds its children in code, without a layout file: a vertical stack of an AppBar, whose custom
 * view is a column holding the title and url lines, over a horizontal ProgressBar. bindTo and
 * updateLoadingProgress are the only ways in, and both only update views that already exist.
 */
package com.calbelor.ui.screen.hotel.browser.view.appbar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calbelor.core.R
import com.calbelor.ui.view.appbar.AppBar

/**
 * The browser's app bar: a close button, title, page address (with a lock for secure pages) and a
 * thin page loading progress line that hides at 100%. Its toolbar is the screen's appBar, so the
 * close button leaves the browser as Back does.
 */
class BrowserToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }
    /**
     * The middle ellipsis keeps both the start of a long address and its tail visible.
     */
    private val urlView = TextView(context).apply {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MIDDLE
    }
    private val progressView = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        // A max of 100 matches the 0..100 progress that WebChromeClient reports, so values are set
        // as they come.
        max = 100
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            // The 16 dp end padding is converted to pixels, for example 32 px at density 2.0;
            // toInt drops any fraction.
            setPaddingRelative(0, 0, (16 * resources.displayMetrics.density).toInt(), 0)
        }
        texts.addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        texts.addView(urlView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(AppBar(context).apply {
            id = R.id.appBar
            setNavigationIcon(R.drawable.hl_ic_browser_close)
            setNavigationContentDescription(R.string.hl_browser_close)
            addView(texts, Toolbar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bindTo(model: BrowserAppBarModel) {
        titleView.text = model.title
        urlView.text = model.url.orEmpty()
        // Null and empty urls both hide the address line rather than leaving a blank row.
        urlView.visibility = if (model.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Resource 0 means no drawable, so UNKNOWN and INSECURE both clear the lock.
        val lock = if (model.securityLevel == SecurityLevel.SECURE) android.R.drawable.ic_lock_lock else 0
        urlView.setCompoundDrawablesWithIntrinsicBounds(lock, 0, 0, 0)
    }

    fun updateLoadingProgress(progress: Int) {
        progressView.progress = progress
        // Any later value below 100 shows the bar again, so a new page load brings it back.
        progressView.visibility = if (progress >= 100) View.GONE else View.VISIBLE
    }
}
