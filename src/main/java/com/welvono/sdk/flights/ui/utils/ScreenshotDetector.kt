/*
 * Reports changes to MediaStore external images to a listener as screenshot events.
 * observeScreenshots returns a cold callbackFlow: each collection registers a MediaContentObserver
 * on the main looper and unregisters it when the flow closes. startScreenshotDetection collects
 * that flow on the main dispatcher with a 500 ms debounce, and calls the listener only while the
 * activity can still be reached through the weak reference. stopScreenshotDetection cancels the
 * collecting job, which closes the flow and triggers the unregistering.
 */
package com.welvono.sdk.flights.ui.utils

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Класс для обнаружения скриншотов на устройстве.
 *
 * @property activityReference Слабая ссылка на активити, в которой происходит обнаружение скриншотов.
 * @property listener Слушатель событий скриншотов.
 */

class ScreenshotDetector(
    private val activityReference: WeakReference<Activity>,
    private val listener: ScreenshotListener
) {
    /**
     * Only the job from the latest startScreenshotDetection call is kept here, and that is the job
     * stopScreenshotDetection cancels.
     */
    private var job: Job? = null

    /**
     * Интерфейс слушателя событий скриншотов.
     */
    interface ScreenshotListener {
        fun onScreenshot()
    }

    /**
     * Конструктор класса.
     *
     * @param activity Активити, в которой происходит обнаружение скриншотов.
     * @param onScreenCaptured Лямбда-функция, выполняемая при обнаружении скриншота.
     */
    constructor(activity: Activity, onScreenCaptured: () -> Unit) : this(
        WeakReference(activity),
        object : ScreenshotListener {
            override fun onScreenshot() {
                onScreenCaptured()
            }
        }
    )

    fun observeScreenshots(): Flow<Uri> =
        callbackFlow {
            // The main-looper handler makes onChange run on the main thread, and trySend there
            // does not suspend.
            val handler = Handler(Looper.getMainLooper())

            val observer = MediaContentObserver(this, handler).also {
                // If the activity is already gone, nothing is registered, and the flow stays open
                // without emitting until it is cancelled.
                activityReference.get()?.contentResolver?.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true,
                    it,
                )
            }

            awaitClose {
                activityReference.get()?.contentResolver?.unregisterContentObserver(observer)
            }
        }

    private fun handleScreenshot() {
        notifyListener()
    }

    private fun notifyListener() {
        listener.onScreenshot()
    }

    /**
     * Запускает обнаружение скриншотов.
     */
    fun startScreenshotDetection() {
        job =
            CoroutineScope(Dispatchers.Main).launch {
                // Change notifications that arrive less than 500 ms apart produce a single
                // callback, fired 500 ms after the last one in the burst.
                observeScreenshots()
                    .debounce(500)
                    .onEach {
                        // The weak reference is checked again so the listener is not called once
                        // the activity has been garbage-collected.
                        if (activityReference.get() != null) {
                            handleScreenshot()
                        }
                    }
                    .collect()
            }
    }

    /**
     * Останавливает обнаружение скриншотов.
     */
    fun stopScreenshotDetection() {
        // Cancelling ends the collection, which runs awaitClose and unregisters the observer while
        // the activity can still be reached.
        job?.cancel()
    }
}
