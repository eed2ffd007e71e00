/*
 * Keeps one PaymentSuccessViewState and binds the whole of it to the view on every change.
 * attachView reports the opening at most once, subscribes to view actions, refreshes the login
 * block and starts the promo city lookup. The promo city and the hotel search both come from
 * GetHotelCitySearchParametersUseCase, read anew each time, and the search takes its position from
 * the loaded city. Subscriptions go into the disposables of BasePresenter.
 */
package cyvatix.flights.booking.paymentsuccess.impl.presentation

import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository
import cyvatix.flights.booking.paymentsuccess.impl.domain.SendPaymentSuccessOpenedEventUseCase
import cyvatix.flights.booking.paymentsuccess.impl.navigation.PaymentSuccessRouter
import cyvatix.flights.booking.paymentsuccess.impl.presentation.model.AuthorizationBlockState
import cyvatix.flights.booking.paymentsuccess.impl.presentation.model.HotelPromoViewState
import cyvatix.flights.booking.paymentsuccess.impl.presentation.model.PaymentSuccessViewState
import cyvatix.flights.booking.paymentsuccess.impl.view.PaymentSuccessInitialParams
import com.calbelor.api.model.Coordinates
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import timber.log.Timber

/**
 * The payment success screen: the booking email, the hotel promo for the destination of the
 * search and the login block. The promo sends a hotel search for the destination to the Hotels
 * tab and closes the booking flow.
 */
class PaymentSuccessPresenter(
    private val initialParams: PaymentSuccessInitialParams,
    private val searchParamsRepository: SearchParamsRepository,
    private val placesRepository: PlacesRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val profileStorage: ProfileStorage,
    private val getHotelCitySearchParameters: GetHotelCitySearchParametersUseCase,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val openHotelSearchEventRepository: OpenHotelSearchEventRepository,
    private val router: PaymentSuccessRouter,
    private val sendPaymentSuccessOpenedEvent: SendPaymentSuccessOpenedEventUseCase
) : BasePresenter<PaymentSuccessView>() {

    /**
     * isLoading starts true and turns false once the city lookup succeeds, fails or has no
     * parameters. loadHotelPromoCity runs only while it is true.
     */
    private var viewState = PaymentSuccessViewState(
        email = initialParams.email,
        hotelPromoState = HotelPromoViewState(cityPosition = LatLng(0.0, 0.0), cityName = ""),
        authorizationBlockState = authorizationBlockState(),
        isLoading = true,
    )

    /**
     * Held by the presenter, so later attachView calls on the same presenter do not report the
     * screen again.
     */
    private var isOpenedEventSent = false

    override fun attachView(view: PaymentSuccessView) {
        super.attachView(view)

        if (!isOpenedEventSent) {
            sendPaymentSuccessOpenedEvent()
            isOpenedEventSent = true
        }

        // Subscribed on each attach, so actions come from the view that is attached now.
        view.observeActions()
            .subscribe(::onViewAction)
            .addTo(disposables)

        // Read again on each attach, so a change in login state since the last attach, such as
        // after openLogin, is shown.
        viewState = viewState.copy(authorizationBlockState = authorizationBlockState())
        view.bind(viewState)
        loadHotelPromoCity()
    }

    private fun onViewAction(action: PaymentSuccessView.ViewAction) {
        when (action) {
            PaymentSuccessView.ViewAction.CloseButtonClicked -> router.close()
            PaymentSuccessView.ViewAction.LogInClicked -> router.openLogin()
            PaymentSuccessView.ViewAction.HotelPromoClicked -> openHotelSearch()
        }
    }

    private fun loadHotelPromoCity() {
        if (!viewState.isLoading) return
        // A throw from the use case is logged and treated as having no parameters, which ends
        // loading with the empty promo.
        runCatching { getHotelCitySearchParameters() }
            .onFailure { Timber.w(it, "No search to promote hotels for") }
            .getOrNull()
            ?.let { parameters ->
                placesRepository.getCityForIata(parameters.cityIata)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { city -> updateState(viewState.copy(hotelPromoState = HotelPromoViewStateMapper.HotelPromoViewState(city), isLoading = false)) },
                        { error ->
                            Timber.w(error, "No city for ${parameters.cityIata}")
                            // A failed lookup keeps the empty promo at 0,0 but still ends loading.
                            updateState(viewState.copy(isLoading = false))
                        }
                    )
                    .addTo(disposables)
            }
            ?: updateState(viewState.copy(isLoading = false))
    }

    /**
     * The hotel search goes to the Hotels tab as an event, picked up by the main screen once the
     * booking flow is closed.
     */
    private fun openHotelSearch() {
        // The parameters are read again, not kept from loading. If that read fails, the click is
        // ignored and the screen stays open.
        val parameters = runCatching { getHotelCitySearchParameters() }.getOrNull() ?: return
        // Before a city has loaded, this is the initial LatLng(0.0, 0.0).
        val position = viewState.hotelPromoState.cityPosition
        openHotelSearchEventRepository.sendEvent(
            SearchParams(
                destinationData = DestinationData.MapPoint(Coordinates(position.latitude, position.longitude)),
                calendarData = CalendarData(parameters.checkIn, parameters.checkOut),
                guestsData = GuestsData(parameters.adults, parameters.kids),
                additionalData = AdditionalData(parameters.currency)
            )
        )
        hotelsSearchInteractor.alreadySearchedCityCodes.add(parameters.cityIata)
        // The event is sent before the activity finishes. With the relay-backed repository, only
        // subscribers present at that moment receive it.
        router.close()
    }

    private fun updateState(newState: PaymentSuccessViewState) {
        viewState = newState
        // While the view is detached it is null, and the kept state is bound on the next attach.
        view?.bind(newState)
    }

    /**
     * The flag is checked first, so with the flag off the block is hidden even for signed-in
     * users.
     */
    private fun authorizationBlockState(): AuthorizationBlockState =
        when {
            !featureFlagsRepository.isEnabled(FeatureFlag.PAYMENT_SUCCESS_AUTHORIZATION) -> AuthorizationBlockState.NotVisible
            profileStorage.isLoggedIn() -> AuthorizationBlockState.Authorized
            else -> AuthorizationBlockState.NotAuthorized
        }
}
