package com.calbelor.core.filters

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The order of the results list. It starts at [initialType] (by rank, the server's order) and
 * keeps the type the user picks until [reset].
 */
class Sort(private val initialType: Type = Type.ByRank) {

    private val typeRelay: BehaviorRelay<Type> = BehaviorRelay.createDefault(initialType)

    var type: Type
        get() = checkNotNull(typeRelay.value)
        set(value) = typeRelay.accept(value)

    /**
     * Emits the current type on subscription, then each change; the same type set again is not
     * emitted twice.
     */
    fun observeSortType(): Observable<Type> = typeRelay.distinctUntilChanged()

    fun inInitialState(): Boolean = type == initialType

    fun reset() {
        type = initialType
    }

    sealed class Type {
        object ByRank : Type()
        object ByPrice : Type()
        object ByRating : Type()
        object ByReviewsCount : Type()
        object ByDiscount : Type()
        object ByTrendingSpeed : Type()

        /**
         * Nearest first, measured to [distanceTarget].
         */
        data class ByDistance(val distanceTarget: DistanceTarget) : Type()
    }
}
