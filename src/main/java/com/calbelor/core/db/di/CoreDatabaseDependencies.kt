/*
 * Lists what the database graph needs from outside; the caller of CoreDatabaseComponent.init
 * supplies an object that answers all five.
 */
package com.calbelor.core.db.di

import android.app.Application
import com.calbelor.api.AccountApi
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

interface CoreDatabaseDependencies {

    fun application(): Application

    fun accountApi(): AccountApi

    fun profilePreferences(): ProfilePreferences

    fun rxSchedulers(): RxSchedulers

    fun searchRepository(): SearchRepository
}
