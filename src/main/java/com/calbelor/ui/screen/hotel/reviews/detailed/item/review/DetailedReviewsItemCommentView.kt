package com.calbelor.ui.screen.hotel.reviews.detailed.item.review

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview

/**
 * One comment of a review; positive comments are prefixed "+", negative ones "−".
 */
class DetailedReviewsItemCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Height of one text line, used to turn the container height into a line limit. */
    val lineSpacing: Int
        get() = lineHeight

    fun bind(type: HotelReview.CommentType, comment: String) {
        text = when (type) {
            HotelReview.CommentType.POSITIVE -> "+ $comment"
            HotelReview.CommentType.NEGATIVE -> "\u2212 $comment"
            HotelReview.CommentType.NEUTRAL -> comment
        }
    }

    companion object {
        fun create(parent: ViewGroup, type: HotelReview.CommentType, text: String): DetailedReviewsItemCommentView =
            DetailedReviewsItemCommentView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                bind(type, text)
            }
    }
}
