package cyvatix.common.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit set-up shared by the app's services: RxJava 2 calls and Gson bodies. Callers add
 * their own base URL.
 */
object BaseRetrofitBuilder {

    @JvmStatic
    fun create(okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())

    /**
     * Puts the logging interceptors after all others, so that they log each request as it is
     * finally sent (after hosts are replaced and headers added) and each response as the others
     * receive it. The other interceptors keep the order they were added in.
     */
    @JvmStatic
    fun sortInterceptors(interceptors: MutableList<Interceptor>) {
        val sorted = interceptors.sortedBy { if (it is HttpLoggingInterceptor) 1 else 0 }
        interceptors.clear()
        interceptors.addAll(sorted)
    }
}
