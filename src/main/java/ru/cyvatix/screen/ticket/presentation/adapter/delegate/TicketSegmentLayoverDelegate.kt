/*
 * Renders a layover row in the ticket list: the layover duration, plus a stack of coloured hint
 * chips built from item.hints. The first chip is prefixed with the layover city. With no hints, a
 * single plain line naming the city is shown instead. The hint container is emptied on each bind
 * because holders are recycled, and payloads are ignored, so every update rebinds the whole row.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.text.setTextWithRoundedBackground
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentLayoverItem
import ru.cyvatix.utils.StringUtils

class TicketSegmentLayoverDelegate : AbsListItemAdapterDelegate<
    TicketSegmentLayoverItem,
    TicketItem,
    TicketSegmentLayoverDelegate.ViewHolder
>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_ticket_segment_layover, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(
        item: TicketItem,
        items: MutableList<TicketItem>,
        position: Int
    ): Boolean = item is TicketSegmentLayoverItem

    override fun onBindViewHolder(
        item: TicketSegmentLayoverItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) = viewHolder.bind(item)

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        // Padding and corner radius are read once per holder and reused for every chip it builds.
        private val hintPadding = itemView.resources.getDimensionPixelSize(R.dimen.ticket_highlight_padding)
        private val hintRadius = itemView.resources.getDimensionPixelSize(R.dimen.ticket_highlight_radius).toFloat()

        fun bind(item: TicketSegmentLayoverItem) {
            containerView.findViewById<TextView>(R.id.transferDurationText).text = buildDurationString(
                item.duration,
                item.hints
            )

            with(containerView.findViewById<LinearLayout>(R.id.hintContainer)) {
                // A recycled holder still holds the previous item's chips, so without this clear
                // the views would pile up across binds.
                removeAllViews()
            }

            // Only index 0 goes through the city pattern. With hints [A, B], the chips are
            // pattern(A, city) and plain B.
            item.hints.forEachIndexed { index, hist ->
                val hintText = itemView.getString(hist.textRes).let {
                    if (index == 0) itemView.getString(R.string.ticket_layover_city_pattern, it, item.cityName) else it
                }
                val backgroundColor = itemView.getColor(hist.highlightColorRes)
                val textColor = itemView.getColor(hist.textColorRes)

                with(containerView.findViewById<LinearLayout>(R.id.hintContainer)) {
                    addView(buildHighlightHintView(hintText, backgroundColor, textColor))
                }
            }

            // With no hints this fallback adds one child, so after bind the container always holds
            // at least one view.
            if (item.hints.isEmpty()) {
                with(containerView.findViewById<LinearLayout>(R.id.hintContainer)) {
                    addView(buildSimpleLayoverView(item.cityName))
                }
            }
        }

        // singleOrNull yields null for zero or several hints, so the suffix is added only when
        // there is exactly one hint and its descriptionRes is set. In that case the appended text
        // is always the ticket_layover_description_long string with a lowercase first letter;
        // descriptionRes only decides whether it is added.
        private fun buildDurationString(durationMinutes: Int, hints: Collection<TicketSegmentLayoverItem.HintViewItem>): String {
            val durationString = StringUtils.getDurationString(itemView.context, durationMinutes)
            val singleHint = hints.singleOrNull()

            return if (singleHint?.descriptionRes != null) {
                val description = itemView.getString(R.string.ticket_layover_description_long)
                    .decapitalize()

                // Joins the duration and the description with the range template, for example
                // "duration — description".
                itemView.getString(R.string.range_template_em_dash, durationString, description)
            } else durationString
        }

        // Builds one chip: text in the given colour with a rounded background of backgroundColor,
        // horizontal padding hintPadding and corner radius hintRadius. The bottom padding from
        // ticket_highlight_margin spaces the stacked chips apart.
        private fun buildHighlightHintView(
            text: String,
            @ColorInt backgroundColor: Int,
            @ColorInt textColor: Int
        ): View =
            TextView(itemView.context).apply {
                setTextAppearance(R.style.TextAppearance_Body2_Medium)
                setTextColor(textColor)
                setPadding(hintPadding, 0, hintPadding, context.resources.getDimensionPixelSize(R.dimen.ticket_highlight_margin))

                setTextWithRoundedBackground(
                    view = this,
                    text = text,
                    color = backgroundColor,
                    horizontalPaddingPx = hintPadding,
                    radiusPx = hintRadius
                )
            }

        // The fallback line uses the plain Body2 style with no background. It fills the same city
        // pattern as the first chip, but with the generic layover title in place of a hint text.
        private fun buildSimpleLayoverView(cityName: String): View =
            TextView(itemView.context).apply {
                setTextAppearance(R.style.TextAppearance_Body2)
                text = itemView.getString(
                    R.string.ticket_layover_city_pattern,
                    itemView.getString(R.string.ticket_layover_title),
                    cityName
                )
            }
    }
}
