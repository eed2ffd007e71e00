package api

import app.info.mapper.CurrencyResponse
import app.routing.RoutePath
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CurrenciesService {

    /**
     * All currencies the service knows, with names in the given language.
     */
    @GET("/info/currencies")
    @RoutePath(value = "https://api.quaberen.com/")
    suspend fun getCurrencies(
        @Query("locale") locale: String,
    ): NetworkResponse<List<CurrencyResponse>>
}
