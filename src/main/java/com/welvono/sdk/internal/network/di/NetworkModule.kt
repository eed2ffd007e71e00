package com.welvono.sdk.internal.network.di

import android.content.Context
import com.google.gson.Gson
import com.welvono.sdk.internal.di.RetrofitBuilderQualifier
import com.welvono.sdk.internal.network.utils.NetworkResponseAdapterFactory
import com.welvono.sdk.internal.network.utils.PassThroughConverterFactory
import app.network.interceptor.PathOverrideInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import api.CurrenciesService
import java.util.concurrent.TimeUnit

internal object NetworkModule {
    private const val connectTimeout = 10L
    private const val readTimeout = 10L
    private const val writeTimeout = 30L
    private const val callTimeout = 60L

    fun provideBaseUrlInterceptor(): PathOverrideInterceptor = PathOverrideInterceptor()

    fun provideApiService(retrofit: Retrofit): CurrenciesService = retrofit.create(CurrenciesService::class.java)

    // The logging interceptor is accepted but not added to the client
    fun provideOkHttpClient(context: Context,
                            baseUrlInterceptor: PathOverrideInterceptor,
                            loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // The call timeout of 60 seconds caps the whole call, including redirects and retries,
        // even when each connect, read or write stays within its own limit.
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .callTimeout(callTimeout, TimeUnit.SECONDS)
            .addInterceptor(baseUrlInterceptor)
            .cache(Cache(context.cacheDir, 1 * 1024 * 1024))
            .build()
    }

    fun provideRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit {
        // Retrofit requires the base URL to end with a slash, otherwise build() throws.
        return retrofitBuilder.baseUrl("https://api.host.example/")
            .client(okHttpClient)
            .build()
    }

    fun provideRetrofitBuilder(gson: Gson): Retrofit.Builder {
        return Retrofit.Builder()
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    /**
     * This builder passes String and ResponseBody bodies through unconverted (queries are sent as
     * written), parsing only other types with Gson, so it is exposed under a separate qualifier.
     */
    @RetrofitBuilderQualifier
    fun provideDefaultRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(PassThroughConverterFactory())
            // Bodies of other types (the GraphQL answers of the prices and schedule queries) are
            // JSON: Gson reads them after the pass-through declined.
            .addConverterFactory(GsonConverterFactory.create())
    }

    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // HEADERS logs request and response lines and headers but not bodies.
            level = HttpLoggingInterceptor.Level.HEADERS
        }
    }
}
