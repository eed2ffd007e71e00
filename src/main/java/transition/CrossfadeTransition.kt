/*
 * Provides a Transition that wraps the target's current drawable and the result's drawable in a
 * v0.b_2 built with a set duration, plus a factory that decides between it and the shared instant
 * transition. The factory inspects the result; only an o_2 not served from coil's memory cache is
 * given a CrossfadeTransition. When transition() runs, it builds the combined drawable and passes
 * it to the target's i or l method, chosen by the result's type.
 */
package transition

import B0.d_2
import B0.h_2
import B0.o_2

import coil.decode.DataSource

/**
 * A [Transition] that animates the transition between two [Drawable]s using a [v0.b_2].
 */
internal class CrossfadeTransition(
    private val target: TransitionTarget,
    private val result: h_2,
    private val durationMillis: Int,
    private val allowReuse: Boolean
) : Transition {

    /**
     * Both this class and its factory reject a zero or negative duration with
     * IllegalArgumentException at construction, before any drawable is built.
     */
    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // The fifth argument is true for every d_2 result and for an o_2 whose d() is false; it is
        // false only for an o_2 whose d() returns true.
        val drawable = v0.b_2(
            target.getDrawable(),
            result.a(),
            result.b().J(),
            durationMillis,
            result !is o_2 || !result.d(),
            allowReuse
        )

        when (result) {
            is o_2 -> target.i(drawable)
            is d_2 -> target.l(drawable)
        }
    }

    /** A [Transition.TransitionFactory] that returns instances of [CrossfadeTransition]. */
    class CrossfadeFactory(
        private val durationMillis: Int = 100,
        private val allowReuse: Boolean = false,
    ) : Transition.TransitionFactory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        /**
         * Any d_2 result, or an o_2 whose source is MEMORY_CACHE, receives the instant factory's
         * transition. After the first check, result is smart-cast to o_2, which lets c() be called
         * without a cast.
         */
        override fun create(target: TransitionTarget, result: h_2): Transition {
            if (result !is o_2) return Transition.TransitionFactory.instantFactory.create(target, result)
            if (result.c() == DataSource.MEMORY_CACHE) return Transition.TransitionFactory.instantFactory.create(target, result)
            return CrossfadeTransition(target, result, durationMillis, allowReuse)
        }

        /**
         * Equality depends only on the two settings, so two separate factories built with the same
         * arguments compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CrossfadeFactory &&
                durationMillis == other.durationMillis &&
                allowReuse == other.allowReuse
        }

        /**
         * Uses the same fields that equals compares; for the defaults 100 and false this gives
         * 31*100 + 1237 = 4337.
         */
        override fun hashCode(): Int {
            var result = durationMillis
            result = 31 * result + allowReuse.hashCode()
            return result
        }
    }
}
