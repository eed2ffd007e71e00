/*
 * Declares the hotels component, which injects members into the hotels screens and dialogs through
 * one inject overload per target type. A single shared instance lives in the companion and is
 * created on first access. A ComponentBuilder takes the SDK dependencies through withModule, and
 * build then produces the component.
 */
package com.welvono.sdk.hotels.di

import com.welvono.sdk.hotels.ui.fragments.CalendarFragment
import com.welvono.sdk.hotels.ui.fragments.DotOnMapFragment
import com.welvono.sdk.hotels.ui.fragments.GuestsFragment
import com.welvono.sdk.hotels.ui.fragments.HotelAgenciesDialog
import com.welvono.sdk.hotels.ui.fragments.HotelDialog
import com.welvono.sdk.hotels.ui.fragments.HotelDistrictsDialog
import com.welvono.sdk.hotels.ui.fragments.HotelFiltersDialog
import com.welvono.sdk.hotels.ui.fragments.HotelFragment
import com.welvono.sdk.hotels.ui.fragments.HotelMapDialog
import com.welvono.sdk.hotels.ui.fragments.HotelReviewsFragment
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsDialog
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsFiltersDialog
import com.welvono.sdk.hotels.ui.fragments.HotelSortDialog
import com.welvono.sdk.hotels.ui.fragments.HotelsFavoritesFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsNetDialog
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragment
import com.welvono.sdk.hotels.ui.fragments.RoomPhotosDialog
import com.welvono.sdk.hotels.ui.fragments.SearchCityOrHotelFragment
import com.welvono.sdk.hotels.ui.fragments.SearchHotelsFragment
import com.welvono.sdk.hotels.ui.fragments.SelectHotelDialog
import com.welvono.sdk.hotels.ui.fragments.SelectHotelDistanceToDialog
import com.welvono.sdk.hotels.ui.fragments.TestHotelsFragment
import com.welvono.sdk.hotels.ui.fragments.WebViewFragment
import com.welvono.sdk.internal.di.HotelsScope
import com.welvono.sdk.internal.di.SdkDependencies

import kotlin.LazyThreadSafetyMode

@HotelsScope
internal interface HotelsSdkComponent {
    companion object ComponentHolder {
        /**
         * In PUBLICATION mode, concurrent first accesses may each run createHotelsComponent, but
         * only the first value stored is returned to every caller afterwards.
         */
        val component: HotelsSdkComponent by lazy(LazyThreadSafetyMode.PUBLICATION) {
            createHotelsComponent()
        }
    }

    /**
     * Each inject call fills the target's injected members, so it must run before the target reads
     * any of them.
     */
    fun inject(target: HotelsSearchResultFragment)
    fun inject(target: WebViewFragment)
    fun inject(target: HotelFiltersDialog)
    fun inject(target: HotelsFavoritesFragment)
    fun inject(target: HotelsNetDialog)
    fun inject(target: SearchHotelsFragment)
    fun inject(target: HotelReviewsFragment)
    fun inject(target: HotelRoomsFiltersDialog)
    fun inject(target: HotelSortDialog)
    fun inject(target: SearchCityOrHotelFragment)
    fun inject(target: GuestsFragment)
    fun inject(target: HotelDialog)
    fun inject(target: TestHotelsFragment)
    fun inject(target: HotelRoomsDialog)
    fun inject(target: HotelFragment)
    fun inject(target: RoomPhotosDialog)
    fun inject(target: HotelMapDialog)
    fun inject(target: DotOnMapFragment)
    fun inject(target: HotelDistrictsDialog)
    fun inject(target: SelectHotelDistanceToDialog)
    fun inject(target: CalendarFragment)
    fun inject(target: SelectHotelDialog)
    fun inject(target: HotelAgenciesDialog)

    /**
     * Call withModule with the SdkDependencies before build. Because withModule returns the
     * builder, the two calls can be chained.
     */
    interface ComponentBuilder {
        fun withModule(module: SdkDependencies): ComponentBuilder
        fun build(): HotelsSdkComponent
    }
}
