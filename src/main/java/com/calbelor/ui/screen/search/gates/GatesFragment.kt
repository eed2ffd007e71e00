/*
 * Shows the gates list in a RecyclerView. The presenter comes from a Dagger component built from
 * four app-wide components. It pushes each new row list through bindTo, which diffs the list
 * against the previous one and dispatches only the computed changes instead of refreshing
 * everything. Rows are a Unit header and GateViewModels, drawn by two delegates.
 */
package com.calbelor.ui.screen.search.gates

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.search.gates.item.GateItemDelegate
import com.calbelor.ui.screen.search.gates.item.GatesListItemDelegates
import com.calbelor.utils.di.CoreUtilsComponent
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The agencies of the running search, shown under its progress.
 */
class GatesFragment : BaseMvpFragment<GatesView, GatesPresenter, Any>(), GatesView {

    /**
     * Built in two levels: the four app-wide components make the dependencies component, which in
     * turn makes the gates component. createPresenter is its only reader here.
     */
    private val component by nonConfigurationInstance {
        DaggerGatesComponent.factory().create(
            DaggerGatesDependenciesComponent.factory().create(
                ApplicationComponent.get(),
                CoreUtilsComponent.get(),
                CoreDeveloperComponent.get(),
                CalbelorSdkComponent.get()
            )
        )
    }

    /**
     * Belongs to the fragment instance, not its view, so a recreated view is handed the same
     * adapter and rows. It starts empty so the first diff has an old list to compare with.
     */
    private val adapter = ListDelegationAdapter<List<Any>>(
        GatesListItemDelegates.HeaderDelegate(),
        GateItemDelegate()
    ).apply { items = emptyList() }

    override fun getLayoutId(): Int = R.layout.hl_fragment_gates

    override fun createPresenter(): GatesPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inside run, a bare adapter would mean the RecyclerView's own property, hence the
        // qualified this@GatesFragment.
        view.findViewById<RecyclerView>(R.id.gatesList).run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GatesFragment.adapter
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The old rows are read before the new ones are set, because the diff needs both. From the
     * empty start, a first list [header, gate] comes out as two insertions.
     */
    override fun bindTo(items: List<Any>) {
        val old = adapter.items.orEmpty()
        val diff = DiffUtil.calculateDiff(GatesDiffCallback(old, items))
        adapter.items = items
        diff.dispatchUpdatesTo(adapter)
    }

    companion object {
        fun create(): GatesFragment = GatesFragment()
    }
}
