/*
 * Inflates a fixed layout into itself and paints the theme's second elevation surface colour as
 * its background. It has only a constructor, keeps no state and offers no methods to change what
 * it shows.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import databinding.TaViewHotelsNotAvailableBinding

internal class HotelsNotAvailableVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(TaViewHotelsNotAvailableBinding::bind)

    init {
        // The layout is added as children of this view, and the background is set on this view
        // itself.
        inflate(context, R.layout.ta_view_hotels_not_available, this)
        setBackgroundColor(context.getColorFromAttr(R.attr.ta_elevationSurface2))
    }
}
