package com.calbelor.ui.screen.hotel.repo

import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import io.reactivex.Observable

/**
 * The guest reviews of the hotel on screen, from every agency that has them (newest first).
 * One instance per hotel screen (HotelScreenModule.provideReviewsRepository).
 */
interface HotelReviewsRepository {

    fun reviews(): Observable<List<HotelReview>>
}
