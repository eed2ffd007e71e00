package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaViewInfoBarBinding

/**
 * A custom view that displays info with an icon.
 *
 * This view consists of a ImageView indicating additional information and a text label.
 *
 * @constructor Creates a new InfoBarView with the specified context, attributes, and default style attribute.
 * @param context The context in which the view is created.
 * @param attrs The attribute set for the view (optional).
 * @param defStyleAttr The default style attribute for the view (optional).
 */
internal class InfoBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(TaViewInfoBarBinding::bind)

    init {
        // Inflates into this view, so the binding can bind to it afterwards.
        inflate(context, R.layout.ta_view_info_bar, this)
        // Fills the parent's width and wraps height even when built from code without layout
        // params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Vertical stacking of the icon and text comes from this orientation rather than from the
        // layout file.
        orientation = VERTICAL
    }

    /**
     * Sets the information text and corresponding icon for the bar.
     *
     * @param description The textual description to be displayed.
     * @param iconDrawableRes The resource identifier of the icon to be displayed.
     */
    fun setInfo(description: String, @DrawableRes iconDrawableRes: Int) {
        // Text and icon are replaced on every call; nothing is kept from a previous one.
        binding.description.text = description
        binding.icon.setImageResource(iconDrawableRes)
    }
}
