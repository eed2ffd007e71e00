/*
 * Contract for ongoing account settings sync and a one-shot initial pull.
 */
package com.calbelor.core.account.sync.api.synchronizer

import io.reactivex.Completable

interface AccountDataSynchronizer {
    fun startSync()
    fun synchronizeInitialAccountSettings(): Completable
}
