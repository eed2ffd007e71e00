/*
 * Declares a query-based lookup that returns a BuyTicketLink wrapped in Result.
 */
package flights.api

import app.flights.mapping.BuyTicketLink

interface LocationApi {
    suspend fun getLocation(query: String): Result<BuyTicketLink>
}
