package com.calbelor.ui.screen.hotel.repo

import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import io.reactivex.Observable

/**
 * The hotel's guest reviews. This api version has no reviews call, so the hotel has none.
 */
class HotelReviewsRepositoryImpl : HotelReviewsRepository {

    override fun reviews(): Observable<List<HotelReview>> = Observable.just(emptyList())
}
