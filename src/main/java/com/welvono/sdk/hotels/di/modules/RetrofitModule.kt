/*
 * Builds the @ApiQualifier Retrofit that the hotel API providers consume, combining an injected
 * Retrofit.Builder with an injected OkHttpClient.
 */
package com.welvono.sdk.hotels.di.modules

import okhttp3.OkHttpClient
import com.welvono.sdk.internal.di.ApiProvider
import com.welvono.sdk.internal.di.ApiQualifier
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal object RetrofitModule {

    @ApiQualifier
    @ApiProvider
    @Provides
    fun provideRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        // The base URL ends with a slash, which Retrofit requires so that relative endpoint paths
        // resolve beneath it.
        return retrofitBuilder
            .baseUrl("https://hotels-api.example/")
            .client(okHttpClient)
            .build()
    }
}
