package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.FilterWithParams

/**
 * Hotels by how many languages their staff speak: with [Params.State.LESS] at most
 * [Params.languagesCount], with [Params.State.MORE] at least that many. Off (no params) lets
 * every hotel through.
 */
class UserLanguageFilter : FilterWithParams<GodHotel, UserLanguageFilter.Params>() {

    override val tag: String = "user_language"

    override fun match(item: GodHotel): Double {
        val params = params ?: return 1.0
        val count = item.hotel.amenitiesV2.languageAmenities.size
        val matches = when (params.state) {
            Params.State.LESS -> count <= params.languagesCount
            Params.State.MORE -> count >= params.languagesCount
        }
        return if (matches) 1.0 else 0.0
    }

    data class Params(
        val state: State,
        val languagesCount: Double
    ) {
        enum class State { LESS, MORE }
    }
}
