/*
 * Renders one hotel review row with the author, a relative or absolute date, a rating badge, a
 * clickable provider logo and a stack of comment views. bindTo fills these pieces, and the date is
 * posted so the date view's width can pick a date format. After each layout, unless the row's
 * height is wrap_content, the comments' maxLines are recomputed from the container height so one
 * or two comments fit. Logo clicks go to the screenActions relay that create assigns, and
 * globalLayoutsDisposable is disposed and cleared on detach.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item.review

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.facebook.drawee.backends.pipeline.Fresco
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ScreenAction
import com.calbelor.ui.utils.kotlin.desiredWidth
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.kotlin.DateUtils.daysBetween
import com.ixdelia.utils.kotlin.time

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.hl_hotel_review_item.view.*

import kotlin.math.floor

import org.threeten.bp.LocalDate

class DetailedReviewsItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs), ItemView<HotelReview> {

    @JvmField
    var screenActions: PublishRelay<ScreenAction>? = null
    @JvmField
    var globalLayoutsDisposable: Disposable? = null

    /**
     * Inflates into this view with attachToRoot true. In edit mode it binds a sample review so
     * layout previews show content.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_hotel_review_item, this, true)
        orientation = VERTICAL
        if (isInEditMode) {
            bindTo(HotelReview(
                    "Василий Пупкин",
                    listOf(
                            HotelReview.Comment(
                                    HotelReview.CommentType.POSITIVE,
                                    "Хорошее расположение."
                            ),
                            HotelReview.Comment(
                                    HotelReview.CommentType.NEGATIVE,
                                    "Пиво невкусное."
                            )
                    ),
                    LocalDate.now(),
                    100,
                    "",
                    com.calbelor.api.model.HotelReview.Gate(0, "", ""),
                    ""
            ))
        }
    }

    override fun bindTo(model: HotelReview, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    override fun bindTo(model: HotelReview) {
        nameView.text = model.author
        // Posted to the message queue so the width check runs later. If the width is still 0, the
        // available width is negative, no candidate fits, and the short numeric date is used.
        post { showDaysBeforeOrDate(dateView, model.date) }
        ratingView.bindTo(model.rating)
        setUpLogo(model)
        setUpReview(model.review)
    }

    @SuppressLint("SetTextI18n")
    fun showDaysBeforeOrDate(textView: TextView, date: LocalDate) {
        // Today gives 0 and the today string. A value of 1 to 30 uses the plural, so 5 yields the
        // five-days form. Any other value, including a negative one for a future date, falls
        // through to a formatted date.
        val daysBetween = daysBetween(date, LocalDate.now())
        textView.text = when (daysBetween) {
            0 -> textView.resources.getString(R.string.hl_days_today)
            in 1..30 -> textView.resources.getQuantityString(R.plurals.hl_days_ago, daysBetween, daysBetween)
            else -> {
                val shortSpannable = SpannableString(DateUtils.formatDateTime(
                        textView.context,
                        date.time,
                        (DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                ))
                // The first format that fits into the text view's width wins
                listOf(
                        SpannableString(DateUtils.formatDateTime(
                                textView.context,
                                date.time,
                                (DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
                        )),
                        SpannableString(DateUtils.formatDateTime(
                                textView.context,
                                date.time,
                                (DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
                        )),
                        shortSpannable
                ).firstOrNull {
                    // Strict less-than against the width inside the padding. With a width of 300
                    // and padding of 16 on each side, a candidate must measure under 268 px.
                    val availableWidth = textView.width - textView.paddingStart - textView.paddingEnd
                    it.desiredWidth(textView.paint) < availableWidth
                }?.toString() ?: shortSpannable.toString()
            }
        }
    }

    private fun setUpLogo(model: HotelReview) {
        // With a blank logo URL the image and click listener are cleared, so a recycled view does
        // not keep the previous review's logo and listener.
        if (!model.gateLogoUrl.isBlank()) {
            providerLogo.controller = Fresco.newDraweeControllerBuilder()
                    .setUri(model.gateLogoUrl)
                    .setOldController(providerLogo.controller)
                    .build()
            providerLogo.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The gate and url come from the model captured at bind time, so the listener
                    // is replaced on every bind with a non-blank logo.
                    screenActions?.accept(ScreenAction.OnLogoClick(model.gate, model.url))
                }
            })
        } else {
            providerLogo.controller = null
            providerLogo.setOnClickListener(null)
        }
    }

    override fun onDetachedFromWindow() {
        globalLayoutsDisposable?.dispose()
        globalLayoutsDisposable = null
        super.onDetachedFromWindow()
    }

    private fun setUpReview(review: List<HotelReview.Comment>) {
        // Cleared on every bind so a recycled row does not keep earlier comments.
        textContainer.removeAllViews()
        for ((type, text) in review) {
            val commentView = DetailedReviewsItemCommentView.create(textContainer, type, text)
            textContainer.addView(commentView)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Only fixed-height rows are trimmed. Container child counts other than 1 or 2 leave
        // maxLines untouched.
        if (layoutParams.height == LayoutParams.WRAP_CONTENT) return
        when (textContainer.childCount) {
            1 -> recalculateSingleReviewMaxLines()
            2 -> recalculateMultiReviewMaxLines()
        }
    }

    fun recalculateSingleReviewMaxLines() {
        val commentView = textContainer.getChildAt(0) as DetailedReviewsItemCommentView
        // The container height divided by the comment's line spacing, rounded down. For example,
        // 200 / 48 gives 4 lines.
        commentView.maxLines = floor(textContainer.height.toDouble() / commentView.lineSpacing).toInt()
    }

    // Splits the available lines between two comments, giving the first one up to 65% of them
    // unless the second one needs less than its share
    fun recalculateMultiReviewMaxLines() {
        val textView1 = textContainer.getChildAt(0) as DetailedReviewsItemCommentView
        val textView2 = textContainer.getChildAt(1) as DetailedReviewsItemCommentView
        // Subtracts the divider drawn between the two comments. For example, a height of 500, a
        // divider of 20 and a line spacing of 40 give floor(480 / 40) = 12 lines.
        val availableHeight = Math.floor(
                (textContainer.height - textContainer.dividerDrawable.intrinsicHeight).toDouble()
                        / textView1.lineSpacing
        ).toInt()
        // round(12 * 0.65) = 8 lines for the first comment's share, leaving 4 lines for the
        // second.
        val oneLinearReviewLinesCount = Math.round(availableHeight * 0.65).toInt()
        val twoLinearReviewLinesCount = availableHeight- oneLinearReviewLinesCount
        val firstHeight: Int
        // When the first comment is longer, the second keeps only what it needs, up to its share.
        // With 10 and 2 lines, the first gets 12 - 2 = 10. Otherwise the first is capped at its
        // share, so 3 and 9 lines give 3 and 9.
        firstHeight = if (textView1.lineCount > textView2.lineCount) {
            availableHeight - Math.min(twoLinearReviewLinesCount, textView2.lineCount)
        } else {
            Math.min(oneLinearReviewLinesCount, textView1.lineCount)
        }
        // The second comment always receives every remaining line, so the two limits sum to the
        // available line count.
        val secondHeight = availableHeight - firstHeight
        textView1.maxLines = firstHeight
        textView2.maxLines = secondHeight
    }

    companion object {
        /**
         * Inflates without attaching to the parent. The cast assumes this layout's root is this
         * class, and the relay may be null, in which case logo clicks are dropped.
         */
        fun create(parent: ViewGroup, screenActions: PublishRelay<ScreenAction>? = null): DetailedReviewsItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_adapter_item_review, parent, false) as DetailedReviewsItemView).apply {
                this.screenActions = screenActions
            }
        }
    }
}
