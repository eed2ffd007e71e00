/*
 * Shows the search summary text and drives the toolbar's subscribe control from a
 * SubscribeButtonState. The view inflates nothing itself, so both methods look up, on every call,
 * children that its layout must already hold.
 */
package cyvatix.flights.search.results.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import cyvatix.flights.search.results.R

/** The toolbar of the searching and results screens: the search's route and dates, and the subscribe button. */
class SearchParamsToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setParamsText(text: CharSequence) {
        findViewById<TextView>(R.id.tvSearchParams).text = text
    }

    fun setUpSubscribeButton(state: SubscribeButtonState) {
        val button = findViewById<ImageView>(R.id.btnToolbarSubscribe)
        // The progress bar is looked up as nullable: when no child has that id, only the button is
        // updated.
        val progress = findViewById<ProgressBar?>(R.id.pbToolbarSubscribe)
        // PROGRESS swaps the button for the spinner; for example, SUBSCRIBED gives a visible,
        // selected button described as unsubscribe.
        button.visibility = if (state == SubscribeButtonState.HIDDEN || state == SubscribeButtonState.PROGRESS) View.GONE else View.VISIBLE
        progress?.visibility = if (state == SubscribeButtonState.PROGRESS) View.VISIBLE else View.GONE
        button.isSelected = state == SubscribeButtonState.SUBSCRIBED
        button.contentDescription = context.getString(
            if (state == SubscribeButtonState.SUBSCRIBED) R.string.searching_unsubscribe else R.string.searching_subscribe
        )
    }
}
