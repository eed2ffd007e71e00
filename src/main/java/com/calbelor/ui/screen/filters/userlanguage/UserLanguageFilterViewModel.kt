package com.calbelor.ui.screen.filters.userlanguage

/**
 * State of the user language row: its title, the slider's value (1.0 to 3.0) and which of the
 * less/more labels is checked (neither while the filter is off).
 */
data class UserLanguageFilterViewModel(
    val title: String,
    val sliderValue: Double,
    val lessLabelChecked: Boolean,
    val moreLabelChecked: Boolean
)
