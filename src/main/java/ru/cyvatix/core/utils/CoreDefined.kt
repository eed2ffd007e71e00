package ru.cyvatix.core.utils

import android.content.Context

object CoreDefined {

    /**
     * The host that identifies this app to the partner APIs (search params, registration, the
     * browser Referer): the application's package name.
     */
    fun getHost(context: Context): String = context.applicationContext.packageName
}
