/*
 * Maps each hotel use-case interface to its implementation, so anything that injects the interface
 * receives the matching Impl class. The module is an interface because @Binds methods are
 * abstract: Dagger reads their signatures and generates the delegation itself, with no provider
 * body to run. Dagger must be able to construct the Impl types themselves, for example through an
 * @Inject constructor, or the graph fails to compile. Binding the same interface twice in one
 * component is also a compile-time error, so each interface appears here once.
 */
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
import com.welvono.sdk.hotels.usecases.GeoIPUseCase
import com.welvono.sdk.hotels.usecases.GetDeeplinkUseCase
import com.welvono.sdk.hotels.usecases.GetHotelSuggestsUseCase
import com.welvono.sdk.hotels.usecases.GetSearchDisplayDataUseCase
import com.welvono.sdk.hotels.usecases.GetSearchResultUseCase
import com.welvono.sdk.hotels.usecases.HotelBadgesUseCase
import com.welvono.sdk.hotels.usecases.HotelInfoUseCase
import com.welvono.sdk.hotels.usecases.HotelsByLocationIdUseCase
import com.welvono.sdk.hotels.usecases.HotelsCheckUseCase
import com.welvono.sdk.hotels.usecases.HotelsSearchUseCase
import com.welvono.sdk.hotels.usecases.InitSearchByHotelsUseCase
import com.welvono.sdk.hotels.usecases.InitSearchByLocationUseCase
import com.welvono.sdk.hotels.usecases.LocationsInfoUseCase
import com.welvono.sdk.hotels.usecases.NearestLocationsUseCase
import com.welvono.sdk.hotels.usecases.TestApiUseCase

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
    /**
     * The order of these declarations does not matter to Dagger, because each binding is resolved
     * by type.
     */
    @Binds fun bindGetSearchResultUseCase(impl: GetSearchResultUseCaseImpl): GetSearchResultUseCase
}
