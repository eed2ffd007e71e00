/*
 * Converts protobuf account settings into AccountSettings, turning empty or absent values into
 * null and string keys into enums. StringValue fields pass through takeIfNotEmpty, so an empty
 * string and a missing wrapper both read as null. Mode and unit strings that match no known key
 * throw instead of mapping.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.AccountSettings
import com.calbelor.api.model.DisplayPricesMode
import com.calbelor.api.model.UnitSystem
import com.google.protobuf.StringValue

object AccountSettingsMapper {

    /**
     * Throws IllegalArgumentException on an unknown key: displayPricesMode "weekly" fails, while
     * "" yields null.
     */
    fun map(proto: com.calbelor.api.proto.AccountSettings): AccountSettings {
        return AccountSettings(
            currency = proto.currency.takeIfNotEmpty(),
            // Yield null rather than the protobuf default when the field is not present
            dormitoryAndSharedBathroomsEnabled = proto
                .takeIf { it.hasDormitoryAndSharedBathroomsEnabled() }
                ?.dormitoryAndSharedBathroomsEnabled
                ?.value,
            displayPricesMode = proto
                .displayPricesMode
                .takeIfNotEmpty()
                ?.let { value ->
                    when (value) {
                        // Matching uses the enum keys, so changing a key changes which server
                        // strings are accepted.
                        DisplayPricesMode.PER_STAY.key -> DisplayPricesMode.PER_STAY
                        DisplayPricesMode.PER_NIGHT.key -> DisplayPricesMode.PER_NIGHT
                        else -> throw IllegalArgumentException(
                            "Unknown displayPricesMode $value"
                        )
                    }
                },
            unitSystem = proto
                .unitSystem
                .takeIfNotEmpty()
                ?.let { value ->
                    when (value) {
                        UnitSystem.METRIC.key -> UnitSystem.METRIC
                        UnitSystem.NON_METRIC.key -> UnitSystem.NON_METRIC
                        else -> throw IllegalArgumentException(
                            "Unknown unitSystem $value"
                        )
                    }
                },
        )
    }

    /**
     * Returns value, or null when it is empty; an unset message field reads as the default
     * wrapper, whose value is empty.
     */
    fun StringValue.takeIfNotEmpty(): String? {
        return takeIf { value.isNotEmpty() }?.value
    }
}
