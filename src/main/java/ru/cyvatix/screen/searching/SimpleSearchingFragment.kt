/*
 * A retained fragment acts as the MVP view for SearchingPresenter and shows a simple waiting
 * screen while a search runs. In onCreate it builds its Dagger component and stores the
 * component's presenter before the presenter is used. The presenter then pushes the found-ticket
 * count, the title and the subscribe state into the view, and switches it between progress mode
 * and an error or no-results placeholder. The switch is a cross-fade held in one shared
 * AnimatorSet. Several SearchingView callbacks are left empty on this screen.
 */
package ru.cyvatix.screen.searching

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cyvatix.common.date.DateUtils
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.flights.search.results.ui.view.SearchParamsToolbarView
import cyvatix.flights.search.results.ui.view.SearchingPlaceHolder
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import cyvatix.flights.search.results.ui.view.sidemenu.ResultsMenuType
import cyvatix.flights.search.results.ui.view.sidemenu.ResultsSideMenu

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.maps.model.LatLng
import com.ixdelia.ui.progress.PlanesProgressView

import ru.cyvatix.base.R
import ru.cyvatix.base.databinding.SimpleSearchingFragmentBinding
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.DensityUtil

internal class SimpleSearchingFragment :
    BaseMvpFragment<SearchingView, SearchingPresenter>(),
    SearchingView,
    OnRootReselectHandler,
    BackPressable,
    OnNewSearchHandler {

    /**
     * Returns the presenter already stored by setPresenter in onCreate instead of building a new
     * one, so it depends on onCreate having run first.
     */
    override fun createPresenter(): SearchingPresenter = getPresenter()

    /**
     * BIND attaches the binding to the view inflated in onCreateView, so inflation has to stay in
     * that method.
     */
    val binding by viewBinding<SimpleSearchingFragmentBinding>(CreateMethod.BIND)

    /**
     * Null until createComponent runs in onCreate.
     */
    private var component: SearchingComponent? = null
    /**
     * Shared by showErrorPlaceholderView and hideNoResultsView. Each cancels the running set
     * before replacing it, so two opposite fades never run on the same views at once.
     */
    private var animatorSet: AnimatorSet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The side menu is wired only on landscape tablets. setUpSideMenu also returns early when
        // the layout has no ResultsSideMenu.
        if (isLandscapeTablet())
            setUpSideMenu()

        // The toolbar and the placeholder's new-search button both lead to the same presenter
        // call.
        view.findViewById<View>(R.id.searchParamsView)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onSearchFormButtonClicked()
                }
            })
        view.findViewById<SearchingPlaceHolder>(R.id.noResults)
            .setOnNewSearchClickListener {
                presenter.onSearchFormButtonClicked()
            }

        // The toolbar subscribe button starts hidden. Only setSubscribeButtonState touches it
        // afterwards.
        binding.searchParamsView.btnToolbarSubscribe.visibility = View.GONE
    }

    override fun onNewSearch() {
        getPresenter().onNewSearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the component and presenter, across configuration
        // changes, so this onCreate does not run again for them.
        retainInstance = true
        createComponent()
        // createComponent has just assigned component, so the let body runs here.
        component?.let { setPresenter(it.searchingPresenter) }
    }

    /**
     * attachToRoot is false because the fragment container attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedState: Bundle?): View =
        inflater.inflate(R.layout.simple_searching_fragment, viewGroup, false) as ViewGroup

    override fun onResume() {
        super.onResume()
        // onNewSearch is forwarded to the presenter on every resume, not only the first time the
        // screen is shown.
        onNewSearch()
    }

    override fun onDestroyView() {
        // The dialog is dismissed before super tears the view down, so it does not outlive the
        // view it was shown over.
        baseActivity.dialogDelegate.dismissDialog()
        super.onDestroyView()
    }

    override fun loadAds() {
        // do not do anything
    }

    override fun displayWaitingSuggestion(suggestion: WaitingSuggestion) {
        // do not do anything
    }

    override fun showNeedHotelTooltip() {
    }

    override fun hideNeedHotelTooltip() {
    }

    override fun dismissSuggestions(animate: Boolean) {
    }

    /**
     * The side menu is optional through the safe cast, but the toolbar cast is not, so this must
     * only be called while the view exists.
     */
    override fun setSubscribeButtonState(state: SubscribeButtonState, animate: Boolean) {
        (view?.findViewById<View>(R.id.sideMenu) as? ResultsSideMenu)?.setSubscribeButtonState(state)
        (view?.findViewById<View>(R.id.searchParamsView) as SearchParamsToolbarView).setUpSubscribeButton(state)
    }

    override fun setFoundTicketsCountAndPrice(ticketsCount: Int, fromPrice: String, passengers: Int, totalPricePerPassenger: Boolean) {
        (view?.findViewById<View>(R.id.sideMenu) as? ResultsSideMenu)?.setFoundTicketsCount(ticketsCount)
        // With ticketsCount 0 the label reads the searching title. With 5 the plural form is
        // chosen by 5, and 5 and fromPrice fill the format arguments.
        view?.findViewById<TextView>(R.id.tvTicketsFound)?.text =
            if (ticketsCount == 0) {
                getString(R.string.waiting_title_searching)
            } else {
                resources.getQuantityString(
                    R.plurals.waiting_label_tickets_from_price, ticketsCount, ticketsCount, fromPrice
                )
            }

        view?.findViewById<TextView>(R.id.searchMessage)?.let { textView ->
            val builder = StringBuilder().apply {
                append(getString(R.string.waiting_message_searching))

                // With one passenger only the searching message is shown. With two or more, a note
                // follows on whether prices are per passenger or for all passengers, chosen by
                // totalPricePerPassenger.
                if (passengers > 1) {
                    append(".\n")
                    append(getString(R.string.waiting_message_price_shown))
                    if (totalPricePerPassenger) {
                        append(" " + resources.getString(R.string.settings_price_display_per_passenger))
                    } else {
                        append(" " + resources.getString(R.string.settings_price_display_per_all_passengers))
                    }
                }
            }

            textView.text = builder.toString()
        }
    }

    /**
     * Like setSubscribeButtonState, this requires the view to exist because of the non-null
     * toolbar cast.
     */
    override fun setTitleData(from: String, to: String, isComplex: Boolean, departDate: String, returnDate: String?) {
        (view?.findViewById<View>(
            R.id.searchParamsView
        ) as SearchParamsToolbarView).setParamsText(buildTitleString(from, to, isComplex, departDate, returnDate))
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(activity)
    }

    override fun buildPlanePath(searchParams: SearchParams, iataWithPositions: List<Pair<String, LatLng>>, currentProgress: Int) {
        // do not do anything
    }

    override fun showSubscriptionNotAvailableForBusinessClassToast() {
        Toasts.Search.showSubscriptionNotAvailableForBusinessClass(activity)
    }

    override fun showSubscriptionErrorToast(throwable: Throwable) {
        Toasts.Subscriptions.showError(activity, throwable)
    }

    override fun displayToolbar(shouldDisplayToolbar: Boolean) {
    }

    /**
     * The error and no-results cases share the same placeholder view and differ only in title and
     * message. shouldAnimateToolbarHeight is not used.
     */
    override fun showErrorPlaceholder(message: String, shouldAnimateToolbarHeight: Boolean) {
        val title = getString(R.string.search_error_title)
        showErrorPlaceholderView(title, message)
    }

    override fun showNoResultsPlaceholder(shouldAnimateToolbarHeight: Boolean) {
        val title = getString(R.string.waiting_label_no_results)
        val message = getString(R.string.search_nothing_found_message)

        showErrorPlaceholderView(title, message)
    }

    /**
     * currentProgress is ignored, and the presenter is asked directly to show the results.
     */
    override fun finishSearching(currentProgress: Int) {
        getPresenter().showResults()
    }

    override fun setToolbarTitle(title: String) {
        // do not do anything
    }

    override fun setToolbarSubtitle(subtitle: String) {
        // do not do anything
    }

    override fun setPlaneProgress(progress: Int) {
        // do not do anything
    }

    /**
     * Fills the placeholder, fades it in while the ticket label, message and progress view fade
     * out to GONE, then stops the side-menu progress bar and dismisses suggestions.
     */
    fun showErrorPlaceholderView(title: String, message: String) {
        requireView().findViewById<SearchingPlaceHolder>(R.id.noResults).setData(title, message)

        // Cancelling first stops a running hideNoResultsView fade from fighting this one.
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        // play() returns a builder, and each with() adds an animation that starts together with
        // the placeholder fade.
        val builder = animatorSet?.play(requireView().findViewById<SearchingPlaceHolder>(R.id.noResults).fadeIn(false))
        requireView().findViewById<TextView>(R.id.tvTicketsFound)?.let {
            builder?.with(it.fadeOut(View.GONE, false))
        }
        requireView().findViewById<TextView>(R.id.searchMessage)?.let {
            builder?.with(it.fadeOut(View.GONE, false))
        }
        requireView().findViewById<PlanesProgressView>(R.id.progressView)?.let {
            builder?.with(it.fadeOut(View.GONE, false))
        }

        animatorSet?.start()
        (requireView().findViewById<View>(R.id.sideMenu) as? ResultsSideMenu)?.stopProgressBar()

        dismissSuggestions()
    }

    /**
     * Only hiding is handled. A true value leaves the price calendar as it is.
     */
    override fun changeVisibilityPriceCalendarButton(isVisible: Boolean) {
        if (!isVisible) {
            (view?.findViewById<View>(R.id.sideMenu) as? ResultsSideMenu)?.hidePriceCalendar()
        }
    }

    /**
     * Mirror of showErrorPlaceholderView. It fades the placeholder out and the progress views back
     * in, then restarts the side-menu progress bar.
     */
    override fun hideNoResultsView(shouldAnimateToolbarHeight: Boolean) {
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        val builder = animatorSet?.play(requireView().findViewById<SearchingPlaceHolder>(R.id.noResults).fadeOut(View.GONE, false))
        requireView().findViewById<TextView>(R.id.tvTicketsFound)?.let {
            builder?.with(it.fadeIn(false))
        }
        requireView().findViewById<TextView>(R.id.searchMessage)?.let {
            builder?.with(it.fadeIn(false))
        }
        requireView().findViewById<PlanesProgressView>(R.id.progressView)?.let {
            builder?.with(it.fadeIn(false))
        }

        animatorSet?.start()
        (requireView().findViewById<View>(R.id.sideMenu) as? ResultsSideMenu)?.startProgressBar()
    }

    override fun onReselect() = presenter.onTabReselect()

    override fun onBackPressed() = presenter.onBackPressed()

    fun setUpSideMenu() {
        // Returns quietly when the layout has no ResultsSideMenu.
        val sideMenu = requireView().findViewById<View>(R.id.sideMenu) as? ResultsSideMenu ?: return
        sideMenu.setType(ResultsMenuType.SEARCHING)
        sideMenu.setOnButtonsClickListener(object : ResultsSideMenu.OnMenuClickListener {
            override fun onSubscribeButtonClicked() {
                presenter.onSubscribeClicked()
            }

            override fun onShowPriceChartButtonClicked() {
                presenter.onShowPriceChartButtonClicked()
            }
        })
    }

    /**
     * The component combines the app component, the searching dependencies and a FragmentModule
     * wrapping this fragment, and it supplies the presenter used in onCreate.
     */
    fun createComponent() {
        component = DaggerSearchingComponent.builder()
            .appComponent(appComponent())
            .searchingDependencies(searchingDependencies())
            .fragmentModule(FragmentModule(this))
            .build()
    }

    /**
     * Builds the toolbar text as from, a single or triple dot, to, a comma and the depart date,
     * plus a dash and the return date for round trips. An input such as A, B, one way, not complex
     * gives "A • B, " followed by the depart date in d MMMM form.
     */
    fun buildTitleString(from: String, to: String, isComplex: Boolean, departDate: String, returnDate: String?): String =
        buildString {
            append(from)
            append(" ")
            if (isComplex) {
                append(getString(R.string.symbol_three_big_dots))
            } else {
                append(getString(R.string.symbol_big_dot))
            }

            // The short format applies only to round trips on phones or landscape tablets: dd.MM
            // on low density, otherwise the day and short month joined by a non-breaking space.
            // One-way searches and round trips on portrait tablets use the full month name.
            val format = if (returnDate != null && (!AndroidUtils.isTablet(activity) || !AndroidUtils.isPortrait(requireActivity()))) {
                val isLowDensity = DensityUtil.isLowDensity(activity)
                if (isLowDensity) "dd.MM" else "dd\u00A0MMM"
            } else {
                "d MMMM"
            }

            append(" ")
            append(to)
            append(", ")
            // Both dates arrive as yyyy-MM-dd and are reformatted with the chosen pattern.
            append(DateUtils.convertDateFromToWithoutDot(departDate, "yyyy-MM-dd", format))

            // The return date uses the same pattern as the depart date, so both parts of the range
            // match.
            if (returnDate != null) {
                append(" ")
                append(getString(R.string.symbol_dash))
                append(" ")
                append(DateUtils.convertDateFromToWithoutDot(returnDate, "yyyy-MM-dd", format))
            }
        }
}
