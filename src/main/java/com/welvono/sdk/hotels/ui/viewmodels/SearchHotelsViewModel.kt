/*
 * Keeps the hotel search form (location, dates, guests) in a single State and updates it only
 * through reduce. Reduce also sends one-shot side effects for navigation. Locations come from a
 * preferences flow collected in init. A location with a non-empty iata code is first resolved to a
 * city and saved back, and the flow then delivers it again without the code. The availability
 * check and badge loading run as viewModelScope coroutines and report back by sending intentions,
 * so their results reach State only through reduce. Dates are saved to prefs when a search starts
 * and are read back later by restoreDates.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.HotelDates
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocation
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.utils.today
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.welvono.sdk.hotels.usecases.HotelBadgesUseCase
import com.welvono.sdk.hotels.usecases.HotelsCheckUseCase
import com.welvono.sdk.hotels.usecases.HotelsSearchUseCase

/**
 * ViewModel для экрана поиска отелей.
 * Управляет состоянием поиска: локация, даты, гости.
 */
internal class SearchHotelsViewModel(
    private val hotelBadgesUseCase: HotelBadgesUseCase,
    private val hotelsCheckUseCase: HotelsCheckUseCase,
    private val hotelsSearchUseCase: HotelsSearchUseCase,
    private val hotelsPrefs: HotelsPrefs
) : BaseViewModel<SearchHotelsViewModel.Intention, SearchHotelsViewModel.State, SearchHotelsViewModel.SideEffect>() {

    /**
     * One-shot events sent on sideEffectChannel; each reduce branch that sends one returns the
     * state unchanged.
     */
    sealed class SideEffect {
        class OpenDatesPicker(val selectedDates: HotelDates) : SideEffect()
        class OpenGuestsPicker(val guestsInfo: GuestsInfo) : SideEffect()
        object CloseScreen : SideEffect()
        class ShowResults(val hotelSearchRequirements: HotelSearchRequirements) : SideEffect()
    }

    sealed class Intention {
        class BadgesLoaded(val badges: List<HotelBadgeDTO>) : Intention()
        /**
         * Its reduce branch does more than set the flag: it also starts the availability check and
         * the date restore.
         */
        class SetSearchLoading(val loading: Boolean = false) : Intention()
        /**
         * Its reduce branch also starts loadBadges.
         */
        class SetBadgesLoading(val loading: Boolean = false) : Intention()
        object ResumeScreen : Intention()
        object RequestDates : Intention()
        object RequestGuests : Intention()
        object ClosePressed : Intention()
        class GuestsChanged(val guestsInfo: GuestsInfo) : Intention()
        /**
         * A null value here ends up as empty HotelDates in State, not as null.
         */
        class DatesChanged(val dates: HotelDates?) : Intention()

        class LocationSelected(
            val id: Int,
            val title: String,
            val lat: Double?,
            val lon: Double?,
            val searchType: HotelSearchType
        ) : Intention()

        class HotelsChecked(val accessible: Boolean) : Intention()
        /**
         * retryType records which background call failed; the calls here send BADGES or
         * CHECK_HOTEL.
         */
        class ErrorOccurred(val throwable: Throwable, val retryType: RetryType) : Intention()
        object SearchClicked : Intention()
    }

    /**
     * @param searchRequirements Все данные, необходимые для поиска (локация/даты/гости)
     * @param retryType                 Тип текущего действия
     */
    data class State(
        val searchRequirements: HotelSearchRequirements,
        val loading: Boolean = false,
        val error: Throwable? = null,
        val retryType: RetryType? = null,
        val badges: List<HotelBadgeDTO>? = null,
        val hotelsChecked: Boolean = false,
        val hotelsAvailable: Boolean = true
    )

    /**
     * Starts from default search requirements with hotelsAvailable true, and keeps that until
     * HotelsChecked reports otherwise.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State(HotelSearchRequirements()))

    init {
        /**
         * Null locations are dropped, and collection lasts as long as viewModelScope. Every save
         * from searchCityByIata comes back through this flow into onLocationSelected.
         */
        hotelsPrefs.observeLocation()
            .filterNotNull()
            .onEach(::onLocationSelected)
            .launchIn(viewModelScope)
    }

    override fun reduce(wish: Intention): State {
        // The state is read once per intention, and every branch builds its result from this
        // snapshot.
        val value: State = state.value

        return when (wish) {
            is Intention.ResumeScreen -> {
                // The flag is cleared after one restore, so later resumes do not overwrite dates
                // the user has since changed.
                if (hotelsPrefs.isRestorePending()) {
                    restoreDates()
                    hotelsPrefs.setRestorePending(false)
                }

                value
            }

            is Intention.SetSearchLoading -> {
                checkHotels()
                // Both calls only queue work. Their results arrive as later intentions, so the
                // copy returned below does not yet include them.
                restoreDates()

                // loading is cleared by HotelsChecked or ErrorOccurred. Badge loading shares this
                // flag, so whichever reply arrives first sets it to false.
                value.copy(loading = wish.loading)
            }

            is Intention.SetBadgesLoading -> {
                // The result comes back as BadgesLoaded or ErrorOccurred(BADGES).
                loadBadges()

                value.copy(loading = wish.loading)
            }

            is Intention.HotelsChecked -> value.copy(
                loading = false,
                error = null,
                hotelsChecked = true,
                hotelsAvailable = wish.accessible
            )

            is Intention.BadgesLoaded -> value.copy(
                loading = false,
                error = null,
                badges = wish.badges
            )

            is Intention.GuestsChanged -> value.copy(
                searchRequirements = value.searchRequirements.copy(
                    guestsInfo = wish.guestsInfo
                )
            )

            is Intention.DatesChanged -> {
                // Даты в прошлом сбрасываются на пустые
                val dates = wish.dates?.let { dates ->
                    dates
                        .takeIf {
                            val startDate = dates.startDate
                            // Only the start date is checked. A start of today is kept because it
                            // is not before today. A start of yesterday, or a null start, makes
                            // takeIf return null, so the elvis falls back to empty HotelDates.
                            startDate != null &&
                                    !startDate.isBefore(today())
                        }
                } ?: HotelDates()

                value.copy(
                    searchRequirements = value.searchRequirements.copy(
                        periodDates = dates
                    )
                )
            }

            is Intention.LocationSelected -> value.copy(
                searchRequirements = value.searchRequirements.copy(
                    id = wish.id,
                    title = wish.title,
                    lat = wish.lat,
                    lon = wish.lon,
                    searchType = wish.searchType
                )
            )

            is Intention.ErrorOccurred -> value.copy(
                loading = false,
                error = wish.throwable,
                retryType = wish.retryType
            )

            Intention.SearchClicked -> {
                // Saving the dates before navigating lets restoreDates bring them back when the
                // user returns.
                hotelsPrefs.saveDates(value.searchRequirements.periodDates)
                sideEffectChannel.trySend(
                    SideEffect.ShowResults(value.searchRequirements)
                )
                value
            }

            Intention.ClosePressed -> {
                sideEffectChannel.trySend(SideEffect.CloseScreen)
                value
            }

            Intention.RequestDates -> {
                sideEffectChannel.trySend(
                    SideEffect.OpenDatesPicker(value.searchRequirements.periodDates)
                )
                value
            }

            Intention.RequestGuests -> {
                sideEffectChannel.trySend(
                    SideEffect.OpenGuestsPicker(value.searchRequirements.guestsInfo)
                )
                value
            }
        }
    }

    /**
     * Восстановление дат при возврате.
     */
    private fun restoreDates() {
        val restoredDates = hotelsPrefs.savedDates()
        if (restoredDates != null) {
            // The restored dates go through DatesChanged, so saved dates that have since fallen in
            // the past are reset to empty. When nothing is saved, no intention is sent.
            intentions.trySend(Intention.DatesChanged(restoredDates))
        }
    }

    /**
     * Загрузка бейджей отеля.
     */
    private fun loadBadges() {
        viewModelScope.launch {
            // load returns a Result. On success the badges are saved to prefs first and then
            // placed in State.
            hotelBadgesUseCase.load().apply {
                if (isSuccess) {
                    val badges = getOrThrow()
                    //save
                    hotelsPrefs.saveBadges(badges)
                    //update
                    intentions.trySend(Intention.BadgesLoaded(badges))
                }

                // exceptionOrNull is null on success, so only one of the two branches sends an
                // intention.
                exceptionOrNull()?.apply {
                    intentions.trySend(
                        Intention.ErrorOccurred(this, RetryType.BADGES)
                    )
                }
            }
        }
    }

    /**
     * Проверка доступности отелей в сервисе.
     */
    private fun checkHotels() {
        viewModelScope.launch {
            hotelsCheckUseCase.check().apply {
                if (isSuccess) {
                    val available = getOrThrow()
                    // Only the accessible flag of the check result reaches State, and it becomes
                    // hotelsAvailable.
                    intentions.trySend(
                        Intention.HotelsChecked(available.accessible)
                    )
                }

                exceptionOrNull()?.apply {
                    intentions.trySend(
                        Intention.ErrorOccurred(this, RetryType.CHECK_HOTEL)
                    )
                }
            }
        }
    }

    private fun onLocationSelected(location: ParcelableLocation) {
        val lat = location.lat
        val lon = location.lon

        val iata = location.iata

        // Both null and "" count as having no code, so the location's own fields are used
        // directly.
        if (iata.isNullOrEmpty()) {
            intentions.trySend(
                Intention.LocationSelected(
                    id = location.id,
                    title = location.title,
                    lat = lat,
                    lon = lon,
                    searchType = location.searchType
                )
            )
        } else {
            // State does not change here. It changes only when the resolved city is saved and the
            // prefs flow emits it again.
            searchCityByIata(iata = iata)
        }
    }

    private fun searchCityByIata(iata: String) {
        viewModelScope.launch {
            hotelsSearchUseCase.search(query = iata).apply {
                if (isSuccess) {
                    // Only the first matching city is used. If the list is empty, nothing is saved
                    // and the previous location stays in State.
                    val city = getOrThrow().cities.firstOrNull()
                    city?.let {
                        hotelsPrefs.saveLocation(
                            ParcelableLocation(
                                id = it.id,
                                title = it.name,
                                lat = it.centerCoords.lat,
                                lon = it.centerCoords.lon,
                                searchType = HotelSearchType.CITY,
                                iata = null
                            )
                        )
                    }
                }

                // При ошибке сохранённая локация пересохраняется без IATA
                if (exceptionOrNull() != null) {
                    val location = hotelsPrefs.savedLocation()
                    // Removing the code means the re-emitted location goes straight to
                    // LocationSelected instead of triggering another search. A missing saved
                    // location is passed on as null, and filterNotNull in init drops that value if
                    // it is emitted.
                    hotelsPrefs.saveLocation(location?.copy(iata = null))
                }
            }
        }
    }
}
