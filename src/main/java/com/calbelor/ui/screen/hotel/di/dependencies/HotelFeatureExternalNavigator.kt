package com.calbelor.ui.screen.hotel.di.dependencies

import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.sdk.model.SearchParams

/**
 * The screens outside the hotel screen that it opens.
 */
interface HotelFeatureExternalNavigator {

    fun openLoginScreen(processor: AuthProcessor)

    fun openSearchForm(searchParams: SearchParams?)
}
