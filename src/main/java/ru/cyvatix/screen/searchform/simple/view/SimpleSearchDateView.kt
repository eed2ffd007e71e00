/*
 * Shows a search date inside a RelativeLayout that inflates its own child views and takes a direct
 * or return look from an XML attribute. The constructor reads the attribute, inflates the children
 * and then applies the type, in that order, because the type setup looks up child views. Callers
 * pass "yyyy-MM-dd" strings to updateView to show the day, month and weekday. They must register a
 * callback with onRemoveReturnClicked before the remove button is clicked, because the click reads
 * a lateinit property.
 */
package ru.cyvatix.screen.searchform.simple.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cyvatix.common.date.DateUtils
import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.rootsearchform.PrioritizedTextBuilder

class SimpleSearchDateView : RelativeLayout {

    private val prioritizedTextBuilder: PrioritizedTextBuilder

    /**
     * Holds TYPE_DIRECT or TYPE_RETURN; assigning it after construction does not re-run setUpType,
     * so the icon and button keep their first setup.
     */
    var type: Int
    private lateinit var removeReturnListener: () -> Unit

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        prioritizedTextBuilder = PrioritizedTextBuilder.createDefault(context.theme)

        type = TYPE_DIRECT

        // Reads simple_search_type before inflation; when the attribute is absent, the type stays
        // TYPE_DIRECT.
        getCustomAttributes(attrs)
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.simple_search_date_view, this, true) as SimpleSearchDateView

        // Must run after inflate, since it finds ivCalendarType and btnRemoveReturn among the
        // inflated children.
        setUpType()

        findViewById<ImageButton>(R.id.btnRemoveReturn).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                removeReturnDate()
            }
        })
    }

    private fun removeReturnDate() {
        removeReturnListener()
    }

    fun updateView(date: String) {
        findViewById<TextView>(R.id.tvDate).text = formatDate(date)
    }

    /**
     * When returnEnabled is false, the date argument is ignored: the button is hidden and a fixed
     * string replaces the date.
     */
    fun updateView(date: String, returnEnabled: Boolean) {
        if (returnEnabled) {
            findViewById<ImageButton>(R.id.btnRemoveReturn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvDate).text = formatDate(date)
        } else {
            findViewById<ImageButton>(R.id.btnRemoveReturn).visibility = View.GONE
            findViewById<TextView>(R.id.tvDate).text = resources.getString(R.string.return_disabled_text)
        }
    }

    fun onRemoveReturnClicked(removeReturnListener: () -> Unit) {
        this.removeReturnListener = removeReturnListener
    }

    private fun getCustomAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleSearchDateView)
        // A value other than 0 or 1 matches neither branch of setUpType, leaving the icon and
        // button as the layout defines them.
        type = typedArray.getInt(R.styleable.SimpleSearchDateView_simple_search_type, TYPE_DIRECT)
        typedArray.recycle()
    }

    private fun setUpType() {
        when (type) {
            TYPE_DIRECT -> {
                findViewById<ImageView>(R.id.ivCalendarType).setImageResource(R.drawable.ic_direct_calendar)
                findViewById<ImageButton>(R.id.btnRemoveReturn).visibility = View.GONE
            }
            TYPE_RETURN -> {
                findViewById<ImageView>(R.id.ivCalendarType).setImageResource(R.drawable.ic_return_calendar)
            }
        }
    }

    /**
     * Builds two parts from the same input, the day number with the full month name and the full
     * weekday name, and passes both to the builder created with the theme in the constructor.
     */
    private fun formatDate(date: String): CharSequence? {
        val dayMonth = DateUtils.convertDateFromToWithoutDot(date, "yyyy-MM-dd", "d MMMM")
        val day = DateUtils.convertDateFromTo(date, "yyyy-MM-dd", "EEEE")
        return prioritizedTextBuilder.getPrioritizedText(dayMonth, day)
    }

    companion object {
        const val TYPE_DIRECT = 0
        const val TYPE_RETURN = 1
    }
}
