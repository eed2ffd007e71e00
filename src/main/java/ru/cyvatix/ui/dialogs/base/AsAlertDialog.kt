/*
 * Builds a dialog view in code: a vertical column with a title, a message and a right-aligned row
 * holding the negative button and then the positive button. Every part starts GONE and becomes
 * visible only when a setter gives it non-empty text, so a subclass shows exactly the parts it
 * fills in. The setters write to view fields that exist only between onCreateView and
 * onDestroyView, and outside that window they do nothing. Button clicks go to the open click
 * methods, which dismiss.
 */
package ru.cyvatix.ui.dialogs.base

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.R
import com.google.android.material.button.MaterialButton

/**
 * The app's alert dialog: a title, a message and up to two buttons. Subclasses fill the texts in
 * onViewCreated and react to the buttons; a button with an empty text is hidden, and either button
 * closes the dialog.
 */
open class AsAlertDialog : DialogFragment() {

    /**
     * These fields hold views only while the view exists; onDestroyView clears them so the
     * fragment keeps no destroyed views.
     */
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var positiveButton: Button? = null
    private var negativeButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 24dp on the sides and top, but only 8dp at the bottom, where the button row already adds
        // 16dp above itself.
        val padding = dp(24)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, dp(8))
        }
        titleView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            // Stays GONE until showText receives non-empty text, so an unused title takes no
            // space.
            visibility = View.GONE
        }
        messageView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(0, dp(12), 0, 0)
            visibility = View.GONE
        }
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            setPadding(0, dp(16), 0, 0)
        }
        // The negative button is added first, so with Gravity.END the pair sits at the right edge
        // as negative, then positive.
        negativeButton = MaterialButton(context, null, R.attr.buttonBarButtonStyle).apply {
            visibility = View.GONE
            setOnClickListener { onNegativeButtonClick() }
        }
        positiveButton = MaterialButton(context, null, R.attr.buttonBarButtonStyle).apply {
            visibility = View.GONE
            setOnClickListener { onPositiveButtonClick() }
        }
        buttons.addView(negativeButton)
        buttons.addView(positiveButton)
        root.addView(titleView)
        root.addView(messageView)
        root.addView(buttons)
        return root
    }

    override fun onDestroyView() {
        titleView = null
        messageView = null
        positiveButton = null
        negativeButton = null
        super.onDestroyView()
    }

    /**
     * Called before onCreateView or after onDestroyView, this does nothing, because showText
     * returns on a null view.
     */
    fun setTitle(title: String) = titleView.showText(title)

    /**
     * getString needs the fragment to be attached to a context.
     */
    fun setTitle(@StringRes titleRes: Int) = setTitle(getString(titleRes))

    fun setMessage(message: String) = messageView.showText(message)

    fun setMessage(@StringRes messageRes: Int) = setMessage(getString(messageRes))

    fun setPositiveBtnText(text: String) = positiveButton.showText(text)

    fun setPositiveBtnText(@StringRes textRes: Int) = setPositiveBtnText(getString(textRes))

    fun setNegativeBtnText(text: String) = negativeButton.showText(text)

    fun setNegativeBtnText(@StringRes textRes: Int) = setNegativeBtnText(getString(textRes))

    /** Closes the dialog; subclasses report the choice after calling super. */
    open fun onPositiveButtonClick() {
        // dismissAllowingStateLoss still closes the dialog when state has already been saved,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    /** Closes the dialog; subclasses report the choice after calling super. */
    open fun onNegativeButtonClick() {
        dismissAllowingStateLoss()
    }

    private fun TextView?.showText(text: String) {
        // A null receiver means no view exists at this moment; the text is dropped, not queued.
        this ?: return
        this.text = text
        // An empty string hides the view again, so setting "" removes a part that was shown.
        visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Converts dp to pixels by screen density and truncates: at density 2.75, 24dp gives 66 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
