package cyvatix.flights.search.filters.presentation.sightseeing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.SightseeingLayoverFilterItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.extensions.LayoutContainer
import io.reactivex.schedulers.Schedulers

/**
 * Binds filter items to a layout whose row and info button clicks go to listeners attached once
 * per holder.
 */
class SightseeingLayoverFilterDelegate(private val callback: Callback) :
	AbsListItemAdapterDelegate<SightseeingLayoverFilterItem, FiltersListItem, SightseeingLayoverFilterDelegate.ViewHolder>() {

	override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
		item is SightseeingLayoverFilterItem

	override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
		val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val layout = layoutInflater.inflate(R.layout.view_filter_sightseeing, parent, false)
		return ViewHolder(layout)
	}

	override fun onBindViewHolder(item: SightseeingLayoverFilterItem, holder: ViewHolder, payloads: MutableList<Any>) {
		holder.bind(item)
	}

	inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

		private var disposable: Disposable? = null
		private var data: SightseeingLayoverFilterItem? = null

		init {
			// Listeners are attached once here, not in bind, so a reused holder does not stack
			// them.
			containerView.findViewById<AppCompatImageView>(R.id.btnInfo).setOnClickListener(InfoClickListener(view = this))
			containerView.setOnClickListener(ItemClickListener(view = this))
		}

		fun bind(item: SightseeingLayoverFilterItem) {
			// A reused holder first drops the previous item's subscription, so updates from an old
			// filter cannot reach this row.
			dispose()
			data = item

			// The filter is observed on the computation scheduler, and results are delivered on
			// the main thread, where views may be touched.
			disposable = item.filter.observe()
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(BindConsumer(view = this), BindErrorConsumer)
		}

		fun dispose() {
			disposable?.dispose()
			data = null
		}
	}

	/**
	 * Stops the subscription when the row is recycled, so a filter never updates a row that has
	 * gone off screen.
	 */
	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		super.onViewRecycled(holder)
		(holder as? ViewHolder)?.dispose()
	}

	interface Callback {
		fun sightseeingLayoverFilterInfoClicked()
	}

}
