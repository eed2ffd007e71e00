/*
 * Shows a static placeholder for a country list. It inflates its layout into itself, then styles
 * the skeleton inside with mask and shimmer colors from the theme and a preset corner radius. It
 * shows the mask right away and runs the shimmer in the context's reading direction. All work
 * happens once, at construction.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import app.ui.binding.SkeletonBinding
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.isRtl

internal class CountryListSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Bound on first read, which happens only after inflate below has attached the layout's
     * children, so the lookup finds them.
     */
    private val binding by viewBinding(SkeletonBinding::bind)

    init {
        inflate(context, R.layout.ta_view_country_list_skeleton, this)

        binding.skeleton.apply {
            maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            maskCornerRadius = getDp(CornerRadius.CornerRadiusPresetL.cornerRadius)
            showSkeleton()
        }

        binding.skeleton.shimmerDirection = if (context.isRtl) {
            SkeletonShimmerDirection.RIGHT_TO_LEFT
        } else {
            SkeletonShimmerDirection.LEFT_TO_RIGHT
        }
    }
}
