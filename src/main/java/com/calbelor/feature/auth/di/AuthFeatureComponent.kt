/*
 * Built by its Factory from AuthFeatureDependencies, it hands out the auth feature's login
 * presenter and logout processor.
 */
package com.calbelor.feature.auth.di

import com.calbelor.feature.auth.login.LoginPresenter
import com.calbelor.feature.auth.logout.LogoutProcessor

interface AuthFeatureComponent {

    fun presenter(): LoginPresenter

    fun logoutProcessor(): LogoutProcessor

    interface Factory {
        fun create(dependencies: AuthFeatureDependencies): AuthFeatureComponent
    }
}
