/*
 * Extends MaterialButton so that a two-line label can style its first and second lines with
 * separate text appearances, and so that single colors for text, background and icon gain a
 * half-transparent disabled state. Every setText passes through removeTextStyles and then
 * addTextStyles, so spans are rebuilt rather than stacked. Setters that change a style reassign
 * text to itself to rerun that path. Styled attributes are read once at construction, and icon
 * padding is remembered separately and applied only while the label has text.
 */
package cyvatix.common.ui.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.annotation.StyleRes

import cyvatix.common.ui.R
import cyvatix.common.ui.extension.colorStateListOf
import cyvatix.common.ui.text.style.MultilineEllipsisSpan
import cyvatix.common.ui.text.style.TextAppearanceSpan

import com.google.android.material.button.MaterialButton
import com.google.android.material.theme.overlay.MaterialThemeOverlay

import kotlin.math.roundToInt

class CyvatixButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.materialButtonStyle,
    defStyleRes: Int = R.style.ButtonStyle
) : MaterialButton(
    MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes),
    attrs,
    defStyleAttr
) {
    @Px
    private var originIconPadding = 0
    /**
     * Stores the last tint passed to setBackgroundTintList, so that setElevation can reapply it
     * under the new elevation rule.
     */
    private var originBackgroundTintList: ColorStateList? = null

    /**
     * Style resource ids, where -1 means no appearance for that line. updateTextAppearanceSpans
     * rebuilds the spans from these ids.
     */
    @IdRes
    private var firstLineTextAppearanceId = -1

    @IdRes
    private var secondLineTextAppearanceId = -1

    private var firstLineTextAppearanceSpan: TextAppearanceSpan? = null
    private var secondLineTextAppearanceSpan: TextAppearanceSpan? = null

    init {
        obtainStyledAttributes(getContext(), attrs, defStyleAttr, defStyleRes)
    }

    fun setFirstLineTextAppearance(@StyleRes resId: Int) {
        firstLineTextAppearanceId = resId
        // The span captures the current textColors. Assigning text = text then reruns setText so
        // the new span reaches the displayed label.
        firstLineTextAppearanceSpan = if (resId != -1) {
            TextAppearanceSpan(context, resId, textColors)
        } else {
            null
        }
        text = text
    }

    fun setSecondLineTextAppearance(@StyleRes resId: Int) {
        secondLineTextAppearanceId = resId
        secondLineTextAppearanceSpan = if (resId != -1) {
            TextAppearanceSpan(context, resId, textColors)
        } else {
            null
        }
        text = text
    }

    private fun addTextStyles(text: CharSequence): SpannedString {
        return SpannableStringBuilder(text).apply {
            // Example: "Pay\n$10" gives index 3, so the first-line span covers 0 to 3 and the
            // second-line span covers 4 up to the next separator or, here, the end at 7. Text
            // without a separator gets no appearance spans.
            val firstNewLineIndex = indexOf(System.lineSeparator())
            if (firstNewLineIndex != -1) {
                firstLineTextAppearanceSpan?.let {
                    setSpan(it, 0, firstNewLineIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                secondLineTextAppearanceSpan?.let {
                    val start = firstNewLineIndex + 1
                    val end = indexOf(System.lineSeparator(), start).takeUnless { it == -1 } ?: length
                    setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // The ellipsis span always covers the whole text and receives the first-line span,
            // even when that span is null.
            setSpan(
                MultilineEllipsisSpan(firstLineTextAppearanceSpan), 0, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.run(::SpannedString)
    }

    /**
     * Strips the span types this class adds, so re-setting text that is already styled does not
     * accumulate duplicates.
     */
    private fun removeTextStyles(text: CharSequence): SpannedString =
        SpannableStringBuilder(text).apply {
            getSpans(0, length, TextAppearanceSpan::class.java).forEach { span ->
                removeSpan(span)
            }

            getSpans(0, length, MultilineEllipsisSpan::class.java).forEach { span ->
                removeSpan(span)
            }
        }.run(::SpannedString)

    private fun obtainStyledAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.CyvatixButton, defStyleAttr, defStyleRes).apply {
            // Appearance ids are stored before the colors are read, because setTextColor rebuilds
            // spans only for ids already stored. A missing attribute defaults to the current
            // field, which keeps -1.
            setFirstLineTextAppearance(
                getResourceId(R.styleable.CyvatixButton_firstLineTextAppearance, firstLineTextAppearanceId)
            )
            setSecondLineTextAppearance(
                getResourceId(R.styleable.CyvatixButton_secondLineTextAppearance, secondLineTextAppearanceId)
            )
            getColorStateList(R.styleable.CyvatixButton_android_textColor)?.let(::setTextColor)
            getColorStateList(R.styleable.CyvatixButton_backgroundTint)?.let(::setBackgroundTintList)
            getColorStateList(R.styleable.CyvatixButton_iconTint)?.let(::setIconTint)
            iconPadding = getDimensionPixelSize(R.styleable.CyvatixButton_iconPadding, originIconPadding)
            // Elevation is read last because setElevation reapplies the stored background tint.
            // That decides under the final elevation whether a disabled state is added.
            elevation = getDimensionPixelSize(R.styleable.CyvatixButton_elevation, 0).toFloat()
        }.recycle()
    }

    override fun setTextColor(color: Int) {
        // A single color becomes a one-color list, which addDisableState then turns stateful.
        setTextColor(colorStateListOf(color))
    }

    override fun setTextColor(colors: ColorStateList) {
        addDisableState(colors).run {
            // Rebuilds the spans with the stateful list so that styled lines take the same
            // disabled color on the next setText.
            updateTextAppearanceSpans(this)
            super.setTextColor(this)
        }
    }

    private fun updateTextAppearanceSpans(colors: ColorStateList) {
        firstLineTextAppearanceSpan = if (firstLineTextAppearanceId != -1) {
            TextAppearanceSpan(context, firstLineTextAppearanceId, colors)
        } else {
            null
        }
        secondLineTextAppearanceSpan = if (secondLineTextAppearanceId != -1) {
            TextAppearanceSpan(context, secondLineTextAppearanceId, colors)
        } else {
            null
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // Null text stays null. Icon padding is judged on the incoming text, so null or empty text
        // hides the padding.
        val newText = text?.let { removeTextStyles(it).let(::addTextStyles) }
        correctIconPadding(text, originIconPadding)
        super.setText(newText, type)
    }

    override fun setBackgroundTintList(tintList: ColorStateList?) {
        originBackgroundTintList = tintList
        super.setBackgroundTintList(
            if (elevation == 0f) {
                tintList?.run(::addDisableState)
            } else {
                tintList
            }
        )
    }

    override fun setIconTint(tintList: ColorStateList?) {
        super.setIconTint(tintList?.run(::addDisableState))
    }

    override fun setIconPadding(@Px iconPadding: Int) {
        originIconPadding = iconPadding
        correctIconPadding(text, iconPadding)
        // Reassigning text reruns setText, which corrects the padding again from the stored
        // origin.
        text = text
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        backgroundTintList = originBackgroundTintList
    }

    private fun addDisableState(colors: ColorStateList): ColorStateList {
        // Stateful lists and a default color of 0 pass through unchanged. Example: 0xFF2196F3 gets
        // alpha 255 × 0.5 = 127.5, which rounds to 128 and gives 0x802196F3 as the disabled color.
        return if (!colors.isStateful && colors.defaultColor != 0) {
            val defaultColor = colors.defaultColor
            val disabledColor = Color.argb(
                (0.5 * Color.alpha(defaultColor)).roundToInt(),
                Color.red(defaultColor),
                Color.green(defaultColor),
                Color.blue(defaultColor)
            )
            // Enabled and activated maps to the faded color, enabled alone maps to the default,
            // and the empty set catches every other state, such as disabled.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_activated) to disabledColor,
                intArrayOf(android.R.attr.state_enabled) to defaultColor,
                intArrayOf() to disabledColor
            )
            colorStateListOf(*states)
        } else {
            colors
        }
    }

    // Icon padding is applied only when the button has text
    private fun correctIconPadding(text: CharSequence?, @Px originIconPadding: Int) {
        // Calls super directly so that the stored originIconPadding is not overwritten and setText
        // is not rerun.
        super.setIconPadding(if (text.isNullOrEmpty()) 0 else originIconPadding)
    }
}
