/*
 * Fetches the opened hotel's reviews by its id, sorts them newest first and maps each api review
 * into the display entity, splitting its two texts into tagged comments.
 */
package com.calbelor.ui.screen.hotel.repo

import com.calbelor.api.CalbelorApi
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview.Comment
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview.CommentType
import io.reactivex.Observable

/**
 * The hotel's guest reviews from the api, newest first: what the guest liked and did not like
 * become the review's positive and negative comments.
 */
class HotelReviewsRepositoryImpl(
    private val initialData: HotelScreenInitialData,
    private val calbelorApi: CalbelorApi
) : HotelReviewsRepository {

    override fun reviews(): Observable<List<HotelReview>> =
        calbelorApi.hotelReviews(initialData.hotelId)
            .map { reviews ->
                reviews.sortedByDescending { it.date }.map {
                    // A review gets a POSITIVE comment for non-empty text and a NEGATIVE one for
                    // non-empty negativeText, in that order. When both are empty, its comment list
                    // is empty, and NEUTRAL is never produced here. The gate logo is copied out
                    // alongside the gate itself.
                    HotelReview(
                        author = it.author,
                        review = listOfNotNull(
                            it.text.takeIf(String::isNotEmpty)?.let { text -> Comment(CommentType.POSITIVE, text) },
                            it.negativeText.takeIf(String::isNotEmpty)?.let { text -> Comment(CommentType.NEGATIVE, text) }
                        ),
                        date = it.date,
                        rating = it.rating,
                        gateLogoUrl = it.gate.logo,
                        gate = it.gate,
                        url = it.url
                    )
                }
            }
            .toObservable()
}
