package com.calbelor.ui.screen.hotel.browser.view.appbar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The browser's app bar: title, page address (with a lock for secure pages) and a thin page
 * loading progress line that hides at 100%.
 */
class BrowserToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }
    private val urlView = TextView(context).apply {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MIDDLE
    }
    private val progressView = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(urlView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bindTo(model: BrowserAppBarModel) {
        titleView.text = model.title
        urlView.text = model.url.orEmpty()
        urlView.visibility = if (model.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        val lock = if (model.securityLevel == SecurityLevel.SECURE) android.R.drawable.ic_lock_lock else 0
        urlView.setCompoundDrawablesWithIntrinsicBounds(lock, 0, 0, 0)
    }

    fun updateLoadingProgress(progress: Int) {
        progressView.progress = progress
        progressView.visibility = if (progress >= 100) View.GONE else View.VISIBLE
    }
}
