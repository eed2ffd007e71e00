/*
 * Room queries behind the favorites storage. favorite_hotels holds hotels and
 * favorite_search_params holds params matched by city. Room re-emits each Flowable after any
 * change to the tables it reads, so inserts and deletes reach open streams.
 */
package com.calbelor.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calbelor.core.db.entity.HotelDataEntity
import com.calbelor.core.db.entity.SearchParamsEntity
import com.calbelor.core.db.entity.combined.HotelDataWithSearchParamsEntity
import io.reactivex.Flowable

@Dao
internal interface FavoritesDao {

    /**
     * EXISTS collapses any number of matching rows to one boolean, so a hotel that is not stored
     * yields false rather than no emission.
     */
    @Query("SELECT CASE WHEN EXISTS (SELECT * FROM favorite_hotels WHERE hotel_id = :hotelId) THEN CAST(1 AS BIT) ELSE CAST(0 AS BIT) END")
    fun isFavorite(hotelId: Int): Flowable<Boolean>

    /**
     * The LEFT JOIN keeps hotels whose city has no saved params; those rows come back with the
     * params columns null.
     */
    @Query("SELECT favorite_hotels.*, favorite_search_params.* FROM favorite_hotels LEFT JOIN favorite_search_params ON favorite_hotels.hotel_city_id=favorite_search_params.city_id WHERE hotel_id = :hotelId")
    fun hotel(hotelId: Int): Flowable<HotelDataWithSearchParamsEntity>

    @Query("SELECT favorite_hotels.*, favorite_search_params.* FROM favorite_hotels LEFT JOIN favorite_search_params ON favorite_hotels.hotel_city_id=favorite_search_params.city_id")
    fun hotels(): Flowable<List<HotelDataWithSearchParamsEntity>>

    @Query("SELECT hotel_id FROM favorite_hotels")
    fun hotelsIds(): Flowable<List<Int>>

    /**
     * REPLACE overwrites a row that has the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHotel(hotelEntity: HotelDataEntity)

    @Query("DELETE FROM favorite_hotels WHERE hotel_id = :hotelId")
    fun removeHotel(hotelId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHotels(hotels: List<HotelDataEntity>)

    /**
     * Deletes hotels only; rows in favorite_search_params remain.
     */
    @Query("DELETE FROM favorite_hotels")
    fun clearHotels()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSearchParams(item: SearchParamsEntity)

    @Query("SELECT favorite_hotels.*, favorite_search_params.* FROM favorite_hotels LEFT JOIN favorite_search_params ON favorite_hotels.hotel_city_id=favorite_search_params.city_id WHERE hotel_city_id = :cityId")
    fun hotels(cityId: Int): Flowable<List<HotelDataWithSearchParamsEntity>>
}
