package cyvatix.profile.auth.impl

import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The clickable phrase of the login rules ([clickableText] inside [text]): opens the licence
 * agreement. Drawn without underline in the link colour.
 */
class RulesClickableSpan(
    private val text: Spannable,
    private val fragment: LoginFragment,
    private val clickableText: String,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        fragment.presenter?.onRulesClicked()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    override fun toString(): String = "RulesClickableSpan(${text.indexOf(clickableText)})"
}
