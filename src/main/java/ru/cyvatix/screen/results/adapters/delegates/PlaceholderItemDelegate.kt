/*
 * Renders shimmering loading-placeholder rows in the results list. The delegate takes
 * TicketPlaceholderViewModel items, inflates the placeholder layout and gives every holder it
 * creates the same ValueAnimator, so all shimmer layouts share one animator. On each bind the
 * holder shows or hides the badge, sets top margins from that badge state, matches the number of
 * segment placeholder views to the model's count, and then attaches the animator. Holders are
 * recycled, so each bind resets visibility, margins and children instead of relying on a freshly
 * inflated view.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.widget.shimmer.ShimmerLayout
import cyvatix.flights.search.results.baseitem.ResultItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.animation.resultsPlaceholderAnimator
import ru.cyvatix.screen.results.viewmodel.TicketPlaceholderViewModel
import kotlin.math.abs

/**
 * The default is the shared resultsPlaceholderAnimator, and each holder this delegate creates
 * receives this same instance.
 */
class PlaceholderItemDelegate(
    val shimmerAnimator: ValueAnimator = resultsPlaceholderAnimator
) : AbsListItemAdapterDelegate<TicketPlaceholderViewModel, ResultItem, PlaceholderItemDelegate.PlaceholderViewHolder>() {

    override fun isForViewType(
        item: ResultItem,
        items: MutableList<ResultItem>,
        position: Int
    ): Boolean = item is TicketPlaceholderViewModel

    override fun onCreateViewHolder(parent: ViewGroup): PlaceholderViewHolder {
        return PlaceholderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_result_placeholder, parent, false),
            shimmerAnimator
        )
    }

    override fun onBindViewHolder(
        item: TicketPlaceholderViewModel,
        holder: PlaceholderViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    class PlaceholderViewHolder(
        override val containerView: View,
        val shimmerAnimator: ValueAnimator
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(viewModel: TicketPlaceholderViewModel) {
            // The badge must be bound first, because the margins set inside bindBadge depend on
            // the visibility it chooses.
            bindBadge(viewModel.badge)
            bindSegments(viewModel.segmentsCount)
            val shimmerLayout = containerView.findViewById<ShimmerLayout>(R.id.shimmerLayout)
            // The animator is reattached on every bind, so a recycled holder always uses this
            // delegate's animator.
            shimmerLayout.setValueAnimator(shimmerAnimator)
        }

        fun bindBadge(badgeModel: TicketPlaceholderViewModel.BadgeViewModel?) {
            val badgeView = containerView.findViewById<TextView>(R.id.badgeView)
            if (badgeModel != null) {
                badgeView.visibility = View.VISIBLE
                badgeView.backgroundTintList = ColorStateList.valueOf(badgeModel.bgColor)
                badgeView.text = badgeModel.text
            } else {
                badgeView.visibility = View.GONE
            }

            // The visibility is read back from the view, which gives the same result as checking
            // badgeModel != null, because both branches above set it.
            val isBadgeVisible = badgeView.visibility == View.VISIBLE
            setBadgeMargins(isBadgeVisible)
        }

        /**
         * With a badge, the shimmer layout gets the badge top dimension and the card gets its
         * badge top margin. Without a badge, the shimmer layout gets the vertical dimension and
         * the card gets 0. Both casts require MarginLayoutParams from the parent and throw
         * otherwise.
         */
        fun setBadgeMargins(isBadgeVisible: Boolean) {
            val shimmerLayoutTopMarginRes =
                if (isBadgeVisible) R.dimen.results_item_inside_margin_top_with_badge
                else R.dimen.results_item_inside_margin_vertical

            val shimmerLayout = containerView.findViewById<ShimmerLayout>(R.id.shimmerLayout)
            // Assigning layoutParams again, instead of only changing the fields, makes the view
            // request a new layout so the new margin takes effect.
            shimmerLayout.layoutParams = (shimmerLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = itemView.resources.getDimensionPixelSize(shimmerLayoutTopMarginRes)
            }

            val contentCard = containerView.findViewById<CardView>(R.id.contentCard)
            contentCard.layoutParams = (contentCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = if (isBadgeVisible)
                    itemView.resources.getDimensionPixelSize(R.dimen.results_item_top_margin_with_badge)
                else 0
            }
        }

        // Adds or removes segment placeholders until their count matches the required one
        fun bindSegments(requiredContainersCount: Int) {
            val shimmersContainer = containerView.findViewById<LinearLayout>(R.id.shimmersContainer)
            val currentContainersCount = shimmersContainer.childCount
            // When the counts already match, a rebind leaves the existing segment views untouched.
            if (currentContainersCount == requiredContainersCount) return

            val needToAdd = requiredContainersCount > currentContainersCount
            // For example, with 3 children and a required count of 1, needToAdd is false and
            // distance is 2, so two views are removed from the front.
            val distance = abs(requiredContainersCount - currentContainersCount)

            repeat(distance) {
                if (needToAdd) addNewShimmerContainer()
                else removeShimmerContainer()
            }
        }

        fun addNewShimmerContainer() {
            // Because the root is null, the segment layout's own layout_ attributes are dropped,
            // and the container supplies default params in addView.
            val segmentPlaceholder = LayoutInflater.from(itemView.context).inflate(
                R.layout.item_result_placeholder_segment,
                null
            )
            val shimmersContainer = containerView.findViewById<LinearLayout>(R.id.shimmersContainer)
            // New segments are inserted at index 0, and removeShimmerContainer also takes from
            // index 0, so all changes happen at the front.
            shimmersContainer.addView(segmentPlaceholder, 0)
        }

        fun removeShimmerContainer() {
            val shimmersContainer = containerView.findViewById<LinearLayout>(R.id.shimmersContainer)
            // bindSegments calls this only while the current count is greater than the required
            // one.
            shimmersContainer.removeViewAt(0)
        }
    }
}
