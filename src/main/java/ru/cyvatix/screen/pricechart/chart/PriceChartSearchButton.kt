package ru.cyvatix.screen.pricechart.chart

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.inSpans

/**
 * The search button of the price chart: its text, with an optional smaller hint line under it
 * (such as the passenger count the price is for).
 */
class PriceChartSearchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    private var label: CharSequence = ""
    private var hint: String? = null

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Called from the super constructor before the fields exist, so the plain text is set then.
        @Suppress("SENSELESS_COMPARISON")
        if (label == null) return super.setText(text, type)
        label = text?.toString().orEmpty().substringBefore('\n')
        super.setText(compose(), type)
    }

    fun setHintText(hintText: String?) {
        hint = hintText
        super.setText(compose(), BufferType.SPANNABLE)
    }

    private fun compose(): CharSequence = SpannableStringBuilder(label).apply {
        hint?.takeIf { it.isNotBlank() }?.let { append('\n').inSpans(RelativeSizeSpan(0.75f)) { append(it) } }
    }
}
