/*
 * Reports whether every bit of mask x is set in flags, so a zero mask always matches.
 */
package dev.chrisbanes.insetter;

public class SideUtils {


    public static boolean hasSide(int flags, int x) {
        return (flags & x) == x;
    }



}
