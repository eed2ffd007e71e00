/*
 * Shows a hotel group inside the activity's persistent bottom sheet and adapts it to the hotel
 * group view contract. Its component comes either from create or from a restored snapshot, and the
 * component supplies the presenter. Once the group view has been measured, bindTo collapses the
 * sheet. When a snapshot is present, the close button is shown and its height is added to the
 * sheet's peek height. That extra height is removed again in onDestroyView. Close touches, group
 * view actions and confirmed removals from favorites all reach the presenter through one merged
 * stream.
 */
package com.calbelor.ui.screen.search.map.hotelgroup.fragment.bottomsheet

import android.os.Bundle
import android.view.View
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.common.ui.util.nonConfigurationInstance
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupContract
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupModel
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupModel.ViewAction
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupModel.ViewModel
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupPresenter
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.ui.utils.kotlin.afterMeasured
import com.calbelor.ui.utils.kotlin.getVerticalMargins
import com.calbelor.ui.utils.kotlin.singleTouches
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.hl_fragment_results_map_hotel_group_bottom_sheet.*
import timber.log.Timber

class HotelGroupBottomSheetFragment :
    BaseMvpFragment<HotelGroupContract.View, HotelGroupPresenter, Any>(),
    HotelGroupContract.View {

    /**
     * Set only by create. The lateinit read in componentLazy throws if neither create nor
     * setInitialSnapshot supplied a component before the first access.
     */
    private lateinit var initialComponent: HotelGroupComponent
    private val componentLazy: NonConfigurationInstanceLazy<HotelGroupComponent> =
        nonConfigurationInstance { initialComponent }
    /**
     * Resolved on first use, e.g. by createPresenter, so create or setInitialSnapshot must run
     * before then.
     */
    private val component: HotelGroupComponent by componentLazy

    /**
     * Carries dialog confirmations, which have no view of their own to observe, into
     * observeViewActions.
     */
    private val viewActions = PublishRelay.create<ViewAction>()

    /**
     * Looked up anew on each access, so it needs an attached activity that contains
     * persistent_bottom_sheet_frame, or requireActivity throws.
     */
    val bottomSheetBehavior: BottomSheetBehavior<View>
        get() = BottomSheetBehavior.from(requireActivity().findViewById(R.id.persistent_bottom_sheet_frame))

    /**
     * Sets the peek height to the base dimension plus height, rather than adding to the current
     * value, so repeated calls do not accumulate. For example, a base of 100 px with a 40 px
     * button and 16 px of margins gives 156 px.
     */
    fun setAdditionalBottomSheetPeekHeight(height: Int) {
        BottomSheetBehavior.from(requireActivity().findViewById<View>(R.id.persistent_bottom_sheet_frame)).peekHeight =
            resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height) + height
    }

    override fun getLayoutId() = R.layout.hl_fragment_results_map_hotel_group_bottom_sheet

    override fun bindTo(model: ViewModel) {
        groupView.bindTo(model)

        // Collapsing waits until groupView has a measured size, so the sheet settles against the
        // newly bound content. A failed measurement is only logged.
        groupView
            .afterMeasured()
            .subscribeBy(
                onError = Timber::e,
                onComplete = {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            )
            .keepUntilDestroy()
    }

    /**
     * Touches on both the close button and the root container map to OnCloseButtonClicked, so
     * either one asks the presenter to close.
     */
    override fun observeViewActions(): Observable<HotelGroupModel.ViewAction> = Observable.merge(
        viewActions,
        groupView.observeViewActions(),
        closeButton.singleTouches().map { ViewAction.OnCloseButtonClicked },
        rootContainer.singleTouches().map { ViewAction.OnCloseButtonClicked }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.addMarginToOffsetStatusBar(view)
        // The close button and its extra peek height apply only when the base fragment holds a
        // snapshot.
        if (snapshot != null) {
            closeButton.visibility = View.VISIBLE
            closeButton
                .afterMeasured()
                .subscribeBy(
                    onError = Timber::e,
                    onComplete = {
                        setAdditionalBottomSheetPeekHeight(closeButton.height + closeButton.getVerticalMargins())
                    }
                )
                .keepUntilDestroy()
        }
    }

    override fun onDestroyView() {
        // Restores the base peek height so the close button's extra height does not outlive this
        // view.
        setAdditionalBottomSheetPeekHeight(0)
        super.onDestroyView()
    }

    override fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel) {
        // Skipped when detached. Confirming emits OnRemoveFromFavoritesConfirm through
        // viewActions.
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

    /**
     * Ignores snapshots that are not a HotelGroupComponent, leaving the create-supplied component
     * in place.
     */
    override fun setInitialSnapshot(snapshot: Any?) {
        (snapshot as? HotelGroupComponent)
            ?.let(componentLazy::forceValue)
    }

    companion object {
        fun create(component: HotelGroupComponent) = HotelGroupBottomSheetFragment()
            .apply { initialComponent = component }
    }
}
