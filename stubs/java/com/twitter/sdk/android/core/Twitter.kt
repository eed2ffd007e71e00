// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which the Maven registry here does not serve: a sign-in stand-in that never signs anyone in.
package com.twitter.sdk.android.core

import android.content.Context

class DefaultLogger(logLevel: Int)

class TwitterAuthConfig(consumerKey: String, consumerSecret: String)

class TwitterConfig private constructor() {
    class Builder(context: Context) {
        fun logger(logger: DefaultLogger) = this

        fun debug(debug: Boolean) = this

        fun twitterAuthConfig(authConfig: TwitterAuthConfig) = this

        fun build() = TwitterConfig()
    }
}

object Twitter {
    fun initialize(config: TwitterConfig) {}
}
