package com.calbelor.analytics

import com.calbelor.analytics.prefererences.values.ObjectTypedValue
import com.calbelor.deeplink.LaunchParams
import com.ixdelia.utils.distance.UnitSystem

import io.pritavia.typedvalue.KeyValueDelegate
import java.util.Locale

/**
 * Analytics values that store an object as the fixed string the statistics expect.
 */
object AnalyticsValues {

    /**
     * Stores a Boolean preference, written out as one of two fixed strings.
     */
    class DisplayTotalPriceValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Boolean>(delegate, key) {

        /**
         * True maps to "total" and false to "pernight"; changing either string changes the logged
         * value.
         */
        override fun serialize(value: Boolean): String {
            return if (value) "total" else "pernight"
        }
    }

    /**
     * Stores the unit system as a distance word, not as the enum name.
     */
    class UnitSystemAnalyticsValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<UnitSystem>(delegate, key) {

        /**
         * Exhaustive when with no else branch, so adding a UnitSystem constant will not compile until
         * it gets a string here.
         */
        override fun serialize(value: UnitSystem): String {
            return when (value) {
                UnitSystem.METRIC -> "kilometers"
                UnitSystem.NON_METRIC -> "miles"
            }
        }
    }

    /**
     * Stores what a deep link opened: "city", "iata", "hotel", or "none" for a link without a
     * destination.
     */
    class DeeplinkTargetValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<LaunchParams>(delegate, key) {

        override fun serialize(value: LaunchParams): String = value.target.name.lowercase(Locale.ENGLISH)
    }

    /**
     * Stores the screen orientation from an is-portrait flag.
     */
    class OrientationValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Boolean>(delegate, key) {

        override fun serialize(value: Boolean): String = if (value) "portrait" else "landscape"
    }

    /**
     * Stores the current search screen as a lower-case word with dashes ("results-list").
     */
    class ScreenNameValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Constants.SearchStateScreen>(delegate, key) {

        override fun serialize(value: Constants.SearchStateScreen): String = value.toAnalyticsString()
    }

    /**
     * Stores the button a search was started from as a lower-case word.
     */
    class SearchReferrerButtonValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Constants.SearchReferrerButton>(delegate, key) {

        override fun serialize(value: Constants.SearchReferrerButton): String = value.toAnalyticsString()
    }

    /**
     * Stores where a hotels search was started as a lower-case word with dashes.
     */
    class SearchStartSourceValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<Constants.SearchStartSource>(delegate, key) {

        override fun serialize(value: Constants.SearchStartSource): String = value.toAnalyticsString()
    }

    /**
     * A string value kept in upper case whichever way it is written, as currency codes are.
     */
    class UppercaseStringValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<String>(delegate, key) {

        override fun serialize(value: String): String = value.uppercase(Locale.ENGLISH)

        override fun set(value: String) = super.set(serialize(value))
    }

    private fun Enum<*>.toAnalyticsString(): String = name.lowercase(Locale.ENGLISH).replace('_', '-')
}
