/*
 * Adapter delegate that renders the overnight-allowed filter as a row with a title and a switch.
 * Each bound holder subscribes to its filter's stream, and every emission sets the switch's
 * checked state on the main thread. Tapping anywhere on the row toggles the filter. The
 * subscription is released when the holder is rebound or recycled.
 */
package cyvatix.flights.search.filters.presentation.overnight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.filters.base.Filter
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.OvernightFilterItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_filter_switch.*
import timber.log.Timber

internal class OvernightFilterDelegate : AbsListItemAdapterDelegate<OvernightFilterItem, FiltersListItem, OvernightFilterDelegate.ViewHolder>() {

    /**
     * Claims only OvernightFilterItem entries, so the other filter types fall through to other
     * delegates.
     */
    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is OvernightFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_switch, parent, false))

    override fun onBindViewHolder(item: OvernightFilterItem, viewHolder: ViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    /**
     * The cast guards against holders created by other delegates. Disposing here stops a recycled
     * row from reacting to its old filter.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    internal class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view), LayoutContainer {

        private var disposable: Disposable? = null
        private var data: OvernightFilterItem? = null
        /**
         * This is declared before the init block, so it is already set when the synthetic tvTitle
         * and filterSwitch lookups run there.
         */
        override val containerView: View = itemView

        init {
            // The listener reads data at click time, so after dispose (data null) taps do nothing.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    data?.filter?.toggle()
                }
            })
            tvTitle.text = itemView.resources.getString(R.string.filters_title_overnight_allowed)
        }

        fun dispose() {
            disposable?.dispose()
            data = null
        }

        /**
         * The enabled state is read once, when the item is bound, and later emissions do not
         * change it. Only the checked state follows the stream.
         */
        fun bind(data: OvernightFilterItem) {
            dispose()
            this.data = data

            setEnabled(data.filter.state == Filter.State.AVAILABLE)
            disposable = data.filter
                .observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ filter ->
                    filterSwitch.isChecked = filter.isEnabled
                }, Timber::e)
        }

        /**
         * Both the row, which carries the toggle click, and the switch itself are enabled or
         * disabled together.
         */
        fun setEnabled(isEnabled: Boolean) {
            itemView.isEnabled = isEnabled
            filterSwitch.isEnabled = isEnabled
        }
    }
}
