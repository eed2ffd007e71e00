/*
 * A link span that opens its URL in a Custom Tab tinted with the app's accent colour, instead of
 * sending a plain browser intent.
 */
package com.calbelor.ui.utils.span

import android.net.Uri
import android.text.style.URLSpan
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.calbelor.ui.R

class CustomTabsUrlSpan(string: String) : URLSpan(string) {

    /**
     * The intent is rebuilt on each click from the clicked view's context; url is the string
     * passed to the constructor.
     */
    override fun onClick(widget: View) {
        val builder = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(widget.context, R.color.hl_accent))
            .enableUrlBarHiding()
            .setShowTitle(true)

        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(widget.context, Uri.parse(url))
    }
}
