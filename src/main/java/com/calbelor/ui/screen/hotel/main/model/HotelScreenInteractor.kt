/*
 * Combines the filtered hotel data, the favourite flag, the upsale choice and the hotel info into
 * a Segments snapshot, and maps each snapshot to one HotelScreenModel pushed into a relay. While
 * rooms availability is LOADING only basic content is built. After that, the snapshot is also
 * combined with the amenities and suggestions streams into full content. The subscription starts
 * in the constructor, and any error ends it with Error. retryAfterError then pushes Loading,
 * restarts the segment interactors and subscribes anew.
 */
package com.calbelor.ui.screen.hotel.main.model

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.sdk.kotlin.upsaleOfferWithBetterMealOrRefundable
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteModel
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardModel
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoModel
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsModel
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.view.image.ImageListData
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import timber.log.Timber

/**
 * Builds the hotel screen's model from its segments: the hotel with its filtered offers (app bar,
 * card, best offer), the favourite state, the hotel info and both amenities segments. While the
 * search still runs the screen gets [HotelScreenModel.BasicContent]; once the hotel's offers are
 * final, [HotelScreenModel.FullContent]; if they fail, [HotelScreenModel.Error]. The latest model is
 * replayed to every subscriber, so a re-attached view gets it at once.
 */
class HotelScreenInteractor(
    private val favoritesRepository: FavoritesRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoInteractor: HotelInfoInteractor,
    private val hotelAmenitiesInteractor: HotelAmenitiesInteractor,
    private val roomAmenitiesInteractor: RoomAmenitiesInteractor
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Starts at Loading, so a subscriber gets a value before the hotel data arrives.
     */
    private val model = BehaviorRelay.createDefault<HotelScreenModel>(HotelScreenModel.Loading)

    /** Whether the user chose the upsale offer (better meal or refundable) as the best offer. */
    private val upsaleChecked = BehaviorRelay.createDefault(false)

    /** Similar hotels: none until a suggestions search reports some. */
    private val suggestionsModel = BehaviorRelay.createDefault<SuggestionsModel>(SuggestionsModel.Empty)

    init {
        observeModel()
    }

    /**
     * Exposed as Observable, so callers cannot push models.
     */
    fun getHotelScreenModel(): Observable<HotelScreenModel> = model

    fun observeModel() {
        val hotelData = hotelOffersRepository.hotelDataWithFilteredOffers
        // The first hotel only supplies the id to watch. startWith(false) lets the combine below
        // emit before favourites answer, and distinctUntilChanged drops a repeated false.
        val favorite = hotelData.take(1)
            .flatMap { favoritesRepository.observeIsFavorite(it.hotel.id) }
            .startWith(false)
            .distinctUntilChanged()
        // Nothing is emitted until hotelData has emitted. upsaleChecked has a default and info
        // starts as Empty, so neither holds the screen back.
        Observables.combineLatest(hotelData, favorite, upsaleChecked, hotelInfoInteractor.hotelInfoModel.startWith(HotelInfoModel.Empty))
        { hotel, isFavorite, upsale, info -> Segments(hotel, isFavorite, upsale, info) }
            .switchMap { segments ->
                if (segments.isFinal) {
                    // switchMap drops this inner stream on each new snapshot. Every source here
                    // starts with a value, so full content appears at once, for example with both
                    // amenities Empty, and then updates as they load.
                    Observables.combineLatest(
                        hotelAmenitiesInteractor.amenitiesModel.startWith(HotelAmenitiesModel.Empty),
                        roomAmenitiesInteractor.amenitiesModel.startWith(RoomAmenitiesModel.Empty),
                        suggestionsModel
                    ) { hotelAmenities, roomAmenities, suggestions ->
                        segments.toFullContent(hotelAmenities, roomAmenities, suggestions)
                    }
                } else {
                    Observable.just<HotelScreenModel>(segments.toBasicContent())
                }
            }
            .subscribe(model::accept) { error ->
                Timber.e(error)
                // An error in any source ends the whole chain, so the model stays Error until
                // retryAfterError.
                model.accept(HotelScreenModel.Error)
            }
            .keepUntilDestroy()
    }

    /** Reloads every segment after the screen showed an error. */
    fun retryAfterError() {
        resetCompositeDisposable()
        // Loading replaces Error before the segments restart, and observeModel runs last so that
        // it subscribes to the restarted streams.
        model.accept(HotelScreenModel.Loading)
        hotelInfoInteractor.restart()
        hotelAmenitiesInteractor.restart()
        roomAmenitiesInteractor.restart()
        observeModel()
    }

    fun retryReviewsSearch() {
        Timber.d("Reviews are loaded by the reviews screen")
    }

    fun retrySuggestionsSearch() {
        // A live full-content combine re-emits with Empty suggestions.
        suggestionsModel.accept(SuggestionsModel.Empty)
    }

    /** Switches the best offer between the cheapest offer and its upsale. */
    fun switchUpsaleState(model: BestOfferModel.Offer) {
        Timber.d("Upsale switched from %s", model.offer.name)
        // The relay was created with a default, so value!! finds a value. The toggle feeds
        // combineLatest, which builds a new snapshot and recomputes the best offer.
        upsaleChecked.accept(!upsaleChecked.value!!)
    }

    /** Adds the hotel to the favourites or removes it; emits the new state. */
    fun switchFavoriteState(): Single<Boolean> =
        hotelOffersRepository.hotelDataWithAllOffers
            .firstOrError()
            .flatMap { favoritesRepository.switchFavoriteState(it) }

    /**
     * One combined emission; the derived models below are getters, built anew on each access.
     */
    private class Segments(
        val hotelData: GodHotel,
        val isFavorite: Boolean,
        val upsaleChecked: Boolean,
        val hotelInfoModel: HotelInfoModel
    ) {
        /**
         * Any availability other than LOADING counts as final.
         */
        val isFinal: Boolean
            get() = hotelData.roomsAvailability != RoomsAvailability.LOADING

        val appBarModel: HotelAppBarModel
            get() = HotelAppBarModel(hotelData.hotel.name, ImageListData(hotelData.hotel.photoIds))

        val bestOfferModel: BestOfferModel
            get() {
                // The upsale is used only when it was chosen and one exists; otherwise the
                // cheapest offer is used.
                val best = (if (upsaleChecked) hotelData.upsaleOfferWithBetterMealOrRefundable() else null)
                    ?: hotelData.minPriceOffer
                // No offer while availability is LOADING gives Loading, and no offer once final
                // gives NoOffers. An offer gives Offer with the size of hotelData.offers as its
                // count.
                return when {
                    best != null -> BestOfferModel.Offer(best, hotelData.offers.size, isFinal)
                    isFinal -> BestOfferModel.NoOffers
                    else -> BestOfferModel.Loading
                }
            }

        fun toBasicContent(): HotelScreenModel = HotelScreenModel.BasicContent(
            appBarModel = appBarModel,
            hotelCardModel = HotelCardModel(hotelData.hotel),
            favoriteModel = FavoriteModel(isFavorite),
            bestOfferModel = bestOfferModel,
            hotelInfoModel = hotelInfoModel
        )

        fun toFullContent(
            hotelAmenities: HotelAmenitiesModel,
            roomAmenities: RoomAmenitiesModel,
            suggestions: SuggestionsModel
        ): HotelScreenModel = HotelScreenModel.FullContent(
            appBarModel = appBarModel,
            hotelCardModel = HotelCardModel(hotelData.hotel),
            favoriteModel = FavoriteModel(isFavorite),
            bestOfferModel = bestOfferModel,
            hotelInfoModel = hotelInfoModel,
            hotelAmenitiesModel = hotelAmenities,
            roomAmenitiesModel = roomAmenities,
            suggestionsModel = suggestions
        )
    }
}
