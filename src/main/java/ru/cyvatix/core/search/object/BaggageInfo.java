/*
 * Immutable value for one flight's checked and hand baggage allowance, built only through the
 * nested Builder, whose defaults mean no information, zero counts and empty dimension arrays. The
 * constructor copies every builder field, so later builder calls do not reach an info already
 * built; the dimension arrays are the exception, because they are shared rather than copied.
 * Equality and hashing use the types, counts, weights, dimensions and relative flag, but ignore
 * the two source strings.
 */
package ru.cyvatix.core.search.object;

import java.util.Arrays;
import java.util.Objects;

/**
 * Checked baggage and hand baggage allowance of one flight, parsed from the offer's strings by
 * BaggageParser. Counts and weights are 0 when the server did not give them.
 */
public class BaggageInfo {

    /**
     * Bags and hand bags each carry their own Type, so one info can include hand baggage while
     * saying nothing about checked bags.
     */
    public enum Type {
        /** The server said nothing about baggage. */
        NO_BAGGAGE_INFO,
        /** Baggage is not included in the price. */
        BAGGAGE_NOT_INCLUDED,
        /** Baggage is included; counts and weights may follow. */
        BAGGAGE_INCLUDED,
        /** No baggage at all is allowed. */
        NO_BAGGAGE
    }

    /**
     * The source strings are kept as given and take no part in equals or hashCode.
     */
    private final String bagsString;
    private final String handbagsString;
    private final boolean isRelative;
    private final Type bagsType;
    private final Type handbagsType;
    /**
     * Since 0 also means "not given", read bagsType before treating a maxBags of 0 as a limit.
     */
    private final int maxBags;
    private final int maxBagsKg;
    private final int[] bagsDimensions;
    private final int maxHandbags;
    private final int maxHandbagsKg;
    private final int[] handbagsDimensions;

    private BaggageInfo(Builder builder) {
        bagsString = builder.bagsString;
        handbagsString = builder.handbagsString;
        isRelative = builder.isRelative;
        bagsType = builder.bagsType;
        handbagsType = builder.handbagsType;
        maxBags = builder.maxBags;
        maxBagsKg = builder.maxBagsKg;
        bagsDimensions = builder.bagsDimensions;
        maxHandbags = builder.maxHandbags;
        maxHandbagsKg = builder.maxHandbagsKg;
        handbagsDimensions = builder.handbagsDimensions;
    }

    public String getBagsString() {
        return bagsString;
    }

    public String getHandbagsString() {
        return handbagsString;
    }

    /** True when the allowance is given per passenger rather than per ticket. */
    public boolean isRelative() {
        return isRelative;
    }

    public Type getBagsType() {
        return bagsType;
    }

    public Type getHandbagsType() {
        return handbagsType;
    }

    public int getMaxBags() {
        return maxBags;
    }

    public int getMaxBagsKg() {
        return maxBagsKg;
    }

    /** Length, width and height in cm when given; an empty array otherwise. */
    public int[] getBagsDimensions() {
        // The stored array itself is returned; equals and hashCode read it, so callers must not
        // write into it.
        return bagsDimensions;
    }

    public int getMaxHandbags() {
        return maxHandbags;
    }

    public int getMaxHandbagsKg() {
        return maxHandbagsKg;
    }

    public int[] getHandbagsDimensions() {
        return handbagsDimensions;
    }

    /**
     * Two infos built from different source strings are equal when every parsed value matches;
     * dimension arrays compare by content, not identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaggageInfo that = (BaggageInfo) o;
        return isRelative == that.isRelative
                && maxBags == that.maxBags
                && maxBagsKg == that.maxBagsKg
                && maxHandbags == that.maxHandbags
                && maxHandbagsKg == that.maxHandbagsKg
                && bagsType == that.bagsType
                && handbagsType == that.handbagsType
                && Arrays.equals(bagsDimensions, that.bagsDimensions)
                && Arrays.equals(handbagsDimensions, that.handbagsDimensions);
    }

    @Override
    public int hashCode() {
        // The arrays are kept out of Objects.hash, which would hash them by identity, and mixed in
        // afterwards by content, so hashCode agrees with equals.
        int result = Objects.hash(isRelative, bagsType, handbagsType, maxBags, maxBagsKg, maxHandbags, maxHandbagsKg);
        result = 31 * result + Arrays.hashCode(bagsDimensions);
        result = 31 * result + Arrays.hashCode(handbagsDimensions);
        return result;
    }

    public static class Builder {
        private String bagsString;
        private String handbagsString;
        private boolean isRelative;
        /**
         * These defaults make build() with nothing set give NO_BAGGAGE_INFO for both kinds, zero
         * limits and empty dimension arrays.
         */
        private Type bagsType = Type.NO_BAGGAGE_INFO;
        private Type handbagsType = Type.NO_BAGGAGE_INFO;
        private int maxBags;
        private int maxBagsKg;
        private int[] bagsDimensions = new int[]{};
        private int maxHandbags;
        private int maxHandbagsKg;
        private int[] handbagsDimensions = new int[]{};

        public Builder bagsString(String bagsString) {
            this.bagsString = bagsString;
            return this;
        }

        public Builder handbagsString(String handbagsString) {
            this.handbagsString = handbagsString;
            return this;
        }

        public Builder isRelative(boolean isRelative) {
            this.isRelative = isRelative;
            return this;
        }

        public Builder bagsType(Type bagsType) {
            this.bagsType = bagsType;
            return this;
        }

        public Builder handbagsType(Type handbagsType) {
            this.handbagsType = handbagsType;
            return this;
        }

        public Builder maxBags(int maxBags) {
            this.maxBags = maxBags;
            return this;
        }

        public Builder maxBagsKg(int maxBagsKg) {
            this.maxBagsKg = maxBagsKg;
            return this;
        }

        public Builder bagsDimensions(int[] bagsDimensions) {
            // Null becomes an empty array, so the getters never return null and
            // bagsDimensions(null) builds an info equal to one built with new int[]{}.
            this.bagsDimensions = bagsDimensions == null ? new int[]{} : bagsDimensions;
            return this;
        }

        public Builder maxHandbags(int maxHandbags) {
            this.maxHandbags = maxHandbags;
            return this;
        }

        public Builder maxHandbagsKg(int maxHandbagsKg) {
            this.maxHandbagsKg = maxHandbagsKg;
            return this;
        }

        public Builder handbagsDimensions(int[] handbagsDimensions) {
            this.handbagsDimensions = handbagsDimensions == null ? new int[]{} : handbagsDimensions;
            return this;
        }

        /**
         * Each call makes a new info from the current builder values. The builder may be reused,
         * but infos built from it share any dimension array passed in.
         */
        public BaggageInfo build() {
            return new BaggageInfo(this);
        }
    }
}
