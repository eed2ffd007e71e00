/*
 * Full-size loader view that inflates its layout into itself and paints a theme-driven surface
 * color behind it.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.ResourceIds
import app.ui.binding.LoaderBinding
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class AnimatedLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding(LoaderBinding::bind)

    init {
        // Passing this as the root attaches the layout's views directly to this ConstraintLayout.
        inflate(context, ResourceIds.layout.ta_view_animated_loader, this)
        setBackgroundColor(context.getColorFromAttr(ResourceIds.attr.ta_elevationSurface2))
    }
}
