/*
 * Shows a list of strings as rows inflated from item_bullet_list. When a new list is submitted,
 * ListAdapter diffs it against the old one off the main thread and rebinds only the rows that
 * changed.
 */
package cyvatix.common.bulletlist.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.bulletlist.R

/**
 * One row per bullet point.
 */
class BulletListAdapter : ListAdapter<String, BulletListAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bullet_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The text view is looked up on every bind, because ViewHolder holds no reference to it.
        holder.itemView.findViewById<TextView>(R.id.bulletListItemTextView).text = getItem(position)
    }

    class ViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView)

    private companion object {
        /**
         * A string is both its identity and its content, so equal points count as the same row,
         * and an edited text counts as one removal plus one insertion.
         */
        val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
