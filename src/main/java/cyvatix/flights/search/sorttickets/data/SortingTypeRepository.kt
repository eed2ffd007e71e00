/*
 * Holds a two-stage sort choice: setSortingType stores a pending candidate, which observers see
 * through the relay, and apply commits it to current and then clears it. Readers of getCurrent see
 * no change until apply runs.
 */
package cyvatix.flights.search.sorttickets.data

import cyvatix.flights.search.sorttickets.SortType
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import java.util.Optional

class SortingTypeRepository(private val default: SortType) {

    private var current: SortType = default
    /**
     * Seeded with an empty Optional, so a new subscriber gets a value at once.
     */
    private val candidateRelay = BehaviorRelay.createDefault(Optional.empty<SortType>())

    val candidateOrNull: SortType?
        get() = candidateRelay.value?.orElse(null)

    val candidate: SortType
        get() = candidateOrNull ?: current

    fun isCandidateHasChosen(): Boolean = candidateOrNull != null

    fun resetToDefault() {
        current = default
        resetCandidate()
    }

    fun resetCandidate() {
        candidateRelay.accept(Optional.empty())
    }

    fun observeCandidate(): Observable<Optional<SortType>> = candidateRelay.hide()

    fun getCurrent(): SortType = current

    fun isCurrentDefault(): Boolean = current == default

    fun setSortingType(sortingType: SortType) {
        candidateRelay.accept(Optional.of(sortingType))
    }

    fun apply() {
        candidateOrNull?.let { current = it }
        resetCandidate()
    }
}
