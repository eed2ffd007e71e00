/*
 * Checks that PathOverrideInterceptor sends a request to the host in its API method's RoutePath
 * and leaves other requests alone. send builds a request tagged with the Retrofit Invocation of
 * one Api method, runs it through the interceptor with a CapturingChain, and returns the URL the
 * interceptor passed on.
 */
package app.network.interceptor

import app.routing.RoutePath
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Invocation
import java.util.concurrent.TimeUnit

class PathOverrideInterceptorTest {

    private interface Api {
        @RoutePath("http://127.0.0.1:8099/")
        fun routed()

        fun plain()
    }

    /**
     * Keeps the request handed to proceed and answers it with a fixed 200 so that intercept can
     * return. The connection, call and timeout members are there only to satisfy the interface.
     */
    private class CapturingChain(private val request: Request) : Interceptor.Chain {
        var proceeded: Request? = null
        override fun request() = request
        override fun proceed(request: Request): Response {
            proceeded = request
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        }
        override fun connection(): Connection? = null
        override fun call(): Call = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 0
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun readTimeoutMillis() = 0
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 0
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }

    private fun send(methodName: String): String {
        val request = Request.Builder()
            .url("https://api.quaberen.com/v2/places?term=mos&locale=en")
            .tag(Invocation::class.java, Invocation.of(Api::class.java.getMethod(methodName), emptyList<Any>()))
            .build()
        val chain = CapturingChain(request)
        PathOverrideInterceptor().intercept(chain)
        // proceeded is still null if intercept never calls proceed, and the !! then fails the
        // test.
        return chain.proceeded!!.url.toString()
    }

    @Test
    fun routedMethodGoesToItsHostKeepingPathAndQuery() {
        assertEquals("http://127.0.0.1:8099/v2/places?term=mos&locale=en", send("routed"))
    }

    @Test
    fun methodWithoutRoutePathIsLeftAlone() {
        assertEquals("https://api.quaberen.com/v2/places?term=mos&locale=en", send("plain"))
    }
}
