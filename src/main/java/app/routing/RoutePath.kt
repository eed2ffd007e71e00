package app.routing

/**
 * Base URL whose scheme, host and port replace those of requests made by the annotated Retrofit method.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RoutePath(val value: String)
