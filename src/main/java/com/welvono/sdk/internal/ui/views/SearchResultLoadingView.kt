/*
 * Shows a loading skeleton with a shimmer and an optional label for search results. The label
 * comes from the ta_loading_text XML attribute. The skeleton takes its mask and shimmer colors
 * from theme attributes, and the shimmer runs in the layout direction.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.isRtl
import app.ui.binding.LoadingSkeletonBinding
import logging.AppLogger

class SearchResultLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding by viewBinding(LoadingSkeletonBinding::bind)

    init {
        inflate(context, R.layout.ta_view_search_result_loading, this)
        // Attributes are applied after inflation because they write into the bound loading text,
        // and without attrs the label keeps the text from the layout.
        attrs?.let { applyAttributes(it) }

        // In right-to-left layouts the shimmer moves right to left, matching the reading
        // direction.
        val direction = if (context.isRtl()) {
            SkeletonShimmerDirection.RIGHT_TO_LEFT
        } else {
            SkeletonShimmerDirection.LEFT_TO_RIGHT
        }

        binding.progressSkeleton.apply {
            maskColor = context.getColorFromAttr(R.attr.ta_primary)
            shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            // A radius of 0 gives the mask square corners.
            maskCornerRadius = getDp(0)
            showSkeleton()
            shimmerDirection = direction
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        // Any failure while reading is logged instead of thrown, and the typed array is recycled
        // in every case. A missing attribute yields null, which leaves the label empty.
        context.theme.obtainStyledAttributes(attrs, R.styleable.TaSearchResultLoadingView, 0, 0).run {
            try {
                val text = getString(R.styleable.TaSearchResultLoadingView_ta_loading_text)
                binding.loadingText.text = text
            } catch (e: Throwable) {
                AppLogger.logError(e, "Can't apply attributes SearchResultLoadingView")
            } finally {
                recycle()
            }
        }
    }
}
