/*
 * Provides a Transition that gives the result's own drawable straight to the target, choosing i
 * for an o_2 and l for a d_2, plus a stateless factory that wraps each result in one.
 */
package transition

import B0.d_2
import B0.h_2
import B0.o_2

internal class InstantTransition(
    private val target: TransitionTarget,
    private val result: h_2,
) : Transition {

    override fun transition() {
        when (result) {
            is o_2 -> target.i(result.a())
            is d_2 -> target.l(result.a())
        }
    }

    /** A [Transition.TransitionFactory] that returns instances of [InstantTransition]. */
    class InstantFactory : Transition.TransitionFactory {
        override fun create(target: TransitionTarget, result: h_2): Transition {
            return InstantTransition(target, result)
        }

        /**
         * The factory holds no state, so every instance equals every other one, and the
         * class-based hashCode keeps that consistent.
         */
        override fun equals(other: Any?): Boolean {
            return other is InstantFactory
        }

        override fun hashCode() = InstantFactory::class.hashCode()
    }
}
