package cyvatix.common.util

/**
 * Groups of regions (upper-case ISO 3166 country codes) that features treat alike.
 */
object LocaleConstants {

    object Zone {

        /** The countries of the Commonwealth of Independent States and its former members. */
        val CIS: Set<String> = setOf("AM", "AZ", "BY", "KG", "KZ", "MD", "RU", "TJ", "TM", "UZ")
    }
}
