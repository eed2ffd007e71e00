/*
 * Groups two Serializable property-kind enums; HOTEL, MOTEL and HOSTEL appear in both, yet are
 * distinct types.
 */
package com.calbelor.api.model

import java.io.Serializable

class PropertyType {

    /**
     * Coarse set; PROPERTY has no Extended constant of that name.
     */
    enum class Simple : Serializable {
        HOTEL,
        MOTEL,
        HOSTEL,
        PROPERTY,
    }

    enum class Extended : Serializable {
        APARTHOTEL,
        APARTMENT,
        BB,
        FARM,
        GUEST,
        HOSTEL,
        HOTEL,
        LODGE,
        MOTEL,
        OTHER,
        RESORT,
        ROOM,
        VACATION,
        VILLA,
    }
}
