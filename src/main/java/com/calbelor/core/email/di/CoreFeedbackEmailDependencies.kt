/*
 * Supplies the application and the token named by NetworkKeysModule.TOKEN to the feedback email
 * component.
 */
package com.calbelor.core.email.di

import android.app.Application
import com.calbelor.api.di.NetworkKeysModule
import javax.inject.Named

interface CoreFeedbackEmailDependencies {

    fun application(): Application

    @Named(NetworkKeysModule.TOKEN)
    fun token(): String
}
