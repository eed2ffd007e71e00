/*
 * Converts baggage allowance strings to BaggageInfo objects and back. A string is either "false"
 * (not included), null or empty (no information), a bare positive number read as kilograms, or
 * "<count>PC<kg>" optionally followed by "x"-separated dimensions. parseBaggageType picks the
 * case, parseBaggageValues extracts the numbers, and parseBaggageData does both for main and then
 * hand baggage. The two create methods rebuild the count-and-kilograms form, without dimensions.
 */
package ru.cyvatix.core.search.parsing;

import ru.cyvatix.core.search.object.BaggageInfo;

public class BaggageParser {

    public static final String FALSE = "false";
    public static final String SPLIT_TAG = "PC";
    public static final String SPLIT_DIMENSIONS = "x";

    /**
     * For example, 1 bag of 23 kg gives "1PC23", which parseBaggageValues reads back as count 1
     * and kg 23.
     */
    public static String createBaggageString(BaggageInfo baggageInfo) {
        switch (baggageInfo.getBagsType()) {
            case NO_BAGGAGE_INFO:
                return "";
            case BAGGAGE_NOT_INCLUDED:
                return FALSE;
            default:
                return baggageInfo.getMaxBags() + SPLIT_TAG
                        + baggageInfo.getMaxBagsKg();
        }
    }

    public static String createHandbagsString(BaggageInfo baggageInfo) {
        switch (baggageInfo.getHandbagsType()) {
            case NO_BAGGAGE_INFO:
                return "";
            case BAGGAGE_NOT_INCLUDED:
                return FALSE;
            default:
                return baggageInfo.getMaxHandbags() + SPLIT_TAG
                        + baggageInfo.getMaxHandbagsKg();
        }
    }

    /**
     * Accepts only strictly positive ints: "3" is valid, while "0", "-2", "abc" and null return
     * false, since Integer.parseInt throws NumberFormatException on null too.
     */
    public static boolean isValidIntValue(String value) {
        boolean isValid = false;
        try {
            int intValue = Integer.parseInt(value);
            isValid = intValue > 0;
        } catch (NumberFormatException e) {
            // not a number, treated as invalid
        }
        return isValid;
    }


    public static BaggageInfo parseBaggageData(String baggageHand,
                                               String baggageMain, boolean isRelative) {
        BaggageInfo.Builder builder = new BaggageInfo.Builder();
        // The raw strings are stored whatever their type; the numeric fields are set only for
        // BAGGAGE_INCLUDED.
        builder.bagsString(baggageMain);
        builder.handbagsString(baggageHand);
        builder.isRelative(isRelative);

        BaggageInfo.Type type = parseBaggageType(baggageMain);
        builder.bagsType(type);
        if (type == BaggageInfo.Type.BAGGAGE_INCLUDED) {
            BaggageParsed parsed = parseBaggageValues(baggageMain);
            builder.maxBagsKg(parsed.kg);
            builder.maxBags(parsed.count);
            builder.bagsDimensions(parsed.dimensions);
        }

        type = parseBaggageType(baggageHand);
        builder.handbagsType(type);
        if (type == BaggageInfo.Type.BAGGAGE_INCLUDED) {
            BaggageParsed parsed = parseBaggageValues(baggageHand);
            builder.maxHandbagsKg(parsed.kg);
            builder.maxHandbags(parsed.count);
            builder.handbagsDimensions(parsed.dimensions);
        }
        return builder.build();
    }

    public static BaggageInfo.Type parseBaggageType(String baggage) {
        // A null string is not an error here: FALSE.equals(null) is false, so null falls through
        // to NO_BAGGAGE_INFO.
        if (FALSE.equals(baggage)) {
            return BaggageInfo.Type.BAGGAGE_NOT_INCLUDED;
        } else if (baggage == null || baggage.isEmpty()) {
            return BaggageInfo.Type.NO_BAGGAGE_INFO;
        } else {
            return BaggageInfo.Type.BAGGAGE_INCLUDED;
        }
    }

    public static class BaggageParsed {
        public int kg = 0;
        public int count = 0;
        public int[] dimensions = new int[]{};
    }

    public static BaggageParsed parseBaggageValues(String value) {
        BaggageParsed parsed = new BaggageParsed();

        if (value == null) {
            return parsed;
        }

        // A bare positive number such as "20" sets only kg, leaving count 0.
        if (isValidIntValue(value)) {
            parsed.kg = Integer.parseInt(value);
        } else {
            // value looks like <count>PC<kg>, optionally followed by x-separated dimensions
            String[] dimensionGroups = value.split(SPLIT_DIMENSIONS);
            // Example: "1PC23x55x40x20" gives groups "1PC23", "55", "40", "20", so info is
            // ["1","23"] and dimensions [55, 40, 20]; a non-numeric group throws
            // NumberFormatException from Integer.valueOf.
            String[] info = dimensionGroups[0].split(SPLIT_TAG);
            parsed.dimensions = new int[dimensionGroups.length - 1];
            for (int i = 1, j = 0; i < dimensionGroups.length; i++, j++) {
                parsed.dimensions[j] = Integer.valueOf(dimensionGroups[i]);
            }

            // Zero or non-numeric parts keep the defaults: "0PC23" gives count 0 and kg 23, and
            // "PC23" has an empty first part, so count stays 0.
            if (info.length > 0 && isValidIntValue(info[0])) {
                parsed.count = Integer.parseInt(info[0]);
            }
            if (info.length > 1 && isValidIntValue(info[1])) {
                parsed.kg = Integer.parseInt(info[1]);
            }
        }
        return parsed;
    }
}
