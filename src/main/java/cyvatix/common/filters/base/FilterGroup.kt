package cyvatix.common.filters.base

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * A filter made of child filters: an item passes when it passes every enabled child, and its
 * score is the lowest of theirs.
 */
abstract class FilterGroup<T, F : Filter<*>> : Filter<T>() {

    private val childrenChanges = BehaviorSubject.createDefault<List<F>>(emptyList())

    var childFilters: List<F> = emptyList()
        set(value) {
            field = value
            childrenChanges.onNext(value)
        }

    /**
     * A group is available while it is not switched off itself and one of its children is.
     */
    override var state: State
        get() = if (super.state == State.AVAILABLE && childFilters.any { it.state == State.AVAILABLE }) {
            State.AVAILABLE
        } else {
            State.NOT_AVAILABLE
        }
        set(value) {
            super.state = value
        }

    override val isEnabled: Boolean
        get() = childFilters.any { it.state == State.AVAILABLE && it.isEnabled }

    @JvmName("changeChildFilters")
    fun setChildFilters(filters: List<F>) {
        childFilters = filters
    }

    fun enabledFilters(): List<F> = childFilters.filter { it.isEnabled }

    override fun match(item: T): Double {
        var score = 1.0
        for (child in childFilters) {
            @Suppress("UNCHECKED_CAST")
            val childScore = (child as Filter<T>).isMatch(item)
            if (childScore < score) score = childScore
            if (score <= 0.0) break
        }
        return score
    }

    override fun reset() {
        childFilters.forEach { it.reset() }
    }

    /**
     * Changes of the group itself, a new list of children and changes of any current child.
     */
    override fun observeChanges(): Observable<Unit> =
        Observable.merge(
            super.observeChanges(),
            childrenChanges.skip(1).map { },
            childrenChanges.switchMap { children ->
                Observable.merge(children.map { it.observeChanges() })
            }
        )
}
