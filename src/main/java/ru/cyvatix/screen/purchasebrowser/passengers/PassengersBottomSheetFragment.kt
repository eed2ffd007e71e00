/*
 * Shows the user's saved passengers as a checkable list and gives the checked ones to the
 * presenter when the fill button is pressed. The presenter pushes the list in through
 * showPassengers. The adapter records checks as positions, and selected turns those positions back
 * into passengers. The adapter is a fragment field and is attached to the list each time a view is
 * created.
 */
package ru.cyvatix.screen.purchasebrowser.passengers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.mosby.mvp.MvpFragment
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.di.AppComponent

/**
 * Bottom sheet of the purchase browser: pick saved passengers to fill the agency's form with.
 */
class PassengersBottomSheetFragment :
    MvpFragment<PassengersBottomSheetMvpView, PassengersBottomSheetPresenter>(),
    PassengersBottomSheetMvpView {

    private val adapter = PassengersAdapter()

    /**
     * Dependencies come from the app-wide component and are passed in the order of the presenter's
     * constructor.
     */
    override fun createPresenter(): PassengersBottomSheetPresenter =
        with(AppComponent.get()) {
            PassengersBottomSheetPresenter(
                documentsRepository(),
                profileStorage(),
                selectedPassengersRepository(),
                appRouter()
            )
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_passengers_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.passengersRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PassengersBottomSheetFragment.adapter
        }
        view.findViewById<Button>(R.id.fillPassengersButton).setOnClickListener {
            // Reads the checks at the moment of the press, and passes an empty selection on as
            // well.
            presenter.onFillClicked(adapter.selected())
        }
    }

    override fun showPassengers(items: List<PersonalInfo>) {
        adapter.setItems(items)
    }

    private class PassengersAdapter : RecyclerView.Adapter<PassengersAdapter.Holder>() {

        private var items: List<PersonalInfo> = emptyList()
        /**
         * Holds the checked positions in the current items, which is why setItems empties it.
         */
        private val checked = HashSet<Int>()

        fun setItems(items: List<PersonalInfo>) {
            this.items = items
            checked.clear()
            notifyDataSetChanged()
        }

        /**
         * Keeps list order, not click order: with rows 2 and 0 checked, the result is items[0]
         * then items[2].
         */
        fun selected(): List<PersonalInfo> = items.filterIndexed { index, _ -> index in checked }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(
                LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
            )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val passenger = items[position]
            // Joins only the non-blank parts, so a blank last name gives just the first name with
            // no trailing space.
            holder.view.text = listOf(passenger.firstName, passenger.lastName).filter { it.isNotBlank() }.joinToString(" ")
            // Set on every bind because a recycled holder still shows the previous row's mark.
            holder.view.isChecked = position in checked
            holder.view.setOnClickListener {
                // The position is read at click time rather than captured at bind time.
                val index = holder.bindingAdapterPosition
                // Toggles the row: remove returns false for an unchecked row, and only then is the
                // row added.
                if (!checked.remove(index)) checked.add(index)
                notifyItemChanged(index)
            }
        }

        class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
    }
}
