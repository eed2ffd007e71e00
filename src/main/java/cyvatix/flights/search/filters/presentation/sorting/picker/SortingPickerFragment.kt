/*
 * Builds the sorting picker graph in onCreate and takes the presenter from it. The presenter
 * pushes the item list through setItems. The adapter then rebinds every row as a RadioButton, and
 * a tap on a row goes back to the presenter as itemClicked with that row's item.
 */
package cyvatix.flights.search.filters.presentation.sorting.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * The list of sort orders; a tap on one picks it.
 */
class SortingPickerFragment :
    BaseMvpFragment<SortingPickerContract.View, SortingPickerContract.Presenter>(),
    SortingPickerContract.View {

    private lateinit var component: SortingPickerComponent
    private val adapter = ItemsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is assigned before super.onCreate so that it is ready for createPresenter.
        // Reading the lateinit field before this line would throw
        // UninitializedPropertyAccessException.
        component = DaggerSortingPickerComponent.factory().create(appComponent())
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun createPresenter(): SortingPickerContract.Presenter = component.presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sorting_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.sortingList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SortingPickerFragment.adapter
        }
    }

    override fun setItems(items: List<SortingPickerItem>) {
        adapter.items = items
        // Rebinds every row, so the check mark moves from the old selection to the new one.
        adapter.notifyDataSetChanged()
    }

    private inner class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {

        var items: List<SortingPickerItem> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(RadioButton(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Converts 16 dp to pixels. At a density of 2.0 this gives 32 px on every side.
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            })

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.button.setText(item.title)
            holder.button.isChecked = item.isSelected
            // The listener is set again on each bind because holders are reused. Without this, a
            // recycled row would report the item it showed before.
            holder.button.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The inner adapter reaches the fragment's presenter, which has its own
                    // navigation back to the filters.
                    presenter.itemClicked(item)
                }
            })
        }

        inner class ViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)
    }
}
