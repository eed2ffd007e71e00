package com.welvono.sdk.hotels.usecases

import app.hotel.search.Deeplink

internal interface GetDeeplinkUseCase {
    /** Resolves the booking link at [path], sending [token] as the client device info. */
    suspend fun getDeeplink(token: String, path: String): Result<Deeplink>
}
