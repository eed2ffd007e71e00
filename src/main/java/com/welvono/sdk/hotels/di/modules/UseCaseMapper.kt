package com.welvono.sdk.hotels.di.modules

import com.welvono.sdk.hotels.usecases.impl.GeoIPUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.GetDeeplinkUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.GetHotelSuggestsUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.GetSearchDisplayDataUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.GetSearchResultUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.HotelBadgesUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.HotelInfoUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.HotelsByLocationIdUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.HotelsCheckUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.HotelsSearchUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.InitSearchByHotelsUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.InitSearchByLocationUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.LocationsInfoUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.NearestLocationsUseCaseImpl
import com.welvono.sdk.hotels.usecases.impl.TestApiUseCaseImpl
import dagger.Binds
import dagger.Module
import usecases.GeoIPUseCase
import usecases.GetDeeplinkUseCase
import usecases.GetHotelSuggestsUseCase
import usecases.GetSearchDisplayDataUseCase
import usecases.GetSearchResultUseCase
import usecases.HotelBadgesUseCase
import usecases.HotelInfoUseCase
import usecases.HotelsByLocationIdUseCase
import usecases.HotelsCheckUseCase
import usecases.HotelsSearchUseCase
import usecases.InitSearchByHotelsUseCase
import usecases.InitSearchByLocationUseCase
import usecases.LocationsInfoUseCase
import usecases.NearestLocationsUseCase
import usecases.TestApiUseCase

/**
 * Binds hotel use case implementations to their interfaces.
 */
@Module
internal interface UseCaseMapper {
    @Binds fun bindTestApiUseCase(impl: TestApiUseCaseImpl): TestApiUseCase
    @Binds fun bindHotelsSearchUseCase(impl: HotelsSearchUseCaseImpl): HotelsSearchUseCase
    @Binds fun bindNearestLocationsUseCase(impl: NearestLocationsUseCaseImpl): NearestLocationsUseCase
    @Binds fun bindHotelsCheckUseCase(impl: HotelsCheckUseCaseImpl): HotelsCheckUseCase
    @Binds fun bindHotelInfoUseCase(impl: HotelInfoUseCaseImpl): HotelInfoUseCase
    @Binds fun bindGeoIPUseCase(impl: GeoIPUseCaseImpl): GeoIPUseCase
    @Binds fun bindGetHotelSuggestsUseCase(impl: GetHotelSuggestsUseCaseImpl): GetHotelSuggestsUseCase
    @Binds fun bindInitSearchByLocationUseCase(impl: InitSearchByLocationUseCaseImpl): InitSearchByLocationUseCase
    @Binds fun bindInitSearchByHotelsUseCase(impl: InitSearchByHotelsUseCaseImpl): InitSearchByHotelsUseCase
    @Binds fun bindGetDeeplinkUseCase(impl: GetDeeplinkUseCaseImpl): GetDeeplinkUseCase
    @Binds fun bindHotelBadgesUseCase(impl: HotelBadgesUseCaseImpl): HotelBadgesUseCase
    @Binds fun bindHotelsByLocationIdUseCase(impl: HotelsByLocationIdUseCaseImpl): HotelsByLocationIdUseCase
    @Binds fun bindGetSearchDisplayDataUseCase(impl: GetSearchDisplayDataUseCaseImpl): GetSearchDisplayDataUseCase
    @Binds fun bindLocationsInfoUseCase(impl: LocationsInfoUseCaseImpl): LocationsInfoUseCase
    @Binds fun bindGetSearchResultUseCase(impl: GetSearchResultUseCaseImpl): GetSearchResultUseCase
}
