/*
 * Wraps the Retrofit account service, mapping protobuf responses into app models and building
 * protobuf requests from app values. Methods fall into settings, GDPR report and favourite hotel
 * groups, each returning an RxJava Single or Completable straight from the service. Requests that
 * carry a locale read the JVM default at call time, and nullable settings pass through the
 * toProtoValue overloads before being sent.
 */
package com.calbelor.api

import com.google.protobuf.BoolValue
import com.google.protobuf.StringValue
import com.calbelor.api.model.AccountInfo
import com.calbelor.api.model.AccountSettings
import com.calbelor.api.model.FavoriteHotel
import com.calbelor.api.model.FavoritesDeleteResponse
import com.calbelor.api.model.FavoritesGetResponse
import com.calbelor.api.model.FavoritesMigrateResponse
import com.calbelor.api.model.GdprState
import com.calbelor.api.model.mapper.AccountInfoMapper
import com.calbelor.api.model.mapper.AccountReportMapper
import com.calbelor.api.model.mapper.AccountSettingsMapper
import com.calbelor.api.model.mapper.FavoriteHotelMapper
import com.calbelor.api.model.mapper.FavoritesDeleteResponseMapper
import com.calbelor.api.model.mapper.FavoritesGetResponseMapper
import com.calbelor.api.model.mapper.FavoritesMigrateResponseMapper
import com.calbelor.api.proto.AccountSettings as ProtoAccountSettings
import com.calbelor.api.proto.FavoritesCreateRequest
import com.calbelor.api.proto.FavoritesMigrateRequest
import com.calbelor.api.proto.SettingsActualizeRequest
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import retrofit2.Retrofit

class AccountApi(retrofit: Retrofit) {

    /**
     * The service is created once per AccountApi and shared by every method.
     */
    private val service = retrofit.create(AccountService::class.java)

    fun accountInfo(): Single<AccountInfo> {
        return service.accountInfo().map(AccountInfoMapper::map)
    }

    fun accountSettings(): Single<AccountSettings> {
        return service.accountSettings().map(AccountSettingsMapper::map)
    }

    /**
     * Null settings fields become default wrapper instances via toProtoValue; setEnglishOtaEnabled
     * always gets true, whatever the passed settings hold.
     */
    fun actualizeAccountSettings(accountSettings: AccountSettings): Completable {
        val protoSettings = ProtoAccountSettings
            .newBuilder()
            .setCurrency(toProtoValue(accountSettings.currency))
            .setDormitoryAndSharedBathroomsEnabled(toProtoValue(accountSettings.dormitoryAndSharedBathroomsEnabled))
            .setEnglishOtaEnabled(toProtoValue(true))
            .setDisplayPricesMode(toProtoValue(accountSettings.displayPricesMode?.key))
            .setUnitSystem(toProtoValue(accountSettings.unitSystem?.key))
            .build()
        val request = SettingsActualizeRequest
            .newBuilder()
            .setSettings(protoSettings)
            .build()
        // ignoreElement drops the response, so callers see only completion or an error.
        return service.accountSettingsActualize(request).ignoreElement()
    }

    /**
     * createGdprReport, restartGdprReport and getGdprReportState all map their responses through
     * AccountReportMapper into a GdprState.
     */
    fun createGdprReport(): Single<GdprState> {
        return service.accountReportCreate().map { AccountReportMapper.map(it) }
    }

    fun restartGdprReport(): Single<GdprState> {
        return service.accountReportRestart().map { AccountReportMapper.map(it) }
    }

    fun getGdprReportState(): Single<GdprState> {
        return service.accountReportLatest().map { AccountReportMapper.map(it) }
    }

    fun downloadGdprReport(fileId: String): Single<ByteArray> {
        return service.downloadReport(fileId).map { it.bytes() }
    }

    fun favoriteHotels(): Single<FavoritesGetResponse> {
        return service.favoriteHotels().map(FavoritesGetResponseMapper::map)
    }

    /**
     * All ids travel in one request together with the locale string.
     */
    fun favoriteHotelsMigrate(hotelIds: List<Int>): Single<FavoritesMigrateResponse> {
        val request = FavoritesMigrateRequest
            .newBuilder()
            .addAllHotelIds(hotelIds)
            .setLocale(locale())
            .build()
        return service.favoriteHotelsMigrate(request).map(FavoritesMigrateResponseMapper::map)
    }

    fun favoriteHotelsCreate(hotelId: Int): Single<FavoriteHotel> {
        val request = FavoritesCreateRequest
            .newBuilder()
            .setHotelId(hotelId)
            .setLocale(locale())
            .build()
        // Only the addedFavorite part of the response is mapped; the rest is discarded.
        return service.favoriteHotelsCreate(request).map { FavoriteHotelMapper.map(it.addedFavorite) }
    }

    fun favoriteHotelsDelete(favoriteId: Int): Single<FavoritesDeleteResponse> {
        return service.favoriteHotelsDelete(favoriteId).map(FavoritesDeleteResponseMapper::map)
    }

    /**
     * Locale.toString gives underscore forms such as en_US, not language tags such as en-US.
     */
    fun locale(): String = Locale.getDefault().toString()

    /**
     * Null maps to BoolValue's default instance, whose value is false, so null and false are sent
     * the same way.
     */
    fun toProtoValue(value: Boolean?): BoolValue =
        value?.let { BoolValue.newBuilder().setValue(it).build() }
            ?: BoolValue.getDefaultInstance()

    /**
     * Null maps to StringValue's default instance, whose value is empty.
     */
    fun toProtoValue(value: String?): StringValue =
        value?.let { StringValue.newBuilder().setValue(it).build() }
            ?: StringValue.getDefaultInstance()
}
