/*
 * Binds the baggage-upsell row of the ticket list. It shows whether baggage is included and
 * whether it can be added, and reports taps to a Listener. The delegate claims every
 * TicketBaggageUpsellItem, inflates the layout and hands the item to ViewHolder.bind. bind styles
 * the baggage line from baggageState, then the add-baggage switch from upsellState. The switch
 * container's click handler is set once per holder, while the row's own handler is set again on
 * every bind because holders are recycled.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.delegate

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.setTintedImageResource
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_baggage_upsell.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketBaggageUpsellItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem

class TicketBaggageUpsellDelegate(
  private val listener: Listener
) : AbsListItemAdapterDelegate<TicketBaggageUpsellItem, TicketItem, TicketBaggageUpsellDelegate.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
    return ViewHolder(
      (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.item_ticket_baggage_upsell, parent, false)
    )
  }

  override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean {
    return item is TicketBaggageUpsellItem
  }

  override fun onBindViewHolder(item: TicketBaggageUpsellItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
      viewHolder.bind(item)
  }

  /**
   * Inner class so its click handlers can reach the delegate's listener; the synthetic view
   * accessors resolve through containerView.
   */
  inner class ViewHolder(
    override val containerView: View
  ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val context = itemView.context

    init {
      // Registered once at creation rather than in bind, so a tap reaches
      // onBaggageUpsellSwitcherClicked whatever state is later bound; clicks arrive through
      // onSafeClick.
      containerView.addBaggageContainer.setOnClickListener(object : MonkeySafeClickListener() {
        override fun onSafeClick(v: View) {
          listener.onBaggageUpsellSwitcherClicked()
        }
      })
    }

    fun bind(item: TicketBaggageUpsellItem) {
      // The baggage line is drawn first; the NotIncluded branch needs to know whether an upsell of
      // either Available subtype, Added or NotAdded, exists, to choose its text, info icon and row
      // click.
      when (item.baggageState) {
        is TicketBaggageUpsellItem.BaggageState.Included -> bindBaggageStateIncluded(item.baggageState)
        is TicketBaggageUpsellItem.BaggageState.NotIncluded ->
          bindBaggageStateNotIncluded(item.upsellState is TicketBaggageUpsellItem.UpsellState.Available)
      }

      // Each upsell branch sets addBaggageGroup visibility explicitly, so a recycled holder never
      // keeps the previous item's group visibility.
      when (item.upsellState) {
        is TicketBaggageUpsellItem.UpsellState.Available.Added -> bindUpsellStateAdded()
        is TicketBaggageUpsellItem.UpsellState.Available.NotAdded -> bindUpsellStateNotAdded(item.upsellState)
        is TicketBaggageUpsellItem.UpsellState.NotAvailable -> bindUpsellStateNotAvailable()
      }
    }

    private fun bindBaggageStateIncluded(baggageState: TicketBaggageUpsellItem.BaggageState.Included) {
      val textPositiveColor = itemView.getColor(R.color.ticket_details_baggage_sale_up_text_positive)

      containerView.baggageIcon.setTintedImageResource(R.drawable.ic_luggage_included, textPositiveColor)
      containerView.baggageIcon.visibility = View.VISIBLE
      containerView.baggageInfoIcon.visibility = View.GONE
      // Clears any info-tap handler left on this recycled holder by an earlier NotIncluded
      // binding.
      itemView.setOnClickListener(null)

      containerView.baggageValue.setTextColor(textPositiveColor)
      containerView.baggageValue.setTypeface(
        ResourcesCompat.getFont(context, R.font.roboto_medium),
        Typeface.NORMAL
      )
      containerView.baggageValue.text = baggageState.description
    }

    private fun bindBaggageStateNotIncluded(isUpsellAvailable: Boolean) {
      val textNegativeColor = itemView.getColor(R.color.ticket_details_baggage_sale_up_text_negative)
      val iconColor = itemView.getColor(R.color.ticket_details_baggage_sale_up_icon)

      // Two string resources cover the two cases; when no upsell is available, the info icon is
      // shown and the whole row becomes tappable.
      val descriptionStringRes = if (isUpsellAvailable) {
        R.string.ticket_details_baggage_upsell_not_included
      } else {
        R.string.ticket_details_baggage_upsell_not_included_not_available
      }

      containerView.baggageIcon.setTintedImageResource(R.drawable.ic_luggage_not_included, iconColor)
      containerView.baggageIcon.visibility = View.VISIBLE
      containerView.baggageInfoIcon.visibility = if (isUpsellAvailable) {
        View.GONE
      } else {
        View.VISIBLE
      }

      containerView.baggageValue.setTextColor(textNegativeColor)
      containerView.baggageValue.setTypeface(
        ResourcesCompat.getFont(context, R.font.roboto_regular),
        Typeface.NORMAL
      )
      containerView.baggageValue.text = context.getString(descriptionStringRes)

      if (isUpsellAvailable) {
        itemView.setOnClickListener(null)
      } else {
        // Only this path makes the whole row clickable, routing taps to
        // onBaggageUpsellInfoClicked.
        itemView.setOnClickListener(object : MonkeySafeClickListener() {
          override fun onSafeClick(v: View) {
            listener.onBaggageUpsellInfoClicked()
          }
        })
      }
    }

    private fun bindUpsellStateAdded() {
      containerView.addBaggageGroup.visibility = View.VISIBLE
      containerView.addBaggageSwitch.isChecked = true
      // Builds the label as a single colour-spanned run over the add string, then freezes it into
      // an immutable SpannedString.
      containerView.addBaggageSwitch.text = SpannableStringBuilder().apply {
        val textSecondaryColor = ContextCompat.getColor(
          context,
          R.color.ticket_details_baggage_sale_up_text_primary
        )
        val colorSpanAdded = ForegroundColorSpan(textSecondaryColor)
        // length is 0 on the fresh builder, so the span runs from 0 to the end of the appended
        // string.
        val startAdded = length

        val added = context.resources.getString(R.string.ticket_details_baggage_upsell_add)
        append(added)
        setSpan(colorSpanAdded, startAdded, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      }.let(::SpannedString)
    }

    private fun bindUpsellStateNotAdded(upsellState: TicketBaggageUpsellItem.UpsellState.Available.NotAdded) {
      containerView.addBaggageGroup.visibility = View.VISIBLE
      containerView.addBaggageSwitch.text = SpannableStringBuilder().apply {
        val textSecondaryColor = ContextCompat.getColor(
          context,
          R.color.ticket_details_baggage_sale_up_text_primary
        )
        val colorSpanAdd = ForegroundColorSpan(textSecondaryColor)

        val startAdd: Int = length
        val add = context.resources.getString(R.string.ticket_details_baggage_upsell_add)
        // The trailing space falls inside the primary-colour span, and the price starts at the new
        // length: a 3-character add string puts the price spans from index 4.
        append(add)
          .append(" ")
        setSpan(colorSpanAdd, startAdd, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val textAccentColor = ContextCompat.getColor(context, R.color.ticket_details_baggage_sale_up_text_accent)
        val colorSpanPrice = ForegroundColorSpan(textAccentColor)
        val startPrice = length
        // startPrice and priceStart capture the same length, so bold and accent colour cover the
        // identical range up to the end of extraPriceString.
        val styleSpanPrice = StyleSpan(Typeface.BOLD)
        val priceStart = length
        append(upsellState.extraPriceString)
        setSpan(styleSpanPrice, priceStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(colorSpanPrice, startPrice, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      }.let(::SpannedString)

      // Unchecked here and checked in the Added branch, so each bind resets the switch to match
      // upsellState.
      containerView.addBaggageSwitch.isChecked = false
    }

    private fun bindUpsellStateNotAvailable() {
      // Only the group is hidden; the switch text and checked state keep whatever an earlier bind
      // left.
      containerView.addBaggageGroup.visibility = View.GONE
    }
  }

  interface Listener {
    fun onBaggageUpsellInfoClicked()
    fun onBaggageUpsellSwitcherClicked()
  }
}
