package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.widget.ImageViewCompat

/**
 * An image button whose icon follows the button's tint list (app:tint), also for icons set later
 * with setImageResource; a disabled button shows its icon in the tint's disabled colour.
 */
class TintedImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        ImageViewCompat.getImageTintList(this)?.let { ImageViewCompat.setImageTintList(this, it) }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refreshDrawableState()
    }
}
