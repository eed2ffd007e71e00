package ru.cyvatix.screen.searching.suggestions

/** One kind of waiting suggestion: the suggestion when its conditions hold, else null. */
interface WaitingSuggestionProviderDelegate {
    fun provideSuggestion(): WaitingSuggestion?
}
