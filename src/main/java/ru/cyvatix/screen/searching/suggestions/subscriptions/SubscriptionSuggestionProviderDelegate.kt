/*
 * Decides whether the waiting state of the search screen should offer a subscription suggestion.
 * provideSuggestion returns WaitingSuggestion.Subscriptions only when every check in
 * isSubscriptionSuggestionEnabled passes, and null otherwise. Each check reads the current search
 * params again from searchParamsRepository and passes them to the availability, history or
 * subscription repositories.
 */
package ru.cyvatix.screen.searching.suggestions.subscriptions

import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDate
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate

class SubscriptionSuggestionProviderDelegate(
    val historyRepository: HistoryRepository,
    val searchParamsRepository: SearchParamsRepository,
    val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor
) : WaitingSuggestionProviderDelegate {

    override fun provideSuggestion(): WaitingSuggestion? {
        return if (isSubscriptionSuggestionEnabled()) {
            WaitingSuggestion.Subscriptions
        } else {
            null
        }
    }

    fun isSubscriptionSuggestionEnabled(): Boolean {
        // The && chain short-circuits. The availability check runs first, and the history lookup,
        // subscription lookup and date parse are skipped as soon as one condition is false.
        return subscriptionAvailabilityInteractor.isSubscriptionAvailable(searchParamsRepository.get()) &&
            sameSearchHadTakePlace() && !subscribedToDirection() && departureTimeAfterNext7Days() && isEconomyClass()
    }

    fun sameSearchHadTakePlace() = historyRepository.findItemsWithSameIatasAndDates(
        searchParamsRepository.get()
    ).isNotEmpty()

    fun subscribedToDirection() = directionSubscriptionsRepository.hasDirectionSubscriptionSync(
        searchParamsRepository.get()
    )

    fun departureTimeAfterNext7Days(): Boolean {
        val params = searchParamsRepository.get()
        // Only the first segment's date is used, and it is parsed as an ISO yyyy-MM-dd date. An
        // empty segments list makes first() throw, and a date in any other format makes parse
        // throw.
        val departureDate = LocalDate.parse(params.segments.first().date)
        // The method returns true only when daysBetween gives a value of 7 or more for the
        // argument order used here.
        return DateUtils.daysBetween(departureDate, LocalDate.now()) >= 7
    }

    fun isEconomyClass() = searchParamsRepository.get().tripClass == "Y"
}
