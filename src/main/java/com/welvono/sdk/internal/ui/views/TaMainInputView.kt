/*
 * Provides a rounded input field with a leading icon and a text view. At construction it inflates
 * its layout and paints a rounded background in the theme's secondary surface color. When XML
 * attributes are given, it passes the drawable, tint and hint they hold through the same setters
 * callers use later.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaViewMainInputBinding
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable

internal class TaMainInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding(TaViewMainInputBinding::bind)

    init {
        inflate(context, R.layout.ta_view_main_input, this)

        val cornerRadius = CornerRadius.Input
        background = getRoundRectDrawable(
            cornerRadius.value,
            cornerRadius.value,
            cornerRadius.value,
            cornerRadius.value,
            context.getColorFromAttr(R.attr.ta_surfaceSecondary)
        )

        // Skipped when the view is built from code without attributes, which leaves hint, icon and
        // tint as the layout sets them.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TaMainInputView, 0, 0)

            val iconIconDrawable = typedArray.getDrawable(R.styleable.TaMainInputView_ta_drawable)
            val iconTintTypedValue = typedArray.getResourceId(R.styleable.TaMainInputView_ta_drawable_tint, 0)
            val hint = typedArray.getString(R.styleable.TaMainInputView_ta_hint)

            // All values are read out before recycle, since the typed array must not be used after
            // it is returned.
            typedArray.recycle()

            setHint(hint)
            setIcon(iconIconDrawable)
            // A tint of 0 means the attribute was absent, so no tint is applied.
            if (iconTintTypedValue != 0) setIconTint(iconTintTypedValue)
        }
    }

    val textView: TextView
        get() = binding.text

    fun setHint(hint: String?) {
        binding.text.hint = hint
    }

    fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
    }

    fun setIconResource(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    /**
     * Takes a color resource id, not a color value. The id is resolved against the context and
     * applied as a single-color list for every state.
     */
    fun setIconTint(@ColorRes color: Int) {
        val tintColor = ContextCompat.getColor(context, color)
        ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(tintColor))
    }

    fun setText(text: String?) {
        binding.text.text = text
    }
}
