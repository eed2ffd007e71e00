/*
 * Shows a hotel screen as an MVP fragment. The presenter pushes HotelScreenModel states into
 * bindTo, which shows or hides the list and fills the adapter, the card view and the app bar.
 * Every user gesture is routed into one PublishRelay, which observeViewActions exposes. This
 * includes the buttons, the app bar, the card view and the list items. A retained
 * HotelScreenSnapshot carries the Dagger component, the last model, the app bar expansion and the
 * main action button state across view recreation. The collapsing toolbar's progress stream drives
 * icon tint and button fades on every change. Objects set up in onViewCreated are released in
 * onDestroyView, which first writes the main action state back into the snapshot.
 */
package com.calbelor.ui.screen.hotel.main

import android.animation.ArgbEvaluator
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.common.ui.util.statusbar.StatusBarDecorator
import com.google.android.material.appbar.AppBarLayout
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.dependencies.hotelFeatureDependencies
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.kotlin.showDialog
import com.calbelor.ui.screen.hotel.di.DaggerHotelComponent
import com.calbelor.ui.screen.hotel.di.HotelComponent
import com.calbelor.ui.screen.hotel.main.adapter.HotelDividerDecoration
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenAdapter
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenOffsetDecoration
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel.BasicContent
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel.FullContent
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel.Loading
import com.calbelor.ui.screen.hotel.main.model.MainActionType
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarView
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsModel
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.recycler.animator.BaseListItemAnimator
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.Clipboard
import com.calbelor.utils.kotlin.showInstallPrompt
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.BuildInfo
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.hl_fragment_hotel.view.*
import timber.log.Timber

/**
 * Acts as the view for HotelScreenPresenter and also takes back presses through
 * OnBackPressHandler.
 */
class HotelFragment
    : BaseMvpFragment<HotelScreenView, HotelScreenPresenter, HotelFragment.HotelScreenSnapshot>(),
    HotelScreenView,
    OnBackPressHandler {

    companion object {
        /**
         * Sets the two lateinit fields directly on the new instance. They are read only when the
         * retained snapshot is first built and the Dagger component is created from them.
         */
        fun create(initialData: HotelScreenInitialData, externalRouter: HotelExternalRouter) =
            HotelFragment().apply {
                this.initialData = initialData
                this.externalRouter = externalRouter
            }
    }

    private lateinit var initialData: HotelScreenInitialData
    private lateinit var externalRouter: HotelExternalRouter
    // Runs the first time retainedSnapshot is read, unless restoreStateFromSnapshot has already
    // forced a value. A fresh snapshot starts in Loading with the app bar collapsed.
    private val nonConfigurationInstanceDelegate = nonConfigurationInstance {
        val component = DaggerHotelComponent.factory().create(initialData, externalRouter, hotelFeatureDependencies())
        HotelScreenSnapshot(component, Loading, appBarExpanded = false)
    }
    val retainedSnapshot: HotelScreenSnapshot
        get() = nonConfigurationInstanceDelegate.value
    // Carries every UI action of the screen. It is exposed to the presenter through
    // observeViewActions and also read locally by handleAction.
    private val screenActions = PublishRelay.create<Any>()
    val component: HotelComponent
        get() = retainedSnapshot.component
    // Lazy because requireContext is only valid once the fragment is attached. This colour and the
    // next one are the ends of the icon tint interpolation.
    val iconColorExpanded by lazy { ContextCompat.getColor(requireContext(), android.R.color.white) }
    val iconColorCollapsed by lazy { ContextCompat.getColor(requireContext(), R.color.text_primary) }
    private val colorEvaluator = ArgbEvaluator()
    // Built once per fragment instance. It pushes item actions into the same relay as the rest of
    // the screen.
    private val hotelScreenAdapter = HotelScreenAdapter(screenActions)

    private var statusBarDecorator: StatusBarDecorator? = null
    private var mainActionDelegate: MainActionDelegate? = null
    private lateinit var sharingDelegate: SharingDelegate
    // Keeps the last share waiting dialog so that showWaiting(false) or onDestroyView can dismiss
    // it.
    private var waitingDialog: DialogFragment? = null

    override fun getLayoutId(): Int = R.layout.hl_fragment_hotel

    // True as soon as the collapsing layout is no longer fully expanded.
    override fun isLightStatusBar(): Boolean =
        !requireView().collapsingLayout.isExpanded

    // The presenter comes from the retained component, so it belongs to the same graph that
    // survives configuration changes.
    override fun createPresenter(): HotelScreenPresenter = component.hotelPresenter()

    override fun takeSnapshot(): HotelScreenSnapshot = retainedSnapshot

    override fun restoreStateFromSnapshot(snapshot: HotelScreenSnapshot) {
        // Replaces the lazily built snapshot, so the component, model and flags come from the
        // restored one.
        nonConfigurationInstanceDelegate.forceValue(snapshot)
    }

    override fun observeViewActions(): Observable<Any> = screenActions

    override fun showInstantAppInstallPrompt() = requireActivity().showInstallPrompt()

    override fun hasSupportActionBar() = AndroidUtils.isPhone(context)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created here and cleared in onDetach. setCollapsingProgress uses a safe call because the
        // decorator may be absent.
        statusBarDecorator = StatusBarDecorator.fromContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before onDestroyView, which calls reset on it unconditionally.
        sharingDelegate = component.sharingDelegate()

        // For a restored snapshot, restores the app bar expansion without animation and rebinds
        // the last model. The screen then reappears as it was instead of starting in Loading.
        snapshot?.apply {
            val appBarExpanded = appBarExpanded
            requireView().appBarLayout.setExpanded(appBarExpanded, false)
            requireView().collapsingLayout.setExpanded(appBarExpanded, false)
            bindTo(model)
        }

        requireView().recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = BaseListItemAnimator()
            adapter = hotelScreenAdapter
            addItemDecoration(HotelScreenOffsetDecoration(resources))
            addItemDecoration(HotelDividerDecoration(context))
        }

        // Both favourite buttons are shown only for the CALBELOR app type. setCollapsingProgress
        // applies the same rule again.
        val buildInfo = ApplicationComponent.get().buildInfo()
        requireView().favoritesBtn.visibility =
            if (buildInfo.appType == BuildInfo.AppType.CALBELOR) View.VISIBLE
            else View.GONE

        requireView().addToFavoritesBtn.apply {
            visibility =
                if (buildInfo.appType == BuildInfo.AppType.CALBELOR) View.VISIBLE
                else View.GONE

            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    screenActions.accept(HotelScreenActions.OnFavoriteClick)
                }
            })
        }
        requireView().shareHotelBtn.apply {
            visibility = if (buildInfo.sharingHotelsEnabled) View.VISIBLE else View.GONE
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    screenActions.accept(HotelScreenActions.OnShareClick)
                }
            })
        }
        // Ties the router to the current activity. onDestroyView pairs this with
        // onActivityDestroyed.
        component.hotelScreenRouter().onActivityCreated(activity)

        (appBar as HotelAppBarView).setNavigationMode(
            if (AndroidUtils.isPhone(context)) HotelAppBarView.NAVIGATION_MODE_BACK
            else 0
        )

        // The close button appears only on tablets when the screen was opened from
        // HotelSource.Results.
        requireView().closeHotelBtn.visibility =
            if (AndroidUtils.isTablet(context) && component.initialData().source is HotelSource.Results) View.VISIBLE
            else View.GONE

        requireView().closeHotelBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                screenActions.accept(HotelScreenActions.OnCloseClick)
            }
        })

        // An offset of exactly 0 means fully expanded, and any scroll records the bar as
        // collapsed. For example, an offset of -12 stores false, and onViewCreated restores that
        // value next time.
        requireView().appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                retainedSnapshot.appBarExpanded = verticalOffset == 0
            }
        })

        // Forwards app bar and hotel card actions into screenActions. keepUntilDestroy releases
        // the subscription when the view is destroyed.
        Observable.merge(
            (appBar as HotelAppBarView).observeUiActions(),
            requireView().hotelCardView.observeUiActions()
        )
            .subscribeBy(
                onNext = { screenActions.accept(it) },
                onError = { Timber.e(it) }
            )
            .keepUntilDestroy()

        // Each emitted progress value restyles the header through setCollapsingProgress.
        requireView().collapsingLayout.collapsingProgressStream
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { v -> setCollapsingProgress(v) }
            )
            .keepUntilDestroy()

        // Records orientation and multi-window mode for analytics each time the view is created.
        AppAnalyticsComponent.get().appAnalyticsData().screenOrientation.setData(AndroidUtils.isPortrait(activity))
        AppAnalyticsComponent.get().appAnalyticsData().splitView.set(AndroidUtils.isInMultiWindowMode(activity))

        // The fragment reads the same stream itself, so item clicks reach handleAction as well as
        // the presenter.
        observeViewActions()
            .subscribeBy(
                onNext = this::handleAction,
                onError = { Timber.e(it) }
            )
            .keepUntilDestroy()
    }

    // progress runs from 0 to 1. At 0 the icons take the expanded colour, at 1 the collapsed
    // colour. The two favourite buttons cross-fade: at 0.5 each is drawn at half alpha and half
    // scale.
    fun setCollapsingProgress(progress: Float) {
        (appBar as HotelAppBarView).setCollapsingProgress(progress)

        // ArgbEvaluator returns Any, so the cast is needed. At 0.25 the colour is a quarter of the
        // way from white towards text_primary.
        val iconColorFilter = colorEvaluator.evaluate(progress, iconColorExpanded, iconColorCollapsed) as Int
        requireView().shareHotelBtn.setColorFilter(iconColorFilter, PorterDuff.Mode.SRC_ATOP)
        requireView().closeHotelBtn.setColorFilter(iconColorFilter, PorterDuff.Mode.SRC_ATOP)
        // appBar is nullable here, unlike the unchecked casts to HotelAppBarView elsewhere.
        appBar?.navigationIcon?.setColorFilter(iconColorFilter, PorterDuff.Mode.SRC_ATOP)

        requireView().favoritesBtn.apply {
            alpha = progress
            scaleX = progress
            scaleY = progress
        }

        appBarShadow?.apply {
            alpha = progress
        }

        // Inverse of progress, so this button shrinks while favoritesBtn grows.
        val reversedProgress = 1f - progress
        requireView().addToFavoritesBtn.apply {
            alpha = reversedProgress
            scaleX = reversedProgress
            scaleY = reversedProgress
            // Hidden when fully collapsed so an invisible button cannot take clicks, and always
            // hidden outside the CALBELOR app type, matching the setup in onViewCreated.
            visibility = if (progress == 1f || ApplicationComponent.get().buildInfo().appType != BuildInfo.AppType.CALBELOR) View.GONE
            else View.VISIBLE
        }

        // Lets the decorator re-query the status bar style, which depends on the collapsing state.
        statusBarDecorator?.invalidate()
    }

    // Handles list item clicks only while full content is loaded. It records the clicked hotel's
    // id as the last opened one in loaded suggestions. Other actions, and other model states, are
    // ignored here.
    fun handleAction(uiAction: Any) {
        if (uiAction is HotelListItemViewAction.Clicked) {
            val model = retainedSnapshot.model
            if (model is FullContent) {
                (model.suggestionsModel as? SuggestionsModel.SuggestionsLoaded)?.setLastOpenedHotel(uiAction.model.hotel.hotel.id)
            }
        }
    }

    // Resets sharing, detaches the router from the activity and dismisses any waiting dialog. It
    // then stores the main action state before the base class tears the view down.
    override fun onDestroyView() {
        sharingDelegate.reset()
        component.hotelScreenRouter().onActivityDestroyed()
        waitingDialog?.dismiss()

        handleMainActionDelegateDestroy()

        super.onDestroyView()
    }

    // The state is read before clear so that a later setupMainActionButton can restore it from the
    // snapshot.
    fun handleMainActionDelegateDestroy() {
        retainedSnapshot.mainActionSavedState = mainActionDelegate?.savedState
        mainActionDelegate?.clear()
        mainActionDelegate = null
    }

    override fun bindTo(model: HotelScreenModel) {
        // Stored first so that a recreated view can rebind the latest model in onViewCreated.
        retainedSnapshot.model = model

        when (model) {
            // Loading only hides the list; the card view and app bar keep their previous content.
            Loading -> showLoadingBasicData()
            // The hotel could not be loaded: no segments, and the user is told so.
            HotelScreenModel.Error -> {
                // On Error the list is hidden as in Loading, and a long toast shows the server
                // error text.
                showLoadingBasicData()
                showError(getString(R.string.hl_error_message_server))
            }
            is BasicContent -> showBasicContent(model)
            is FullContent -> showFullContent(model)
        }
    }

    override fun showDeleteFromFavoritesDialog(hotelName: String) {
        Dialogs.showDeleteFromFavoritesDialog(requireActivity(), hotelName) {
            screenActions.accept(HotelScreenActions.OnRemoveFromFavoritesConfirm)
        }
    }

    override fun showShareChooser(model: SharingViewModel) {
        sharingDelegate.showSharing(requireActivity(), Constants.ShareReferrer.HOTEL, model)
    }

    override fun showShareError() = Toasts.showErrorWhileSharing(requireContext())

    override fun showWaiting(show: Boolean) {
        // Each true call replaces the stored reference, and false dismisses only the most recent
        // dialog.
        if (show) waitingDialog = Dialogs.showShareWaitingDialog(requireActivity())
        else waitingDialog?.dismiss()
    }

    override fun showAllOffersLiveMessage() = Toasts.showAllOffersLiveMessage(requireContext())

    override fun showUnableBookOfferMessage() = Toasts.showUnableBookOfferMessage(requireContext())

    override fun copyHotelAddressToClipboardAndShowToast(address: String) {
        Clipboard.copyAddress(requireContext(), address)
        Toasts.showHotelAddressCopiedToClipboardToast(requireContext())
    }

    override fun showError(text: String) =
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()

    override fun setupMainActionButton(buttonType: MainActionType) {
        // The delegate drives the main action button together with the list. It starts from any
        // state saved by handleMainActionDelegateDestroy.
        mainActionDelegate = MainActionDelegate(
            screenActions,
            requireView().mainActionBtn,
            requireView().recyclerView
        ).also {
            it.setupMainActionButton(buttonType, retainedSnapshot.mainActionSavedState)
        }
    }

    // Returns Unit when no delegate exists yet, so the call is ignored until setupMainActionButton
    // runs.
    override fun updateMainActionButton(buttonType: MainActionType, bestOfferModel: BestOfferModel) =
        mainActionDelegate?.updateMainActionButton(buttonType, bestOfferModel) ?: Unit

    override fun showMainActionButton(show: Boolean) =
        mainActionDelegate?.showMainActionButton(show) ?: Unit

    // Shows the list and binds the adapter, card, favourite selection and app bar from the basic
    // model.
    fun showBasicContent(model: BasicContent) {
        showContentViews()
        hotelScreenAdapter.setData(model)
        requireView().hotelCardView.bindTo(model.hotelCardModel)
        requireView().addToFavoritesBtn.isSelected = model.favoriteModel.isInFavorites
        (appBar as HotelAppBarView).bindTo(model.appBarModel)
    }

    // Performs the same binding steps as showBasicContent, for the full model.
    fun showFullContent(model: FullContent) {
        showContentViews()
        hotelScreenAdapter.setData(model)
        requireView().hotelCardView.bindTo(model.hotelCardModel)
        requireView().addToFavoritesBtn.isSelected = model.favoriteModel.isInFavorites
        (appBar as HotelAppBarView).bindTo(model.appBarModel)
    }

    fun showContentViews() {
        requireView().recyclerView.visibility = View.VISIBLE
    }

    fun showLoadingBasicData() {
        requireView().recyclerView.visibility = View.GONE
    }

    override fun onDetach() {
        // Released here to match its creation in onActivityCreated.
        statusBarDecorator = null
        super.onDetach()
    }

    // Emits a close action and returns false, reporting the back press as not handled here.
    override fun onBackPressedHandled(): Boolean {
        screenActions.accept(HotelScreenActions.OnCloseWithBackPressed)
        return false
    }

    // Holds what must outlive a view. The component is fixed, and the mutable fields are updated
    // by the fragment as the model, app bar offset and main action state change.
    class HotelScreenSnapshot(
        val component: HotelComponent,
        var model: HotelScreenModel,
        var appBarExpanded: Boolean,
        var mainActionSavedState: MainActionDelegate.SavedState? = null
    )
}
