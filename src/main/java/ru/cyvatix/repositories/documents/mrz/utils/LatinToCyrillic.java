package ru.cyvatix.repositories.documents.mrz.utils;

/**
 * The Latin letters that Russian internal passports use in their MRZ for Cyrillic letters (one
 * character for one letter), mapped back; other characters pass through.
 */
public final class LatinToCyrillic {

    private static final String LATIN = "ABVGDE2JZIQKLMNOPRSTUFHC34WXY9678";
    private static final String CYRILLIC = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";

    private LatinToCyrillic() {
    }

    public static char toCyrillic(char ch) {
        int index = LATIN.indexOf(Character.toUpperCase(ch));
        return index >= 0 ? CYRILLIC.charAt(index) : ch;
    }
}
