package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.calbelor.api.model.Badge
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.core.R
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.utils.kotlin.propertyName
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.kotlin.format
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import timber.log.Timber

class HotelInfoInteractor(
    private val colorProvider: ColorProvider,
    private val currencySignFormatter: CurrencySignFormatter,
    private val hotelOffersRepository: HotelOffersRepository,
    private val infoRepository: HotelInfoRepository,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    val hotelInfoModel: BehaviorRelay<HotelInfoModel> = BehaviorRelay.create<HotelInfoModel>()

    init {
        observeHotelInfo()
    }

    fun restart() {
        resetCompositeDisposable()
        observeHotelInfo()
    }

    fun observeHotelInfo() {
        hotelOffersRepository.getSearchParams()
            .flatMapObservable { searchParams -> createHotelInfoModelObservable(searchParams) }
            .switchIfEmpty(createHotelInfoModelObservable(null))
            .subscribe(hotelInfoModel::accept, Timber::w)
            .keepUntilDestroy()
    }

    fun createHotelInfoModelObservable(searchParams: SearchParams?): Observable<HotelInfoModel> {
        return Observables.combineLatest(
            infoRepository.hotelInfo,
            hotelOffersRepository.hotelDataWithAllOffers
                .map { it.badges }
                .startWith(emptyList<Badge>()),
            profilePreferences.currency.asObservable()
        ) { info, badges, _ ->
            toHotelInfoModel(info.hotel, searchParams, badges)
        }.doOnError { Timber.w(it) }
            .onErrorReturn { HotelInfoModel.Empty }
    }

    fun toHotelInfoModel(hotel: Hotel, searchParams: SearchParams?, badges: List<Badge>): HotelInfoModel {
        val propertyType = hotel.propertyType
        return HotelInfoModel.LoadedData(
            propertyType,
            badges.takeIf { it.isNotEmpty() } ?: hotel.badges,
            mutableMapOf<String, CharSequence>().apply<MutableMap<String, CharSequence>> {
                put(HotelInfoData.NAME, hotelNameString(hotel))
                put(HotelInfoData.ROOMS_COUNT, roomsCountString(hotel))
                put(HotelInfoData.OPENING_YEAR, openingYearString(hotel))
                put(HotelInfoData.RENOVATION_YEAR, renovationYearString(hotel))
                hotel.priceGroup?.toInt()?.also { priceGroup ->
                    searchParams?.also { params ->
                        put(HotelInfoData.PRICE_GROUP, priceGroupString(priceGroup, params))
                    }
                }
                put(HotelInfoData.STAFF_LANGUAGE, staffLanguagesString(hotel))
                put(HotelInfoData.ACCESS_TIME, accessTime(hotel))
                hotel.amenitiesV2.hotelAmenities.find { it.slug == "24_hours_front_desk_service" }?.also { amenity ->
                    put(HotelInfoData.AMENITY_24_DESK, amenity.name)
                }
            }.filterValues { it.isNotEmpty() }
        )
    }

    fun accessTime(hotel: Hotel): String {
        val (checkIn, checkOut) = hotel.checkIn?.format() to hotel.checkOut?.format()
        return if (checkIn != null && checkOut != null) {
            stringProvider.getString(R.string.hl_hotel_info_details_access_time_format, checkIn, checkOut)
        } else {
            ""
        }
    }

    fun hotelNameString(data: Hotel): String {
        return data.name
    }

    fun roomsCountString(data: Hotel): String = buildString {
        val roomCount = data.roomCount ?: 0
        if (data.extendedPropertyType != PropertyType.Extended.OTHER) {
            append(data.extendedPropertyType.propertyName(stringProvider))
        }
        if (isNotEmpty() && roomCount > 0) {
            append(", ")
        }
        if (roomCount > 0) {
            append(
                stringProvider.getQuantityString(
                    R.plurals.hl_hotel_rooms_count,
                    roomCount,
                    roomCount
                )
            )
        }
    }

    fun openingYearString(data: Hotel): String {
        return data.yearOpened?.toInt()
            ?.let { stringProvider.getString(R.string.hl_hotel_opening_year, it) } ?: ""
    }

    fun renovationYearString(data: Hotel): String {
        return data.yearRenovated?.toInt()
            ?.let { stringProvider.getString(R.string.hl_hotel_renovation_year, it) } ?: ""
    }

    fun staffLanguagesString(data: Hotel): String {
        val languageAmenities = data.amenitiesV2.languageAmenities
        return if (languageAmenities.isEmpty()) {
            ""
        } else {
            stringProvider.getString(
                R.string.hl_hotel_staff_languages,
                languageAmenities.map { it.name.lowercase() }.filter { it.isNotBlank() }
                    .joinToString(separator = ", ")
            )
        }
    }

    fun priceGroupString(priceGroup: Int, searchParams: SearchParams): CharSequence {
        val currencySign = currencySignFormatter.getSign(searchParams.additionalData.currency)
        return SpannableStringBuilder().apply {
            append(stringProvider.getString(R.string.hl_hotel_price_group, ""))
            repeat(priceGroup) {
                append(currencySign)
            }
            // the remaining signs up to four are shown in the secondary text color
            repeat(4 - priceGroup) {
                val span = ForegroundColorSpan(colorProvider.getColor(R.color.text_secondary))
                val start = length
                append(currencySign)
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
