package app.network.interceptor

import T3.A_2
import T3.C_2
import T3.v_2
import T3.w_2
import app.routing.RoutePath
import retrofit2.Invocation

/**
 * Sends a request to the scheme, host and port given by the [RoutePath] on its Retrofit method, if any.
 */
internal class PathOverrideInterceptor : w_2 {

	override fun a(chain: w_2.a_2): C_2 {

		val request = chain.request()

		// The Invocation tag is present only for requests built by Retrofit, so other requests
		// pass through unchanged.
		val invocation = request.j(Invocation::class.java)
		val method = invocation?.method()
		val routePath = method?.getAnnotation(RoutePath::class.java)

		val path = routePath?.value

		val newRequest = if (path != null) {

			val apiUrl = v_2.k.d(path)
			// Only scheme, host and port are replaced; the path and query of the original request
			// are kept.
			val apiUrlNew = request.k().k()
				.x(apiUrl.r())
				.n(apiUrl.i())
				.t(apiUrl.n())
				.c()

			request.i().p(apiUrlNew).b()

		} else {
			request
		}

		return chain.a(newRequest)
	}
}
