/*
 * Adapts Retrofit calls whose return type is Call<NetworkResponse<X>> so that every outcome
 * arrives as a successful Retrofit response holding a Success or an Error. The factory unwraps X,
 * and the adapter wraps each real call in NetworkResponseCall. NetworkResponseCall maps HTTP
 * status failures and thrown exceptions to NetworkError and passes cancel, clone, request and
 * timeout to the delegate.
 */
package com.welvono.sdk.internal.network.utils

import network.NetworkError
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Lets the services declare `suspend fun …(): NetworkResponse<T>`: the call never throws, a
 * failure comes back as [NetworkResponse.Error] holding a [NetworkError].
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Suspend functions reach here as Call<NetworkResponse<T>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // For Call<NetworkResponse<User>> this is NetworkResponse<User>; returning null for any
        // other type lets Retrofit try its next adapter factory.
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        // The inner argument (User in that example) becomes the body type that the converters
        // decode.
        return NetworkResponseCallAdapter<Any?>(getParameterUpperBound(0, responseType))
    }
}

private class NetworkResponseCallAdapter<T>(
    private val bodyType: Type
) : CallAdapter<T, Call<NetworkResponse<T>>> {

    override fun responseType(): Type = bodyType

    /**
     * The Unit flag lets a 204 on a NetworkResponse<Unit> call give Success(Unit) instead of null.
     */
    override fun adapt(call: Call<T>): Call<NetworkResponse<T>> = NetworkResponseCall(call, bodyType == Unit::class.java)
}

private class NetworkResponseCall<T>(
    private val delegate: Call<T>,
    private val isUnit: Boolean,
) : Call<NetworkResponse<T>> {

    override fun enqueue(callback: Callback<NetworkResponse<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Every HTTP response, including 4xx and 5xx, is reported as a Retrofit success,
                // and the status travels inside the NetworkResponse.
                callback.onResponse(this@NetworkResponseCall, Response.success(response.toNetworkResponse()))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Transport failures also go to onResponse, so callers get an Error value instead
                // of an exception.
                callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.Error(t.toNetworkError())))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<T>> {
        val result = try {
            delegate.execute().toNetworkResponse()
        } catch (t: Throwable) {
            NetworkResponse.Error(t.toNetworkError())
        }
        return Response.success(result)
    }

    @Suppress("UNCHECKED_CAST")
    private fun Response<T>.toNetworkResponse(): NetworkResponse<T> {
        // Any non-2xx status keeps only its code, and the error body is not read.
        if (!isSuccessful) return NetworkResponse.Error(NetworkError.HttpStatusError(code()))
        // An empty body (204) is Unit for the calls that expect none, and null for the others,
        // whose types say whether they take it.
        val body = body() ?: if (isUnit) Unit as T else null as T
        return NetworkResponse.Success(body, headers())
    }

    /**
     * UnknownHostException, ConnectException and SocketTimeoutException are all IOExceptions, so
     * they must be matched before the general IOException branch.
     */
    private fun Throwable.toNetworkError(): NetworkError = when (this) {
        is NetworkError -> this
        is UnknownHostException -> NetworkError.UnknownHost(this)
        is ConnectException, is SocketTimeoutException -> NetworkError.NoConnection(this)
        is IOException -> NetworkError.NoInternet(this)
        else -> NetworkError.Unknown(this)
    }

    /**
     * A Retrofit call runs only once, so a clone wraps a fresh delegate.
     */
    override fun clone(): Call<NetworkResponse<T>> = NetworkResponseCall(delegate.clone(), isUnit)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
