/*
 * Placeholder ticket card shown while content loads: it inflates the card layout, rounds the card,
 * and turns its primary and secondary areas into shimmering skeletons. The shimmer runs
 * right-to-left when the context is RTL and left-to-right otherwise.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.databinding.TaViewCardTicketItemBinding
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isRtl

class CardTicketItemSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding(TaViewCardTicketItemBinding::bind)

    init {
        inflate(context, ResourceIds.layout.ta_view_card_ticket_item, this)

        // Corner radii are stored as plain numbers and converted with the dp extension before
        // being applied.
        binding.card.radius = CornerRadius.Card.cornerRadius.dp

        binding.primary.apply {
            // Both skeletons take the same themed mask and shimmer colors and differ only in
            // corner radius.
            maskColor = context.getColorFromAttr(ResourceIds.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(ResourceIds.attr.ta_skeletonShimmer)
            maskCornerRadius = CornerRadius.PrimarySkeleton.cornerRadius.dp
            showSkeleton()
        }

        binding.secondary.apply {
            maskColor = context.getColorFromAttr(ResourceIds.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(ResourceIds.attr.ta_skeletonShimmer)
            maskCornerRadius = CornerRadius.SecondarySkeleton.cornerRadius.dp
            showSkeleton()
        }

        // Computed once and assigned to both skeletons so their shimmers always move in the same
        // direction.
        val shimmerDirection = if (context.isRtl()) {
            SkeletonShimmerDirection.RIGHT_TO_LEFT
        } else {
            SkeletonShimmerDirection.LEFT_TO_RIGHT
        }

        binding.primary.shimmerDirection = shimmerDirection
        binding.secondary.shimmerDirection = shimmerDirection
    }
}
