package ru.cyvatix.screen.searching.suggestions

/** A card the searching screen may show while it waits for tickets. */
sealed class WaitingSuggestion {
    /** Look for hotels in the destination city. */
    class Hotels(val cityName: String) : WaitingSuggestion()
    /** See the direction's price chart. */
    object PriceChart : WaitingSuggestion()
    /** Subscribe to price changes of the direction. */
    object Subscriptions : WaitingSuggestion()
    /** "Do you like the app?" */
    object AppRate : WaitingSuggestion()
    /** Nothing to suggest. */
    object None : WaitingSuggestion()
}
