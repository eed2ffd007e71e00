/*
 * Shows a hotel group in a side panel and adapts it to the same hotel group view contract. The
 * component supplies the presenter. It is taken from create on first use, or forced from a typed
 * snapshot on restore, and is itself returned as the snapshot. User actions reach the presenter
 * through one merged stream, and dialog confirmations are fed in through a relay.
 */
package com.calbelor.ui.screen.search.map.hotelgroup.fragment.side

import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupContract
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupModel
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupModel.ViewAction
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupModel.ViewModel
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupPresenter
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_fragment_results_map_hotel_group_side.*

class HotelGroupSideFragment :
    BaseMvpFragment<HotelGroupContract.View, HotelGroupPresenter, HotelGroupComponent>(),
    HotelGroupContract.View {

    // Set only by create. Reading it before create, with no restored snapshot, throws because it
    // is lateinit.
    private lateinit var initialComponent: HotelGroupComponent
    private val componentLazy: NonConfigurationInstanceLazy<HotelGroupComponent> =
        nonConfigurationInstance { initialComponent }
    private val component: HotelGroupComponent by componentLazy

    // Carries delete confirmations from the dialog into observeViewActions.
    private val viewActions = PublishRelay.create<ViewAction>()

    override fun getLayoutId() = R.layout.hl_fragment_results_map_hotel_group_side

    override fun bindTo(model: ViewModel) {
        groupView.bindTo(model)
    }

    // Unlike the bottom-sheet variant, only close-button clicks produce OnCloseButtonClicked here.
    override fun observeViewActions(): Observable<HotelGroupModel.ViewAction> = Observable.merge(
        viewActions,
        groupView.observeViewActions(),
        closeButton.singleClicks().map { ViewAction.OnCloseButtonClicked }
    )

    override fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel) {
        // Does nothing when detached. Confirming emits OnRemoveFromFavoritesConfirm with the same
        // model.
        activity?.let { activity ->
            Dialogs.showDeleteFromFavoritesDialog(
                activity,
                model.hotel.hotel.name,
                { viewActions.accept(ViewAction.OnRemoveFromFavoritesConfirm(model)) }
            )
        }
    }

    override fun createPresenter() = component.presenter()

    override fun takeSnapshot() = component

    // Overrides the lazy component so a restored fragment reuses the saved component instead of
    // initialComponent.
    override fun restoreStateFromSnapshot(snapshot: HotelGroupComponent) {
        componentLazy.forceValue(snapshot)
    }

    companion object {
        fun create(component: HotelGroupComponent) = HotelGroupSideFragment()
            .apply { initialComponent = component }
    }
}
