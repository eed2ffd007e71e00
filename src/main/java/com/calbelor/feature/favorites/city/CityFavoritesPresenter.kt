/*
 * Drives one city's favourite-hotels screen. On attach it shows the city alone, then binds each
 * list the repository emits for that city, and handles the view's mixed action stream; the list is
 * read on the io scheduler and delivered on the ui one. Both subscriptions last until the view
 * detaches. A card tap selects and opens the hotel, and the heart only asks for confirmation; the
 * confirm action is what flips the favourite state in the repository.
 */
package com.calbelor.feature.favorites.city

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.api.model.City
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.favorites.repo.data.FavoriteDataItem
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Shows the city's favourite hotels as they change, opens a tapped hotel, and removes a hotel
 * from the favourites once the user confirms it.
 */
class CityFavoritesPresenter(
    private val buildInfo: BuildInfo,
    private val city: City,
    private val deviceInfo: DeviceInfo,
    private val favoritesRepository: FavoritesRepository,
    private val router: CityFavoritesRouter,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository,
    private val stringProvider: StringProvider
) : BasePresenter<CityFavoritesView>() {

    override fun attachView(view: CityFavoritesView) {
        super.attachView(view)
        // Bound first so the city shows while the first list is still loading.
        view.bindTo(CityFavoritesView.ViewModel.Initial(city))
        favoritesRepository.observeCity(city.id)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = ::bind)
        view.viewActionsObservable()
            .subscribeUntilDetach(onNext = ::handleAction)
    }

    /**
     * An empty list gives Empty; otherwise the offered search params are the first non-null ones
     * in list order, e.g. null, P1, P2 gives P1.
     */
    private fun bind(items: List<FavoriteDataItem>) {
        val model = if (items.isEmpty()) {
            CityFavoritesView.ViewModel.Empty
        } else {
            CityFavoritesView.ViewModel.Content(
                items = items.mapIndexed(::toItemModel),
                searchParams = items.firstNotNullOfOrNull { it.searchParams }
            )
        }
        // Does nothing while view is null.
        view?.bindTo(model)
    }

    /**
     * positionInList is the item's index in the repository list, e.g. the third favourite gets 2,
     * and it is later passed on to openHotel.
     */
    private fun toItemModel(position: Int, item: FavoriteDataItem) = HotelListItemViewModel(
        hotel = item.hotelData,
        searchParams = item.searchParams,
        currency = profilePreferences.currency.get(),
        unitSystem = profilePreferences.unitSystem.get(),
        distanceTarget = null,
        totalPricePerNight = profilePreferences.totalPricePerNight.get(),
        isFavorite = true,
        isFavoriteAvailable = true,
        fromFavorites = true,
        city = city,
        positionInList = position
    )

    /**
     * Actions arrive as Any; a type with no branch is ignored.
     */
    private fun handleAction(action: Any) {
        when (action) {
            is HotelListItemViewAction.Clicked -> {
                view?.selectHotel(action.model)
                router.openHotel(action.model.hotel.hotel.id, action.model.positionInList)
            }
            is HotelListItemViewAction.LikeClicked -> view?.showDeleteFromFavoritesDialog(action.model)
            is CityFavoritesView.ViewAction.OnRemoveFromFavoritesConfirm ->
                favoritesRepository.switchFavoriteState(action.model.hotel)
                    .subscribeOn(rxSchedulers.io())
                    .subscribeUntilDetach()
            is CityFavoritesView.ViewAction.RestartSearchClicked ->
                action.searchParams?.let(router::restartSearch)
        }
    }
}
