/*
 * Routes the searching screen to other screens and dialogs: the price chart and subscription
 * sheets, results, the search form, login, and error or confirmation dialogs. The price chart
 * parameters come from the current search in SearchParamsRepository. Screen changes go through
 * AppRouter or AuthRouter, and dialogs go through the activity's dialog delegate. Calls made
 * through activity() do nothing when it returns null. Many paths call dismissDialogs before
 * navigating, so an open dialog is not left over the new screen.
 */
package ru.cyvatix.screen.searching

import androidx.annotation.StringRes
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.api.AuthRouter
import org.threeten.bp.LocalDate
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.destinationIata
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.searchTab
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.pricechart.PriceChartFragment
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.PriceChartSource
import ru.cyvatix.screen.results.factory.createResultsFragment
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.view.DirectFlightsDialog
import ru.cyvatix.screen.subcriptionoptions.confirmation.SubscriptionConfirmationFragment
import ru.cyvatix.ui.dialogs.RemoveSubscriptionConfirmationDialog
import ru.cyvatix.ui.dialogs.error.ErrorDialog
import ru.cyvatix.utils.ShortcutsUtils

class SearchingRouter(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
    private val searchParamsRepository: SearchParamsRepository,
) : BaseActivityRouter(activityProvider) {

    /**
     * Builds the chart parameters from the current search. A blank origin becomes an empty string.
     * The departure date is parsed from the first segment. For example, a two-segment simple
     * search gives a return date from the last segment and isRoundtrip true. A one-segment search
     * gives a null return date and false. first() throws on an empty segment list, and
     * LocalDate.parse throws on a date that is not in ISO format.
     */
    fun showPriceChart(isFilterApplied: Boolean) {
        val origin = searchParamsRepository.get().segments.first().origin ?: ""
        val priceChartParams = PriceChartParams(
            origin = origin,
            destination = searchParamsRepository.get().destinationIata,
            departureDate = LocalDate.parse(searchParamsRepository.get().segments.first().date),
            // Return date is only present for searches with more than one segment
            returnDate = searchParamsRepository.get().run {
                // takeIf yields null for a single segment, so the parse in the following let is
                // skipped.
                segments.last().date.takeIf { segments.size > 1 }
            }?.let(LocalDate::parse),
            isRoundtrip = searchParamsRepository.get().run { segments.size == 2 && type == SearchParams.TYPE_SIMPLE_SEARCH },
            source = PriceChartSource.WAITING,
            isDirectFilterApplied = isFilterApplied
        )
        appRouter.openModalBottomSheet(PriceChartFragment.create(priceChartParams))
    }

    fun showResults() {
        // Results open only while the activity is resumed. Otherwise the call is dropped and
        // nothing is queued for later.
        activity()?.also { activity ->
            if (activity.isActivityResumed) {
                // Overlays and dialogs are cleared first so that nothing is left on top of the
                // results screen.
                appRouter.closeAllOverlaysImmediately()
                dismissDialogs()
                appRouter.openScreen(createResultsFragment(), false)
            }
        }
    }

    fun addLastSearchShortcut() {
        activity()?.also { activity ->
            ShortcutsUtils.addLastSearchShortcut(activity)
        }
    }

    /**
     * Dialogs are dismissed before the auth screen opens, with subscription as the primary
     * feature.
     */
    fun showLoginScreen() {
        dismissDialogs()
        authRouter.openAuthScreen(
            source = "waiting",
            primaryFeature = AuthPrimaryFeature.SUBSCRIPTION
        )
    }

    fun showErrorDialog(@StringRes message: Int) {
        activity()?.dialogDelegate?.createDialog(
            ErrorDialog.Factory.create(message, titleRes = R.string.dialog_title_warning)
        )
    }

    fun showDirectFlightsDialog(data: DirectFlightsData) {
        activity()?.dialogDelegate?.createDialog(
            DirectFlightsDialog.create(data = data) {
                dismissDialogs()
                appRouter.openSearchForm(SearchFormFragment.newInstance(isPortable = true))
            }
        )
    }

    fun showRemoveDirectionConfirmationDialog(removeCallback: () -> Unit) {
        activity()?.dialogDelegate?.createDialog(
            RemoveSubscriptionConfirmationDialog.Factory.create(
                type = RemoveSubscriptionConfirmationDialog.SubscriptionType.DIRECTION,
                onPositiveButtonClicked = removeCallback
            )
        )
    }

    /**
     * Returns AppRouter's answer unchanged, including null.
     */
    fun isSearchFormOpened(): Boolean? {
        return appRouter.isSearchFormOpen()
    }

    fun isBottomSheetOpened(): Boolean? {
        return appRouter.isModalBottomSheetOpen()
    }

    /**
     * Unlike openSearchingScreen, this does nothing when there is no activity.
     */
    fun openSearchForm(isExitOnBackEnabled: Boolean = false) {
        activity()?.also {
            dismissDialogs()
            appRouter.openSearchForm(SearchFormFragment.newInstance(isPortable = true), isExitOnBackEnabled)
        }
    }

    fun openSearchingScreen() {
        // Order matters here: the sheet and overlays close, the search tab's back stack is
        // cleared, and only then is a new searching fragment opened on that tab.
        appRouter.run {
            closeModalBottomSheet()
            closeAllOverlays()
            clearTabBackStack(searchTab)
            openScreen(SearchingFragmentFactory.createFragment(), searchTab, false)
        }
    }

    fun showSubscriptionConfirmation() {
        appRouter.openModalBottomSheet(
            fragment = SubscriptionConfirmationFragment.create(
                source = "waiting",
                referringScreen = "waiting screen"
            )
        )
    }

    /**
     * Used by several navigation methods before they open a new screen.
     */
    fun dismissDialogs() {
        activity()?.dialogDelegate?.dismissDialog()
    }
}
