package cyvatix.flights.search.engine.model

/**
 * A mark shown on a ticket card. Server badges come with the search results; client badges are
 * computed on the device (cheapest, fastest, direct, ...) and pinned to proposals.
 */
sealed class Badge {

    /**
     * Badges sent by the search server.
     */
    class Server : Badge()

    sealed class Client : Badge() {

        object Advert : Client()

        object Cheapest : Client()

        object CheapestWithBaggage : Client()

        object ComfortableStop : Client()

        object ComfortableStopBags : Client()

        object Convenient : Client()

        object DirectWithBags : Client()

        object Favorite : Client()

        object Fastest : Client()

        object MorningEveningWay : Client()

        object Popular : Client()

        object PopularDirect : Client()

        object Selected : Client()

        /**
         * isSingle is true when the ticket is the only direct one, false when it is the cheapest
         * of several.
         */
        data class Direct(val isSingle: Boolean) : Client()

        /**
         * color is a hex string as the server sends it, e.g. "#FF0000".
         */
        data class Custom(val color: String, val text: String) : Client()

        /**
         * A layover long enough to see the city; hours is the whole number of layover hours.
         */
        data class SightseeingLayover(val cityName: String, val hours: Int) : Client()
    }
}
