package cyvatix.common.filters.base

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A filter over items of type [T]. [match] scores an item from 0.0 (filtered out) to 1.0 (fully
 * fits); [isMatch] asks the filter only while it is available and enabled, and lets every item
 * through otherwise.
 */
abstract class Filter<T> {

    enum class State {
        AVAILABLE,
        NOT_AVAILABLE
    }

    /**
     * Names the filter among its siblings; saved states are keyed by it.
     */
    abstract val tag: String

    private val changes = PublishSubject.create<Unit>().toSerialized()

    // Set when this setter notified, so setState does not send the change twice; subclasses that
    // override state with a setter of their own leave it unset and setState notifies for them.
    private var stateNotified = false

    open var state: State = State.AVAILABLE
        set(value) {
            if (field != value) {
                field = value
                stateNotified = true
                notifyChanged()
            }
        }

    /**
     * True when the filter narrows the items: a switch that is on, a range moved off its bounds,
     * a group with an enabled child.
     */
    abstract val isEnabled: Boolean

    abstract fun match(item: T): Double

    /**
     * Puts the filter back to the state in which it lets every item through.
     */
    abstract fun reset()

    @JvmName("isEnabledNow")
    fun isEnabled(): Boolean = isEnabled

    @JvmName("changeState")
    fun setState(state: State) {
        stateNotified = false
        this.state = state
        if (!stateNotified) notifyChanged()
    }

    open fun isMatch(item: T): Double =
        if (state == State.AVAILABLE && isEnabled) match(item) else 1.0

    /**
     * Emits the filter now and again after each change of it (or, for a group, of its children).
     */
    fun observe(): Observable<Filter<T>> =
        observeChanges()
            .map { this }
            .startWith(this)

    /**
     * Emits once per change, without an initial item.
     */
    open fun observeChanges(): Observable<Unit> = changes

    protected fun notifyChanged() {
        changes.onNext(Unit)
    }
}
