/*
 * Single-method interface for four-input callables, so a lambda can be converted to it.
 */
package functions

public fun interface Function4<in P1, in P2, in P3, in P4, out R> : v3.c_2<R> {
    public operator fun invoke(first: P1, second: P2, third: P3, fourth: P4): R
}
