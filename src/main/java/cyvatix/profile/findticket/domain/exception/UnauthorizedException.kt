/*
 * Signals an authorization failure and carries no message or cause.
 */
package cyvatix.profile.findticket.domain.exception

class UnauthorizedException : Exception()
