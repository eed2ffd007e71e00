/*
 * Gives Holder an accessor that forwards to e_2.k() and returns its result.
 */
package app.ext

import l2.e_2

fun Holder.getSharedInstance(): e_2 {
    return e_2.k()
}
