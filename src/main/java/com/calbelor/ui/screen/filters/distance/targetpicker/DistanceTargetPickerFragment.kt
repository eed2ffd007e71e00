/*
 * Shows the distance target list in the shared filter-picker layout and sends taps on to its
 * presenter. The Dagger component is built lazily from the open source and the four core
 * components, and it supplies the presenter. Item delegates push taps into one PublishRelay, which
 * viewActions() exposes. bindTo replaces the whole list at once.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.utils.di.CoreUtilsComponent
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_fragment_filter_picker.*

/**
 * The points the hotels' distance can be measured to, over the filters or the sort menu.
 */
class DistanceTargetPickerFragment :
    BaseMvpFragment<DistanceTargetPickerView, DistanceTargetPickerPresenter, Any>(),
    DistanceTargetPickerView {

    // Set in create(). It is read when the component is first built, so a fragment made without
    // create() has no open source to bind.
    private var openSource by FragmentArgumentDelegate<DistanceTargetPickerOpenSource>()

    // One relay shared by three of the adapter's delegates and returned by viewActions(). A
    // PublishRelay drops actions emitted while nobody is subscribed.
    private val viewActions = PublishRelay.create<DistanceTargetPickerView.ViewAction>()

    // Starts with an empty list so the RecyclerView can be given the adapter before any items
    // arrive.
    private val adapter = ListDelegationAdapter<List<Any>>(
        DistanceTargetPickerItemDelegates.GroupTitleDelegate(),
        DistanceTargetPickerItemDelegates.UserLocationDelegate(viewActions),
        DistanceTargetPickerItemDelegates.MapPointDelegate(viewActions),
        DistanceTargetPickerItemDelegates.PoiDelegate(viewActions)
    ).apply { items = emptyList() }

    /**
     * Kept as a non-configuration instance, so the presenter survives rotation; the open source
     * comes from the arguments.
     */
    private val component: DistanceTargetPickerComponent by nonConfigurationInstance {
        DaggerDistanceTargetPickerComponent.builder()
            .bindOpenSource(openSource)
            .distanceTargetPickerDependencies(
                DaggerDistanceTargetPickerDependenciesComponent.factory().create(
                    applicationApi = ApplicationComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    coreFiltersApi = CoreFiltersComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get()
                )
            )
            .build()
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_filter_picker

    override fun createPresenter(): DistanceTargetPickerPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pickerTitle.setText(R.string.hl_sort_distance)
        // The shared layout holds both a scroll view and a list; this picker shows only the list.
        pickerScroll.isVisible = false
        pickerList.isVisible = true
        pickerList.layoutManager = LinearLayoutManager(context)
        pickerList.adapter = adapter
    }

    override fun bindTo(items: List<DistanceTargetPickerItemModel>) {
        // Replaces the whole list and redraws every row without diffing, so each bindTo rebinds
        // all rows.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun viewActions(): Observable<DistanceTargetPickerView.ViewAction> = viewActions

    companion object {
        fun create(openSource: DistanceTargetPickerOpenSource) =
            DistanceTargetPickerFragment().also { it.openSource = openSource }
    }
}
