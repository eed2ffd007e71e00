// Stand-in for Smartlook session recording (com.smartlook.recording:app), which the Maven registry here does not serve: nothing is recorded or sent.
package com.smartlook.sdk.smartlook

import android.os.Bundle
import android.view.View

object Smartlook {
    private var recording = false

    fun registerWhitelistedViews(views: List<View>) {}

    fun trackCustomEvent(eventName: String, properties: Bundle) {}

    fun startRecording() {
        recording = true
    }

    fun stopRecording() {
        recording = false
    }

    fun isRecording(): Boolean = recording
}
