/*
 * Defines the transition contract and the factory that creates one transition per target and
 * result. The companion holds one shared instant factory, exposed as a static field to Java.
 */
package transition

import B0.h_2

internal interface Transition {
    /** Perform the transition. */
    fun transition()

    interface TransitionFactory {
        /** Create a new [Transition]. */
        fun create(target: TransitionTarget, result: h_2): Transition

        companion object {
            @JvmField
            val instantFactory: TransitionFactory = InstantTransition.InstantFactory()
        }
    }

}
