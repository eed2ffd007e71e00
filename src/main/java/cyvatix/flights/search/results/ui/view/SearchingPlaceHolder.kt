/*
 * A vertical block that inflates its own layout into itself and lets the caller fill in the title
 * and message and react to the new-search button.
 */
package cyvatix.flights.search.results.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.flights.search.results.R

/** "Nothing found" or an error in place of the tickets, with a button back to the search form. */
class SearchingPlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // Inflating with attachToRoot true adds the layout's views as children of this view, which
        // the setters then find by id.
        LayoutInflater.from(context).inflate(R.layout.view_searching_placeholder, this, true)
    }

    fun setData(title: String, message: String) {
        findViewById<TextView>(R.id.tvPlaceholderTitle).text = title
        findViewById<TextView>(R.id.tvPlaceholderMessage).text = message
    }

    fun setOnNewSearchClickListener(listener: () -> Unit) {
        findViewById<Button>(R.id.btnPlaceholderNewSearch).setOnClickListener { listener() }
    }
}
