/*
 * Renders the sorting row of the filters list as a fixed sort title beside a chip showing the
 * current item's text. A tap anywhere on the row calls Callback.sortingPickerItemClicked without
 * passing the item or its position, so the receiver must act without any row data.
 */
package cyvatix.flights.search.filters.presentation.sorting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.SortingPickerItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class SortingPickerItemDelegate(
	private val callback: Callback
) : AbsListItemAdapterDelegate<SortingPickerItem, FiltersListItem, SortingPickerItemDelegate.ViewHolder>() {

	override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
		item is SortingPickerItem

	override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
		val layoutId = R.layout.view_filter_picker
		val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val view = layoutInflater.inflate(layoutId, parent, false)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(
		item: SortingPickerItem,
		viewHolder: ViewHolder,
		payloads: MutableList<Any>
	) {
		viewHolder.bind(item)
	}

	inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

		/**
		 * Both views are looked up once per holder and reused on every bind.
		 */
		val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
		val tvChip: TextView = itemView.findViewById(R.id.tvChip)

		init {
			itemView.setOnClickListener(this)
		}

		fun bind(item: SortingPickerItem) {
			tvTitle.setText(R.string.label_sort)
			tvChip.setText(item.text)
			// This is set on each bind, so a recycled view always ends up with an enabled chip.
			tvChip.isEnabled = true
		}

		/**
		 * There is no position check here, because the callback takes no item data.
		 */
		override fun onClick(v: View) {
			callback.sortingPickerItemClicked()
		}
	}

	interface Callback {
		fun sortingPickerItemClicked()
	}
}
