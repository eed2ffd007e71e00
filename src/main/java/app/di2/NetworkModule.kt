/*
 * Builds the two qualified Retrofit instances used by FlightsModule, each from an injected builder
 * and OkHttp client with the same base URL.
 */
package app.di2

import okhttp3.OkHttpClient
import com.welvono.sdk.internal.di.BackendQualifier
import dagger.Provides
import com.welvono.sdk.internal.di.PublicApiQualifier
import com.welvono.sdk.internal.di.RetrofitBuilderQualifier
import retrofit2.Retrofit

object NetworkModule {

    private const val API_BASE_URL = "https://www.api.example/"

    @Provides
    @PublicApiQualifier
    fun providePublicApiRetrofit(
        @RetrofitBuilderQualifier retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        return retrofitBuilder
            .baseUrl(API_BASE_URL)
            .client(okHttpClient)
            .build()
    }

    /**
     * Unlike the public-API instance, this takes the unqualified Retrofit.Builder; the builder's
     * setters change the builder they are called on before build.
     */
    @BackendQualifier
    @Provides
    fun provideBackendRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        return retrofitBuilder
            .baseUrl(API_BASE_URL)
            .client(okHttpClient)
            .build()
    }
}
