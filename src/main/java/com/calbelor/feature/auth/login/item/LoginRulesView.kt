/*
 * Shows the sign-in terms text with one part turned into a link to the model's EULA URL. bindTo
 * rebuilds the spannable on every bind, and onFinishInflate sets the movement method once so the
 * link can take taps. create inflates the view and stores the relay.
 */
package com.calbelor.feature.auth.login.item

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cyvatix.common.ui.util.getString
import com.calbelor.feature.auth.R
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction
import com.calbelor.feature.auth.login.LoginMvpView.ViewModel.RulesModel
import com.calbelor.ui.utils.span.CustomTabsUrlSpan
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class LoginRulesView(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs),
    ItemView<RulesModel> {

    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Without LinkMovementMethod the span is drawn, but tapping it does nothing.
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun bindTo(model: RulesModel) {
        val fullText = getString(R.string.hl_auth_rules)
        // The URL is formatted into the clickable string, and that exact string must occur inside
        // fullText.
        val clickableText = getString(R.string.hl_auth_rules_clickable, model.eulaUrl)
        val spannable = SpannableString(fullText)
        // If clickableText is not found, indexOf returns -1 and setSpan throws. For example,
        // "Accept the terms" with "the terms" gives start 7 and end 16.
        val spanStart = fullText.indexOf(clickableText)
        val spanEnd = spanStart + clickableText.length
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span outside the link.
        spannable.setSpan(CustomTabsUrlSpan(model.eulaUrl), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
    }

    companion object {
        fun create(parent: ViewGroup, viewActions: PublishRelay<ViewAction>): LoginRulesView =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_auth_rules, parent, false) as LoginRulesView).apply {
                this.viewActions = viewActions
            }
    }
}
