/*
 * Lists the four outward navigators that feature modules receive, each letting a feature open
 * screens that live outside it. FeatureNavigatorComponent implements this interface, and the
 * search form component takes it as a dependency.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator

interface FeatureNavigatorApi {

    fun hotelFeatureNavigator(): HotelFeatureExternalNavigator

    fun profileFeatureNavigator(): ProfileFeatureExternalNavigator

    fun searchFeatureNavigator(): SearchFeatureExternalNavigator

    fun searchFormFeatureNavigator(): SearchFormFeatureExternalNavigator
}
