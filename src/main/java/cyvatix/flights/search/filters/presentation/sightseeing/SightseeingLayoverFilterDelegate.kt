/*
 * Renders the sightseeing-layover row of the filters list as a switch that mirrors a live filter.
 * Binding a row subscribes to the filter's observe() stream on a background scheduler and hands
 * each emitted filter to render on the main thread. A tap on the row only calls toggle on the
 * filter, so the switch changes solely through what the stream emits next. Each holder keeps its
 * current subscription and item; dispose runs before every new bind and when the row is recycled,
 * so a reused row is never driven by the filter it showed before. The info button reports to the
 * Callback.
 */
package cyvatix.flights.search.filters.presentation.sightseeing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import cyvatix.common.filters.base.Filter
import cyvatix.common.ui.util.MonkeySafeClickListener
import io.reactivex.functions.Consumer
import timber.log.Timber
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.SightseeingLayoverFilterItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.extensions.LayoutContainer
import io.reactivex.schedulers.Schedulers

class SightseeingLayoverFilterDelegate(private val callback: Callback) :
	AbsListItemAdapterDelegate<SightseeingLayoverFilterItem, FiltersListItem, SightseeingLayoverFilterDelegate.ViewHolder>() {

	override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
		item is SightseeingLayoverFilterItem

	override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
		// Passing attachToRoot false lets RecyclerView attach the row itself while the parent
		// still supplies the layout params.
		val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val layout = layoutInflater.inflate(R.layout.view_filter_sightseeing, parent, false)
		return ViewHolder(layout)
	}

	override fun onBindViewHolder(item: SightseeingLayoverFilterItem, holder: ViewHolder, payloads: MutableList<Any>) {
		holder.bind(item)
	}

	inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

		/**
		 * Holds only the subscription from the latest bind, so one holder never listens to two
		 * filters at once.
		 */
		private var disposable: Disposable? = null
		private var data: SightseeingLayoverFilterItem? = null

		init {
			containerView.findViewById<AppCompatImageView>(R.id.btnInfo).setOnClickListener(InfoClickListener(view = this))
			containerView.setOnClickListener(ItemClickListener(view = this))
		}

		fun bind(item: SightseeingLayoverFilterItem) {
			// Ends the old subscription before the new one starts, otherwise a late emission from
			// the previous filter could overwrite this row.
			dispose()
			data = item

			// Emissions are moved to the main thread because render changes views.
			disposable = item.filter.observe()
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(BindConsumer(view = this), BindErrorConsumer)
		}

		fun dispose() {
			disposable?.dispose()
			// With data cleared, toggle does nothing until the holder is bound again.
			data = null
		}

		fun toggle() {
			data?.filter?.toggle()
		}

		fun render(filter: Filter<*>) {
			// Any state other than AVAILABLE disables both the row and the switch, yet the switch
			// still shows whether the filter is enabled.
			val available = filter.state == Filter.State.AVAILABLE
			containerView.isEnabled = available
			containerView.findViewById<SwitchCompat>(R.id.filterSwitch).apply {
				isEnabled = available
				isChecked = filter.isEnabled
			}
		}
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		super.onViewRecycled(holder)
		(holder as? ViewHolder)?.dispose()
	}

	/** The info button opens the explanation of the filter. */
	private inner class InfoClickListener(private val view: ViewHolder) : MonkeySafeClickListener() {
		override fun onSafeClick(v: View) {
			// The tap is dropped when the holder has no adapter position.
			if (view.adapterPosition != RecyclerView.NO_POSITION) callback.sightseeingLayoverFilterInfoClicked()
		}
	}

	/** A tap on the row switches the filter on or off. */
	private class ItemClickListener(private val view: ViewHolder) : MonkeySafeClickListener() {
		override fun onSafeClick(v: View) {
			view.toggle()
		}
	}

	/** The switch and the row follow the filter's state. */
	private class BindConsumer(private val view: ViewHolder) : Consumer<Filter<*>> {
		override fun accept(filter: Filter<*>) {
			view.render(filter)
		}
	}

	/**
	 * Errors are only logged; under RxJava the stream then terminates, so the row keeps its last
	 * rendered state until it is rebound.
	 */
	private object BindErrorConsumer : Consumer<Throwable> {
		override fun accept(error: Throwable) {
			Timber.e(error)
		}
	}

	/**
	 * The delegate calls this only from the info button.
	 */
	interface Callback {
		fun sightseeingLayoverFilterInfoClicked()
	}

}
