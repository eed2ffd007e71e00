package com.calbelor.utils.kotlin

import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchInfo
import java.util.concurrent.TimeUnit

/**
 * How long search results stay bookable: after that their prices may have changed and the
 * search must be run again before booking.
 */
val OFFER_EXPIRATION_TIMEOUT: Long = TimeUnit.MINUTES.toMillis(15)

/**
 * Whether this offer of the search [searchInfo] is older than [OFFER_EXPIRATION_TIMEOUT].
 */
fun Proposal.isOutdated(searchInfo: SearchInfo, now: Long = System.currentTimeMillis()): Boolean =
    now - searchInfo.createdAt > OFFER_EXPIRATION_TIMEOUT
