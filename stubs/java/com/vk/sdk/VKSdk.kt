// Stand-in for the VK SDK 1.x (com.vk:androidsdk), served only built on the old support library: a sign-in stand-in that never signs anyone in.
package com.vk.sdk

import android.content.Context

object VKSdk {
    fun customInitialize(context: Context, appId: Int, apiVersion: String) {}
}
