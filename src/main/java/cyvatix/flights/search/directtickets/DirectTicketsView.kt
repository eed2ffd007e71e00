/*
 * Shows a list of direct-ticket items under a shimmering title, with an optional expand button.
 * The host must call setup before bind, passing the click listener, the title's shimmer animator
 * and a shared view pool, because bind reads the lateinit listener and pool and would throw if
 * they were unset. Each bind then builds a fresh ItemsAdapter from the model, connects the
 * recycler to that pool, and sets the expand button's text, its visibility and the divider from
 * the model's expand state. setLoading only switches the title shimmer on or off.
 */
package cyvatix.flights.search.directtickets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.directtickets.DirectTicketsViewModel.ExpandButtonState
import cyvatix.flights.search.directtickets.adapters.ItemsAdapter
import cyvatix.flights.search.directtickets.listener.OnDirectTicketsItemClickListener
import com.ixdelia.ui.recycler.decoration.DividerItemDecoration
import kotlinx.android.synthetic.main.view_direct_tickets.view.*

class DirectTicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var listener: OnDirectTicketsItemClickListener
    private lateinit var recycledViewPool: RecycledViewPool

    init {
        inflate(
            context,
            R.layout.view_direct_tickets,
            this
        )
        orientation = VERTICAL

        // The divider drawable is required, so requireNotNull throws during construction if it
        // cannot be loaded.
        suggestionItemsRecycler.addItemDecoration(
            DividerItemDecoration(
                orientation = LinearLayoutManager.VERTICAL,
                divider = requireNotNull(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_direct_tickets_items
                    )
                )
            )
        )
    }

    fun bind(model: DirectTicketsViewModel) {
        val adapter = ItemsAdapter(
            clickListener = listener,
            imageLoader = DirectTicketsIncorrectHashtagSafeImageLoader(model),
            recycledViewPool = recycledViewPool
        )
        adapter.setItems(model.items)
        suggestionItemsRecycler.adapter = adapter
        suggestionItemsRecycler.layoutManager = LinearLayoutManager(context).apply {
            // The layout manager is asked to prefetch as many rows as the model holds, which
            // applies when this list sits inside another scrolling list.
            initialPrefetchItemCount = model.items.size
        }
        suggestionItemsRecycler.setRecycledViewPool(recycledViewPool)

        // Only EXPANDED and COLLAPSED change the label; any other state leaves the previous text
        // in place.
        when (model.expandButtonState) {
            ExpandButtonState.EXPANDED -> expandButton.setText(R.string.direct_tickets_hide)
            ExpandButtonState.COLLAPSED -> expandButton.setText(R.string.direct_tickets_show_all)
            else -> {
                // Do nothing.
            }
        }

        // The button and the divider share one rule: both are shown unless the state is HIDDEN.
        val isVisible = model.expandButtonState != ExpandButtonState.HIDDEN
        expandButton.visibility = if (isVisible) VISIBLE else GONE
        expandButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener.onDirectTicketsExpandButtonClicked()
            }
        })

        divider.isVisible = model.expandButtonState != ExpandButtonState.HIDDEN
    }

    fun setLoading(value: Boolean) {
        titleShimmerLayout.isActive = value
    }

    fun setup(
        listener: OnDirectTicketsItemClickListener,
        animator: ValueAnimator,
        viewPool: RecycledViewPool,
    ) {
        this.listener = listener

        titleShimmerLayout.valueAnimator = animator

        this.recycledViewPool = viewPool
    }
}
