package ru.cyvatix.repositories.review

import ru.cyvatix.api.buyreview.BuyReviewApi

/**
 * Reviews of completed purchases, sent to the buy review service.
 */
class BuyReviewRepository(
    val service: BuyReviewApi.Service
)
