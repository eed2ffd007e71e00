/*
 * Resolves an A/B test's state, either synchronously or as a Single after a remote fetch.
 */
package ru.cyvatix.abtests

import io.reactivex.Single

interface AbTestRepository {
    fun <T : AbTest.AbState> getTestState(abTest: AbTest<T>): T
    fun <T : AbTest.AbState> fetchTestState(abTest: AbTest<T>): Single<T>
}
