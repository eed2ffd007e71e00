/*
 * Builds the auth feature's network objects: a Retrofit AuthApi whose base path depends on the app
 * type, and one social network per provider, configured from BuildInfo keys. Retrofit calls
 * subscribe on the io scheduler and parse with a default Gson, which leaves null AuthParams fields
 * out of the request body. The Facebook, VK and Twitter providers also set up their SDKs through
 * static calls, so that setup runs again each time one of them is called. The class holds no
 * state.
 */
package com.calbelor.feature.auth.di

import android.app.Application
import android.util.Log
import com.facebook.FacebookSdk
import com.calbelor.feature.auth.api.AuthApi
import com.calbelor.feature.auth.api.AuthService
import com.ixdelia.core.socialauth.facebook.FacebookNetwork
import com.ixdelia.core.socialauth.google.GoogleNetwork
import com.ixdelia.core.socialauth.line.LineNetwork
import com.ixdelia.core.socialauth.mailru.MailRuNetwork
import com.ixdelia.core.socialauth.ok.OkNetwork
import com.ixdelia.core.socialauth.twitter.TwitterNetwork
import com.ixdelia.core.socialauth.vk.VkNetwork
import com.ixdelia.core.socialauth.wechat.WeChatNetwork
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.vk.sdk.VKSdk
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AuthFeatureModule {

    /**
     * Base URL is the shared auth host plus an app segment and a trailing slash, for example
     * ".../android/calbelor/", which Retrofit needs to resolve relative paths.
     */
    fun provideAuthApi(
        okhttpClient: OkHttpClient,
        buildInfo: BuildInfo,
        schedulers: RxSchedulers
    ): AuthApi = Retrofit.Builder()
        .baseUrl(
            StringBuilder()
                .append("https://auth.avs.io/api/v2/android/")
                .append(
                    when (buildInfo.appType) {
                        // Both flight apps share the "cyvatix" path, so their auth requests hit
                        // the same endpoint.
                        BuildInfo.AppType.CYVATIX,
                        BuildInfo.AppType.IXDELIA -> "cyvatix"
                        // This when is an expression with no else branch, so a new AppType will
                        // not compile until it is given a path here.
                        BuildInfo.AppType.CALBELOR -> "calbelor"
                        BuildInfo.AppType.SDK -> "sdk"
                    }
                )
                .append('/')
                .toString()
        )
        .client(okhttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(schedulers.io()))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AuthService::class.java)
        .let(::AuthApi)

    /**
     * Google sign-in needs only the client id from the build keys.
     */
    fun provideGoogleNetwork(buildInfo: BuildInfo) =
        GoogleNetwork(buildInfo.keys.googleClientId)

    fun provideFacebookNetwork(
        app: Application,
        buildInfo: BuildInfo
    ) = FacebookNetwork(listOf("email", "public_profile"))
        .also {
            // The app id is set before sdkInitialize so the SDK starts with it.
            FacebookSdk.setApplicationId(buildInfo.keys.facebookKey)
            FacebookSdk.sdkInitialize(app)
        }

    fun provideVkNetwork(
        app: Application,
        buildInfo: BuildInfo
    ) = VkNetwork(listOf("email", "offline"))
        .also {
            // Initializes the VK SDK with the build's app id; the network asks for the email and
            // offline scopes.
            VKSdk.customInitialize(app, buildInfo.keys.vkAppId, "5.21")
        }

    fun provideTwitterNetwork(
        app: Application,
        buildInfo: BuildInfo
    ) = TwitterNetwork()
        .also {
            // The Twitter config takes the build's key and secret key; SDK debug mode follows
            // buildInfo.debug, and the logger is set to DEBUG level.
            TwitterConfig.Builder(app)
                .logger(DefaultLogger(Log.DEBUG))
                .debug(buildInfo.debug)
                .twitterAuthConfig(
                    TwitterAuthConfig(buildInfo.keys.twitterKey, buildInfo.keys.twitterSecretKey)
                )
                .let { Twitter.initialize(it.build()) }
        }

    /**
     * MailRuNetwork takes the app id and secret key from the build keys.
     */
    fun provideMailRuNetwork(buildInfo: BuildInfo) = MailRuNetwork(
        appId = buildInfo.keys.mailRuKey,
        appKey = buildInfo.keys.mailRuSecretKey
    )

    fun provideOkNetwork(buildInfo: BuildInfo) = OkNetwork(
        appId = buildInfo.keys.okAppId,
        appKeyPublic = buildInfo.keys.okAppKeyPublic,
        redirectUrl = "okauth://ok${buildInfo.keys.okAppId}",
        scopes = listOf("VALUABLE_ACCESS", "LONG_ACCESS_TOKEN")
    )

    fun provideLineNetwork(buildInfo: BuildInfo) = LineNetwork(
        channelId = buildInfo.keys.lineChannelId
    )

    fun provideWeChatNetwork(buildInfo: BuildInfo) = WeChatNetwork(
        appId = buildInfo.keys.weChatAppId,
        appSecret = buildInfo.keys.weChatAppSecret
    )
}
