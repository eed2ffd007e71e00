package com.welvono.sdk.hotels.network.hotel.managers

/** The in-memory search state over [SearchCache], as provided to the hotels graph. */
internal class HotelsLocalApiImpl : HotelsLocalApi()
