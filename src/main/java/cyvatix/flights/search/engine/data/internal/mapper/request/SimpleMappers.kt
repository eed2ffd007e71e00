package cyvatix.flights.search.engine.data.internal.mapper.request

import cyvatix.flights.search.engine.model.Language
import cyvatix.search.shared.modelids.GateId

internal object MarkerMapper {
    /**
     * Searches without a marker are sent with an empty one.
     */
    fun map(marker: String?): String = marker.orEmpty()
}

internal object MarketCodeMapper {
    fun map(market: String): String = market.lowercase()
}

internal object CurrencyCodeMapper {
    fun map(currency: String): String = currency.lowercase()
}

internal object LanguagesMapMapper {
    /**
     * Languages come in order of preference; each next one weighs 0.1 less (Accept-Language
     * style), down to 0.1.
     */
    fun map(languages: Collection<Language>): Map<String, Double> =
        languages.withIndex().associate { (index, language) ->
            language.code to maxOf(1.0 - index * 0.1, 0.1)
        }
}

internal object AgentIdMapper {
    /**
     * Gate ids are numeric on the server.
     */
    fun map(gateId: GateId): Int = gateId.origin.toInt()
}

internal object TicketSignMapper {
    fun map(ticketSign: String): String = ticketSign
}
