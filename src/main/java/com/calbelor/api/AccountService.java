/*
 * Declares the account and favorites HTTP endpoints as a Retrofit interface. Each method describes
 * one request, and its RxJava Single emits the one parsed response or an error. Account calls read
 * and update user settings and create, fetch, restart and download activity reports. Favorites
 * calls list, create, delete and migrate saved hotels.
 */
package com.calbelor.api;

import com.calbelor.api.proto.AccountInfoResponse;
import com.calbelor.api.proto.AccountSettings;
import com.calbelor.api.proto.ActivityReportContainer;
import com.calbelor.api.proto.FavoritesCreateRequest;
import com.calbelor.api.proto.FavoritesCreateResponse;
import com.calbelor.api.proto.FavoritesDeleteManyRequest;
import com.calbelor.api.proto.FavoritesDeleteManyResponse;
import com.calbelor.api.proto.FavoritesDeleteResponse;
import com.calbelor.api.proto.FavoritesGetResponse;
import com.calbelor.api.proto.FavoritesMigrateRequest;
import com.calbelor.api.proto.FavoritesMigrateResponse;
import com.calbelor.api.proto.SettingsActualizeRequest;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings("unused")
public interface AccountService {

	/**
	 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
	 * drops any path the base URL carries.
	 */
	@GET("/account/v1/android/calbelor/user")
	Single<AccountInfoResponse> accountInfo();

	@GET("/account/v1/android/calbelor/user/settings")
	Single<AccountSettings> accountSettings();


	@PATCH("/account/v1/android/calbelor/user/settings/actualize")
	Single<AccountSettings> accountSettingsActualize(@Body SettingsActualizeRequest settingsActualizeRequest);

	@GET("/account/v1/android/calbelor/user/activity_reports/latest")
	Single<ActivityReportContainer> accountReportLatest();

	@POST("/account/v1/android/calbelor/user/activity_reports")
	Single<ActivityReportContainer> accountReportCreate();

	/**
	 * Returns the raw body without conversion, so the subscriber must read and close it. A null
	 * fileId makes Retrofit leave out the file_id parameter.
	 */
	@GET("/account/v1/android/calbelor/user/download.csv")
	Single<ResponseBody> downloadReport(@Query("file_id") String fileId);

	@POST("/account/v1/android/calbelor/user/activity_reports/restart_processing")
	Single<ActivityReportContainer> accountReportRestart();


	@GET("/favorites/v1/android/calbelor/user/favorite_hotels")
	Single<FavoritesGetResponse> favoriteHotels();

	/**
	 * The id is URL-encoded into the path. Retrofit rejects a null id with an
	 * IllegalArgumentException when it builds the request.
	 */
	@DELETE("/favorites/v1/android/calbelor/user/favorite_hotels/delete/{favorite_hotel_id}")
	Single<FavoritesDeleteResponse> favoriteHotelsDelete(@Path("favorite_hotel_id") Integer favoriteHotelId);

	/**
	 * Bulk deletion is a POST that carries the request object as its body, unlike the single
	 * delete, which is a DELETE with the id in the path.
	 */
	@POST("/favorites/v1/android/calbelor/user/favorite_hotels/delete_many")
	Single<FavoritesDeleteManyResponse> favoriteHotelsDeleteMany(@Body FavoritesDeleteManyRequest request);

	@POST("/favorites/v1/android/calbelor/user/favorite_hotels/create")
	Single<FavoritesCreateResponse> favoriteHotelsCreate(@Body FavoritesCreateRequest request);

	@POST("/favorites/v1/android/calbelor/user/favorite_hotels/migrate")
	Single<FavoritesMigrateResponse> favoriteHotelsMigrate(@Body FavoritesMigrateRequest request);

}
