/*
 * Adapter delegate that renders checkbox filter rows in the filters list. Each ViewHolder
 * subscribes to its item's filter in bind and copies the emitted enabled flag into the checkbox on
 * the main thread, while a tap anywhere on the row toggles the filter. Holders are disposed on
 * recycle and at the start of each bind, so a reused holder never keeps a subscription to its
 * previous filter.
 */
package cyvatix.flights.search.filters.presentation.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CheckedFilterDelegate : AbsListItemAdapterDelegate<FiltersListItem.CheckedFilterItem, FiltersListItem, CheckedFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.CheckedFilterItem

    /**
     * Payloads are ignored, so every bind rebuilds the row's texts and its subscription.
     */
    override fun onBindViewHolder(item: FiltersListItem.CheckedFilterItem, viewHolder: ViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.view_filters_checked, parent, false) as View
        return ViewHolder(view)
    }

    /**
     * Stops the holder's filter subscription when the row is recycled; the safe cast skips holders
     * of any other type.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read at click time; it is null after dispose, so taps then do nothing.
         */
        var item: FiltersListItem.CheckedFilterItem? = null

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.checkBox)
        private var disposable: Disposable = Disposables.empty()

        init {
            // The listener is set once per holder and looks up item on each click instead of
            // capturing one.
            itemView.setOnClickListener(
                object : MonkeySafeClickListener() {
                    override fun onSafeClick(view: View) {
                        // The checkbox is not changed here; it changes only through the filter
                        // emissions handled in bind.
                        item?.filter?.toggle()
                    }
                }
            )
        }

        fun dispose() {
            disposable.dispose()
            item = null
        }

        fun bind(item: FiltersListItem.CheckedFilterItem) {
            // Drops the previous item's subscription first, so emissions from the old filter
            // cannot change this row.
            dispose()

            this.item = item

            tvTitle.text = itemView.resources.getString(item.titleRes)
            ivIcon.setImageResource(item.iconRes)

            disposable = item.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The checkbox mirrors the emitted value's isEnabled, not the tap itself.
                        checkBox.isChecked = it.isEnabled
                    }, Timber::e
                )
        }
    }
}
