package api

import app.info.mapper.CountryResponse
import app.routing.RoutePath
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface InfoRepository {

    /**
     * All countries, with names in the given language. The service may answer 403 for a language
     * it does not serve.
     */
    @GET("/info/countries")
    @RoutePath(value = "https://api.quaberen.com/")
    suspend fun getCountries(
        @Query("locale") locale: String,
    ): NetworkResponse<List<CountryResponse>>
}
