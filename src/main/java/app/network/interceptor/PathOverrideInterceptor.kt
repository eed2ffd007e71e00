package app.network.interceptor

import okhttp3.Request
import okhttp3.Response
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import app.routing.RoutePath
import retrofit2.Invocation

/**
 * Sends a request to the scheme, host and port given by the [RoutePath] on its Retrofit method, if any.
 */
internal class PathOverrideInterceptor : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {

		val request = chain.request()

		// The Invocation tag is present only for requests built by Retrofit, so other requests
		// pass through unchanged.
		val invocation = request.tag(Invocation::class.java)
		val method = invocation?.method()
		val routePath = method?.getAnnotation(RoutePath::class.java)

		val path = routePath?.value

		val newRequest = if (path != null) {

			val apiUrl = path.toHttpUrl()
			// Only scheme, host and port are replaced; the path and query of the original request
			// are kept.
			val apiUrlNew = request.url.newBuilder()
				.scheme(apiUrl.scheme)
				.host(apiUrl.host)
				.port(apiUrl.port)
				.build()

			request.newBuilder().url(apiUrlNew).build()

		} else {
			request
		}

		return chain.proceed(newRequest)
	}
}
