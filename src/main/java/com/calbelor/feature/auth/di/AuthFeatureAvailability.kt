package com.calbelor.feature.auth.di

/**
 * Whether login to the hotels account is offered (the profile shows the login entry).
 */
class AuthFeatureAvailability(val isAvailable: Boolean = true)
