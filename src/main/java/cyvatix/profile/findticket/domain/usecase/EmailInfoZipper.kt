/*
 * Combines an email and a flag as an Rx BiFunction, turning an empty email into null.
 */
package cyvatix.profile.findticket.domain.usecase

import io.reactivex.functions.BiFunction

class EmailInfoZipper : BiFunction<String, Boolean, Pair<String?, Boolean>> {

    override fun apply(t1: String, t2: Boolean): Pair<String?, Boolean> = t1.takeIf { it.isNotEmpty() } to t2
}
