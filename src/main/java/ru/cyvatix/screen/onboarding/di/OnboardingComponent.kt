/*
 * Injects the onboarding fragment's dependencies; the factory creates this component on top of the
 * app-wide AppComponent.
 */
package ru.cyvatix.screen.onboarding.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.onboarding.OnboardingFragment

interface OnboardingComponent {

    fun inject(fragment: OnboardingFragment)

    interface Factory {
        fun create(appComponent: AppComponent): OnboardingComponent
    }
}
