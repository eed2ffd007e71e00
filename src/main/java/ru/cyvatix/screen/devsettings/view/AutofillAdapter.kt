/*
 * Shows the list given at construction, which it never replaces; a tap on a row passes that row's
 * item to the AutofillClickListener.
 */
package ru.cyvatix.screen.devsettings.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.api.autofill.AutofillData
import ru.cyvatix.base.R

/**
 * The autofill gates of the dev settings list: gate name and id with the number of its pages.
 */
class AutofillAdapter(
    private val items: List<AutofillData>,
    private val listener: AutofillClickListener
) : RecyclerView.Adapter<AutofillAdapter.ViewHolder>() {

    interface AutofillClickListener {
        fun onAutofillSelect(data: AutofillData)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_autofill_gate, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // Null urls count as zero. An item with id 12 and three URLs reads "12 · 3 URL", and the
        // unit stays singular for any count.
        holder.details.text = "${item.id} · ${item.urls.orEmpty().size} URL"
        // The listener is set on each bind, so a recycled holder reports its current item.
        holder.itemView.setOnClickListener { listener.onAutofillSelect(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvAutofillGateName)
        val details: TextView = view.findViewById(R.id.tvAutofillGateDetails)
    }
}
