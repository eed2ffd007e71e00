/*
 * Builds the subscription confirmation screen's data and changes or removes the direction
 * subscription that matches the stored search. Every method reads the search params from
 * searchParamsRepository at call time. The flexibility change first loads that subscription on the
 * io scheduler, then writes the new flag using its id.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.repository.PlacesRepository
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.getDestinationIata
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository

class SubscriptionConfirmationInteractor(
    private val searchParamsRepository: SearchParamsRepository,
    private val placesRepository: PlacesRepository,
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val rxSchedulers: RxSchedulers,
) {

    /**
     * Single.zip emits only after both city lookups and the direction load succeed, and it fails
     * if any one of them fails; the Triple is then mapped into the view model.
     */
    fun getSubscriptionConfirmationViewModel(): Single<SubscriptionConfirmationViewModel> =
        Single.zip(
            placesRepository.getCityForIata(searchParamsRepository.get().segments.first().origin ?: ""),
            placesRepository.getCityForIata(searchParamsRepository.get().getDestinationIata()),
            directionSubscriptionsRepository.loadDirectionBySearchParams(searchParamsRepository.get()),
            Function3 { originCityPlace: PlaceAutocompleteItem,
                        destinationCityPlace: PlaceAutocompleteItem,
                        direction: DirectionSubscriptionDBModel ->
                Triple(originCityPlace, destinationCityPlace, direction)
            },
        )
            .map {
                val params = searchParamsRepository.get()
                // If a lookup gives no city name, the IATA code is shown instead. returnDate comes
                // from the last segment only when there are two or more segments. Flexibility
                // counts as on only above zero, so a null or 0 gives false.
                SubscriptionConfirmationViewModel(
                    origin = it.first.cityName ?: params.segments.first().origin ?: "",
                    destination = it.second.cityName ?: params.getDestinationIata(),
                    isComplexSearch = params.type == SearchParams.TYPE_OPEN_JAW_SEARCH,
                    departureDate = params.segments.first().date,
                    returnDate = if (params.segments.size > 1) params.segments.last().date else null,
                    withFlexibility = (it.third.flexibility ?: 0) > 0,
                )
            }

    /**
     * Returns the Disposable from subscribeBy; true is stored as 1 and false as 0 on the loaded
     * subscription's directionId.
     */
    fun changeSubscriptionFlexibility(
        hasFlexibility: Boolean,
        source: String,
        referringScreen: String
    ) = directionSubscriptionsRepository
        .loadDirection(searchParamsRepository.get())
        .subscribeOn(rxSchedulers.io())
        .subscribeBy(
            onError = { },
            onSuccess = { directionSubscriptionDBModel ->
                directionSubscriptionsRepository.changeFlexibilty(
                    directionSubscriptionDBModel.directionId,
                    if (hasFlexibility) 1 else 0,
                    source,
                    referringScreen
                )
            }
        )

    /**
     * Removes the direction matched by the current search params and passes source and referring
     * screen through.
     */
    fun unsubscribe(source: String, referenceScreen: String) {
        directionSubscriptionsRepository.removeDirection(
            searchParams = searchParamsRepository.get(),
            source = source,
            referringScreen = referenceScreen,
        )
    }

}
