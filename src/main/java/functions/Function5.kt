/*
 * Five-input function type that declares no invoke of its own; its inputs are contravariant.
 */
package functions

public interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : v3.c_2<R>
