/*
 * Shows a loading placeholder for a ticket. Its layout is inflated into the view, then the
 * skeleton inside gets mask and shimmer colors from the theme and a preset corner radius. It is
 * shown at once and shimmers right to left for an RTL context, left to right otherwise.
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

internal class TicketSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * First read in init after inflate, so the child views it looks up already exist.
     */
    private val binding by viewBinding(SkeletonBinding::bind)

    init {
        inflate(context, R.layout.ta_view_ticket_skeleton, this)

        binding.skeleton.apply {
            maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            maskCornerRadius = getDp(CornerRadius.CornerRadiusPresetL.cornerRadius)
            showSkeleton()
        }

        binding.skeleton.shimmerDirection = if (context.isRtl) SkeletonShimmerDirection.RIGHT_TO_LEFT
        else SkeletonShimmerDirection.LEFT_TO_RIGHT
    }
}
