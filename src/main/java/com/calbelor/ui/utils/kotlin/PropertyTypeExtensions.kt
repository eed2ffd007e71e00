/*
 * Maps each PropertyType.Extended value to the display name shown for it. propertyNameRes picks
 * the string resource, and the two propertyName overloads only resolve that id, one through a
 * StringProvider and one through Android Resources.
 */
package com.calbelor.ui.utils.kotlin

import android.content.res.Resources
import androidx.annotation.StringRes
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.R
import com.ixdelia.utils.resources.StringProvider

/** The name of a kind of property ("Apartment", "Villa"...), as the hotel screen and sharing card show it. */
fun PropertyType.Extended.propertyName(stringProvider: StringProvider): String =
    stringProvider.getString(propertyNameRes())

/**
 * Gives the same text as the StringProvider overload, for callers that hold Android Resources
 * instead.
 */
fun PropertyType.Extended.propertyName(resources: Resources): String =
    resources.getString(propertyNameRes())

/**
 * The when has no else branch, so it must cover every PropertyType.Extended value; a new value
 * will not compile until it is given a string here.
 */
@StringRes
fun PropertyType.Extended.propertyNameRes(): Int =
    when (this) {
        PropertyType.Extended.APARTHOTEL -> R.string.hl_property_aparthotel
        PropertyType.Extended.APARTMENT -> R.string.hl_property_apartment
        PropertyType.Extended.BB -> R.string.hl_property_bb
        PropertyType.Extended.FARM -> R.string.hl_property_farm
        PropertyType.Extended.GUEST -> R.string.hl_property_guest
        PropertyType.Extended.HOSTEL -> R.string.hl_property_hostel
        PropertyType.Extended.HOTEL -> R.string.hl_property_hotel
        PropertyType.Extended.LODGE -> R.string.hl_property_lodge
        PropertyType.Extended.MOTEL -> R.string.hl_property_motel
        PropertyType.Extended.RESORT -> R.string.hl_property_resort
        PropertyType.Extended.ROOM -> R.string.hl_property_room
        PropertyType.Extended.VACATION -> R.string.hl_property_vacation
        PropertyType.Extended.VILLA -> R.string.hl_property_villa
        PropertyType.Extended.OTHER -> R.string.hl_property_other
    }
