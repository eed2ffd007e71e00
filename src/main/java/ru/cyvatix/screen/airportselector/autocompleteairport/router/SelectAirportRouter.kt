/*
 * Navigation out of the airport picker. Most exits first pop the picker with the app router's
 * back(), then open either the explore router's deeplink or the portable search form on its
 * multi-city page. The country selector is the exception: it opens as an overlay above the picker.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.router

import cyvatix.common.navigation.AppRouter
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.airportselector.countryselector.CountrySelectorFragment
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchFormView
import ru.cyvatix.ui.launch.RouterRegistry

class SelectAirportRouter(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val routerRegistry: RouterRegistry
) : BaseActivityRouter(activityProvider) {

    fun closeAirportsPicker() {
        appRouter.back()
    }

    /** The cities of a picked country, with prices, to choose one of. */
    fun openCountrySelector(countryCode: String, countryName: String, requestCode: String?) {
        // The picker stays open beneath this overlay. CountrySelectorPresenter closes the selector
        // and posts CloseSelectAirportScreenEvent once a city is picked.
        appRouter.openOverlay(CountrySelectorFragment.newInstance(countryCode, countryName, requestCode))
    }

    /** "Anywhere", weekends and "vsepoka" are explore's screens. */
    fun openAnywhere(origin: PlaceAutocompleteItem?) {
        closeAirportsPicker()
        // With the ?. call, this exit only closes the picker when the registry holds no explore
        // router. The weekends and vsepoka exits below behave the same way.
        routerRegistry.exploreRouter?.openDeeplink()
    }

    fun openWeekends() {
        closeAirportsPicker()
        routerRegistry.exploreRouter?.openDeeplink()
    }

    fun openVsepoka() {
        closeAirportsPicker()
        routerRegistry.exploreRouter?.openDeeplink()
    }

    /** The search form on its multi-city page. */
    fun openMulticity() {
        closeAirportsPicker()
        // The picker is popped before the form is opened.
        appRouter.openSearchForm(SearchFormFragment.newInstance(isPortable = true, initialPage = SearchFormView.PAGE_OPEN_JAW))
    }
}
