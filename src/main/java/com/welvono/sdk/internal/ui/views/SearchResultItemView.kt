/*
 * Draws a loading placeholder for a search result with two separate skeleton areas, one over
 * images and one over texts. Both get the same theme mask and shimmer colors and one shared corner
 * preset, and both are shown at once. They are then given one shared shimmer direction, so the two
 * areas sweep the same way.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import app.ui.binding.HotelSkeletonBinding
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.isRtl

internal class SearchResultItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding(HotelSkeletonBinding::bind)

    init {
        inflate(context, R.layout.ta_view_search_result_item, this)

        // One preset feeds both masks, so their rounded corners match.
        val cornerRadius = CornerRadius.CornerRadiusPresetL

        binding.imagesSkeleton.apply {
            maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            maskCornerRadius = getDp(cornerRadius.cornerRadius)
            showSkeleton()
        }

        binding.textsSkeleton.apply {
            maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            maskCornerRadius = getDp(cornerRadius.cornerRadius)
            showSkeleton()
        }

        // Chosen once and assigned to both skeletons. With an RTL context the shimmer runs right
        // to left in both areas.
        val shimmerDirection = if (context.isRtl) SkeletonShimmerDirection.RIGHT_TO_LEFT
        else SkeletonShimmerDirection.LEFT_TO_RIGHT

        binding.imagesSkeleton.shimmerDirection = shimmerDirection
        binding.textsSkeleton.shimmerDirection = shimmerDirection
    }
}
