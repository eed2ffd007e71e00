/*
 * Adapts shared screen navigators to the narrower navigator interfaces that each feature declares.
 * Every method forwards its arguments unchanged to one screen navigator and returns that
 * navigator's result, so behaviour and errors come from the screen navigators. The adapters share
 * navigator types: SearchStarterNavigator backs three of them, and AuthScreenNavigator backs two.
 * A change to one of these navigators therefore affects every feature that routes through it.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.analytics.Constants
import com.calbelor.api.model.Coordinates
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.navigator.AuthScreenNavigator
import com.calbelor.navigator.DeveloperScreenNavigator
import com.calbelor.navigator.HotelScreenNavigator
import com.calbelor.navigator.LocationPickerScreenNavigator
import com.calbelor.navigator.RateUsScreenNavigator
import com.calbelor.navigator.SearchFormScreenNavigator
import com.calbelor.navigator.SearchStarterNavigator
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Gives the hotel feature the login screen and the search form. A null searchParams is passed on
 * as it is.
 */
class HotelFeatureNavigatorImpl(
    private val authScreenNavigator: AuthScreenNavigator,
    private val searchFormScreenNavigator: SearchFormScreenNavigator
) : HotelFeatureExternalNavigator {

    /**
     * Expression bodies take their return type from the wrapped call, so that type must stay
     * compatible with what the interface declares.
     */
    override fun openLoginScreen(processor: AuthProcessor) = authScreenNavigator.openLoginScreen(processor)

    override fun openSearchForm(searchParams: SearchParams?) = searchFormScreenNavigator.openSearchForm(searchParams)
}

class ProfileFeatureNavigatorImpl(
    private val authScreenNavigator: AuthScreenNavigator,
    private val developerScreenNavigator: DeveloperScreenNavigator,
    private val rateUsScreenNavigator: RateUsScreenNavigator,
    private val searchStarterNavigator: SearchStarterNavigator
) : ProfileFeatureExternalNavigator {

    override fun openLoginScreen(processor: AuthProcessor) = authScreenNavigator.openLoginScreen(processor)

    /**
     * Hands back the navigator's own Completable, so the caller decides when to subscribe and
     * handles its errors.
     */
    override fun requestLogout(networkCode: String): Completable = authScreenNavigator.requestLogout(networkCode)

    override fun openDeveloperScreen() = developerScreenNavigator.openDeveloperScreen()

    override fun openRateUsScreen() = rateUsScreenNavigator.openRateUsScreen()

    /**
     * The source is passed along with the params unchanged. The same starter call is repeated in
     * two other adapters below.
     */
    override fun startSearch(searchParams: SearchParams, source: Constants.SearchStartSource) =
        searchStarterNavigator.startSearch(searchParams, source)
}

class SearchFeatureNavigatorImpl(
    private val rateUsScreenNavigator: RateUsScreenNavigator,
    private val searchFormScreenNavigator: SearchFormScreenNavigator,
    private val searchStarterNavigator: SearchStarterNavigator
) : SearchFeatureExternalNavigator {

    override fun openSearchForm(searchParams: SearchParams?) = searchFormScreenNavigator.openSearchForm(searchParams)

    override fun startSearch(searchParams: SearchParams, source: Constants.SearchStartSource) =
        searchStarterNavigator.startSearch(searchParams, source)

    override fun openRateUsScreen() = rateUsScreenNavigator.openRateUsScreen()
}

class SearchFormFeatureNavigatorImpl(
    private val locationPickerScreenNavigator: LocationPickerScreenNavigator
) : SearchFormFeatureExternalNavigator {

    /**
     * A Maybe lets the picker finish without a location. Callers must handle completion with no
     * value as well as a picked Coordinates.
     */
    override fun pickLocation(initialLocation: Coordinates): Maybe<Coordinates> =
        locationPickerScreenNavigator.pickLocation(initialLocation)
}

/**
 * Lets the favourites feature open a hotel screen from its initial data or start a search.
 */
class FavoritesFeatureNavigatorImpl(
    private val hotelScreenNavigator: HotelScreenNavigator,
    private val searchStarterNavigator: SearchStarterNavigator
) : FavoritesFeatureExternalNavigator {

    override fun openHotelScreen(initialData: HotelScreenInitialData) = hotelScreenNavigator.openHotelScreen(initialData)

    override fun startSearch(searchParams: SearchParams, source: Constants.SearchStartSource) =
        searchStarterNavigator.startSearch(searchParams, source)
}
