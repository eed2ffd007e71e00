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

		// A base URL set for the whole client (a local stand-in server) wins over every route, and
		// also takes the requests that carry no route (full @Url addresses).
		val path = baseUrlOverride ?: routePath?.value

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

	companion object {
		/**
		 * A base URL such as "http://127.0.0.1:8080/" that every request of the SDK's client is sent
		 * to, keeping its path and query; null (the default) leaves the choice to each method's
		 * [RoutePath]. Set it before the first request, e.g. from a start command or a test.
		 */
		@JvmStatic
		@Volatile
		var baseUrlOverride: String? = null
	}
}
