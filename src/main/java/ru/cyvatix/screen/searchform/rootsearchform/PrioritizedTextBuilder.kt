package ru.cyvatix.screen.searchform.rootsearchform

import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Joins short texts into one line in order of importance: the first non-empty text gets the
 * primary colour, every later one the secondary colour, e.g. "5 March, Tuesday".
 */
class PrioritizedTextBuilder(
    @ColorInt private val primaryColor: Int,
    @ColorInt private val secondaryColor: Int,
    private val separator: CharSequence = DEFAULT_SEPARATOR
) {

    /**
     * Null and empty texts are skipped; returns null when nothing is left.
     */
    fun getPrioritizedText(vararg texts: CharSequence?): CharSequence? {
        val parts = texts.filterNotNull().filter { it.isNotEmpty() }
        if (parts.isEmpty()) return null

        val builder = SpannableStringBuilder()
        parts.forEachIndexed { index, part ->
            if (index > 0) builder.append(separator)
            val start = builder.length
            builder.append(part)
            val color = if (index == 0) primaryColor else secondaryColor
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    companion object {
        private const val DEFAULT_SEPARATOR = ", "

        /**
         * Takes the theme's primary and secondary text colours.
         */
        fun createDefault(theme: Resources.Theme): PrioritizedTextBuilder =
            PrioritizedTextBuilder(
                primaryColor = theme.resolveColor(android.R.attr.textColorPrimary, Color.BLACK),
                secondaryColor = theme.resolveColor(android.R.attr.textColorSecondary, Color.GRAY)
            )

        /**
         * The attribute may hold a plain colour or a colour state list; the latter gives its
         * default colour. Falls back to [fallback] when the theme does not define the attribute.
         */
        @ColorInt
        private fun Resources.Theme.resolveColor(@AttrRes attr: Int, @ColorInt fallback: Int): Int {
            val value = TypedValue()
            if (!resolveAttribute(attr, value, true)) return fallback
            return when {
                value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> value.data
                value.resourceId != 0 -> resources.getColorStateList(value.resourceId, this).defaultColor
                else -> fallback
            }
        }
    }
}
