/*
 * Shows the ticket filters as a list with apply and reset buttons and forwards user actions to the
 * presenter. onCreate builds the Dagger component, takes the presenter from it and creates the
 * adapter and layout manager once. onViewCreated then wires these to the freshly inflated views.
 * The presenter pushes ViewState through setData, which fills the list, updates both buttons and
 * restores a scroll position saved across recreation. showLoading hides the list until the next
 * setData.
 */
package cyvatix.flights.search.filters.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.di.internal.DaggerTicketFiltersComponent
import cyvatix.flights.search.filters.di.internal.TicketFiltersComponent
import cyvatix.flights.search.filters.impl.R

import kotlinx.android.synthetic.main.fragment_ticket_filters.*

import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment

class FiltersFragment : BaseMvpFragment<FiltersContract.View, FiltersContract.Presenter>(),
    FiltersContract.View,
    GoofyDialog.OnDialogActionCallback {

    private lateinit var component: TicketFiltersComponent
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: FiltersListAdapter

    /**
     * This is the scroll state read from the saved bundle in onCreate. The first setData applies
     * it and then clears it, so later data updates keep the user's current scroll.
     */
    private var savedState: Parcelable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnApply.setText(R.string.filters_btn_apply)
        // Apply stays disabled until setData reports a ticket count above zero.
        btnApply.isEnabled = false
        rlFiltersList.adapter = adapter
        rlFiltersList.layoutManager = layoutManager
        btnApply.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter.applyFiltersClicked()
            }
        })
        btnReset.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.resetFiltersClicked()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the component, presenter, adapter and layout manager across
        // configuration changes. Only the views are recreated, which is why onViewCreated attaches
        // the existing adapter and layout manager again.
        retainInstance = true
        savedState = savedInstanceState?.getParcelable(SAVED_SCROLL_STATE)
        component = DaggerTicketFiltersComponent.factory()
            .create(appComponent(), FragmentModule(this))
        component.inject(this)
        // createPresenter only returns what is set here, so the presenter has to be set before
        // anything asks the fragment to create one.
        setPresenter(component.presenter)
        // The adapter forwards item callbacks to the presenter (FiltersContract.Presenter is a
        // FiltersListAdapter.Callback).
        adapter = FiltersListAdapter(presenter)
        layoutManager = LinearLayoutManager(context)
    }

    override fun createPresenter(): FiltersContract.Presenter {
        return getPresenter()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the list's scroll position under SAVED_SCROLL_STATE so that onCreate can read it
        // back after recreation.
        outState.putParcelable(SAVED_SCROLL_STATE, layoutManager.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ticket_filters, container, false)
    }

    override fun onDestroyView() {
        // A LinearLayoutManager can belong to only one RecyclerView at a time. Detaching the
        // retained manager here lets onViewCreated attach it to the next list.
        rlFiltersList.layoutManager = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // The presenter is notified first, but the return value still comes from the base class,
        // so the presenter cannot consume the back event.
        return super.onBackPressed()
    }

    override fun setData(data: FiltersContract.ViewState) {
        adapter.setItems(data.items)
        progressBar.visibility = GONE
        rlFiltersList.visibility = VISIBLE
        setTicketsCount(data.filteredTicketsCount, data.isSoftFiltered)
        btnReset.visibility = if (data.isFilterEnabled) VISIBLE else GONE
        savedState?.let { state ->
            layoutManager.onRestoreInstanceState(state)
            savedState = null
        }
    }

    override fun showSightseeingFilterInfo() {
        GoofyDialog.create(
            getString(R.string.sightseeing_filter_info_title),
            getString(R.string.sightseeing_filter_info_message),
            positiveButton = getString(R.string.btn_great),
            listener = this
        ).show(requireFragmentManager(), TAG_SIGHTSEEING_FILTER_INFO_DIALOG)
    }

    /**
     * Soft filtering takes priority over the count. For example, isSoftFiltered with count 0 shows
     * the generic label but still disables apply, while count 3 without soft filtering shows the
     * plural label for 3 and enables apply.
     */
    fun setTicketsCount(count: Int, isSoftFiltered: Boolean) {
        val text = when {
            isSoftFiltered -> resources.getString(R.string.filters_label_show_tickets)
            count == 0 -> resources.getString(R.string.filters_label_too_strong_no_results)
            else -> resources.getQuantityString(R.plurals.filters_show_tickets, count, count)
        }

        btnApply.text = text
        btnApply.isEnabled = count > 0
    }

    override fun showLoading() {
        progressBar.visibility = VISIBLE
        btnApply.isEnabled = false
        // The list stays hidden until something makes it visible again; setData shows it and
        // hides the progress bar.
        rlFiltersList.visibility = GONE
    }

    override fun onDialogActionEvent(tag: String?, action: GoofyDialog.DialogAction) {
        // The info dialog needs no reaction to its actions
    }

    companion object {
        private const val SAVED_SCROLL_STATE = "saved_scroll_state"
        private const val TAG_SIGHTSEEING_FILTER_INFO_DIALOG = "sightseeing_filter_info_dialog"
    }
}
