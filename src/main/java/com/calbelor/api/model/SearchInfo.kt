package com.calbelor.api.model

import java.io.Serializable

/**
 * A created search: its id, the gates asked for offers (in their order) and the A/B test group the
 * server put the search in.
 */
data class SearchInfo(
    val searchId: String,
    val gates: List<Proposal.Gate>,
    val nightsCount: Int,
    val hotelsCount: Int,
    val createdAt: Long,
    val abGroup: String,
    val abName: String
) : Serializable
