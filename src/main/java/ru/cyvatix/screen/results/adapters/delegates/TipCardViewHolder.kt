/*
 * Holds the views of one inflated tip card and offers setters that delegates call to fill it.
 * Views are looked up once when the holder is built, and delegates call the setters either once in
 * onCreateViewHolder or on every bind, depending on whether the content comes from the item.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import ru.cyvatix.base.R

/**
 * The card that the results tips share (item_result_tip_card): a title, a text and up to two
 * buttons. Texts are set once, since a tip's card never changes.
 */
class TipCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val title: TextView = view.findViewById(R.id.tipCardTitle)
    val text: TextView = view.findViewById(R.id.tipCardText)
    val button: Button = view.findViewById(R.id.tipCardButton)
    val secondButton: Button = view.findViewById(R.id.tipCardSecondButton)
    val progress: ProgressBar = view.findViewById(R.id.tipCardProgress)

    fun setTexts(@StringRes titleRes: Int, @StringRes textRes: Int) {
        title.setText(titleRes)
        text.setText(textRes)
    }

    /**
     * Forces the button visible, so it undoes an earlier hideButton on the same view.
     */
    fun setButton(@StringRes textRes: Int, onClick: () -> Unit) {
        button.visibility = View.VISIBLE
        button.setText(textRes)
        button.onSafeClick { onClick() }
    }

    fun setSecondButton(@StringRes textRes: Int, onClick: () -> Unit) {
        secondButton.visibility = View.VISIBLE
        secondButton.setText(textRes)
        secondButton.onSafeClick { onClick() }
    }

    fun hideButton() {
        button.visibility = View.GONE
    }

    companion object {
        /**
         * Inflates with the parent for layout params but without attaching, since RecyclerView
         * adds the view itself.
         */
        fun create(parent: ViewGroup): TipCardViewHolder =
            TipCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_result_tip_card, parent, false))
    }
}
