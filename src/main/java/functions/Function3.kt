/*
 * Single-method interface for three-input callables, so a lambda can be converted to it.
 */
package functions

public fun interface Function3<in P1, in P2, in P3, out R> : v3.c_2<R> {
    public operator fun invoke(first: P1, second: P2, third: P3): R
}
