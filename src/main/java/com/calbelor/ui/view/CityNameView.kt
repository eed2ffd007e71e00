package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * The city name drawn over the city picture; the text shrinks to fit long names on one line.
 */
class CityNameView(
    context: Context,
    attrs: AttributeSet?
) : AutoResizeTextView(context, attrs) {

    fun bindTo(cityName: String) {
        // Setting the same text again would restart the resize measuring for nothing.
        if (text?.toString() != cityName) {
            text = cityName
        }
    }
}
