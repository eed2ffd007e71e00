package ru.cyvatix.api.mobiletracking

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.cyvatix.api.mobiletracking.params.MobileTrackingParams

interface MobileTrackingService {

    @POST("installs")
    fun trackNewInstall(@Body params: MobileTrackingParams): Completable

    /** The SDK build sends the device info header instead of AppsFlyer ids. */
    @POST("sdk_installs")
    fun trackNewSdkInstall(@Header("Client-Device-Info") deviceInfo: String): Completable
}
