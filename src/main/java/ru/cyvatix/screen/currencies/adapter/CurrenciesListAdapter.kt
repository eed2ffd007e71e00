/*
 * Binds CurrencyListItem rows through ListAdapter, which diffs each submitted list with DIFF and
 * rebinds only rows that changed; a click hands the row's item back to the caller.
 */
package ru.cyvatix.screen.currencies.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R
import ru.cyvatix.screen.currencies.CurrencyListItem

/**
 * Rows of the currency list: code, name and a check mark on the current currency.
 */
class CurrenciesListAdapter(
    private val onCurrencyClick: (CurrencyListItem) -> Unit
) : ListAdapter<CurrencyListItem, CurrenciesListAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_currency, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.code.text = item.code.uppercase()
        holder.name.text = item.name
        // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
        // shift between selected and unselected rows.
        holder.check.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        // The listener is reset on every bind, so a recycled holder reports the item it shows now.
        holder.itemView.setOnClickListener { onCurrencyClick(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val code: TextView = view.findViewById(R.id.tvCurrencyCode)
        val name: TextView = view.findViewById(R.id.tvCurrencyName)
        val check: View = view.findViewById(R.id.ivCurrencyCheck)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CurrencyListItem>() {
            // Rows are matched by code; a change of selection alters isSelected, which fails the
            // equality check and rebinds that row.
            override fun areItemsTheSame(oldItem: CurrencyListItem, newItem: CurrencyListItem) = oldItem.code == newItem.code
            override fun areContentsTheSame(oldItem: CurrencyListItem, newItem: CurrencyListItem) = oldItem == newItem
        }
    }
}
