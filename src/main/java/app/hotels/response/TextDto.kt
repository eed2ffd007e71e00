package app.hotels.response

import V2.c_2

/**
 * Single text field, mapped to Highlight by mapText.
 */
class TextDto(
    @c_2("text") val text: String
)
