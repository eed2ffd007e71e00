package ru.cyvatix.screen.currencies

/**
 * A row of the currency list: the currency code (as the settings store it), its name in the
 * current language, and whether it is the currency prices are shown in now.
 */
data class CurrencyListItem(
    val code: String,
    val name: String,
    val isSelected: Boolean,
)
