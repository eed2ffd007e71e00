package com.calbelor.ui.view.badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * One small rounded label of a hotel card: a coloured hotel badge, a rating, a city name...
 */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        val pad = dp(6)
        setPadding(pad, dp(2), pad, dp(2))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        maxLines = 1
    }

    /** [color] is "#RRGGBB"; an unparsable colour keeps the default text colour on no fill. */
    fun bindTo(title: String, color: String?) {
        text = title
        val parsed = color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        if (parsed != null) {
            background = GradientDrawable().apply {
                cornerRadius = dp(4).toFloat()
                setColor(parsed)
            }
            setTextColor(Color.WHITE)
        } else {
            background = null
        }
    }

    /** The badge of a hotel outside the searched city: the city's name. */
    fun bindCity(cityName: String) {
        text = cityName
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
