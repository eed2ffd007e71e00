/*
 * Offers the app-rate card whenever its interactor says it should be shown, else null. Since app
 * rate is the last delegate asked, null leaves the provider with None.
 */
package ru.cyvatix.screen.searching.suggestions.apprate

import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate

class AppRateSuggestionProviderDelegate(
    private val appRateSuggestionInteractor: AppRateSuggestionInteractor
) : WaitingSuggestionProviderDelegate {

    override fun provideSuggestion(): WaitingSuggestion? =
        WaitingSuggestion.AppRate.takeIf { appRateSuggestionInteractor.shouldShowSuggestion() }
}
