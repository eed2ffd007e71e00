package com.welvono.sdk.flights.ui.utils

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.channels.ProducerScope

/**
 * Наследник ContentObserver, обрабатывающий события изменения контента.
 *
 * @property channel ProducerScope, через который передаются URI, связанные с событиями изменения контента.
 * @param handler Handler, связанный с данным ContentObserver.
 */
class MediaContentObserver(private val channel: ProducerScope<Uri>, handler: Handler) :
    ContentObserver(handler) {
    /**
     * Обработчик события изменения контента.
     *
     * @param selfChange Флаг, указывающий на то, было ли изменение вызвано самим приложением.
     * @param uri URI, связанный с изменением.
     */
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        // Null URIs are ignored. trySend never blocks the handler thread; a change that cannot be
        // buffered, or arrives after the channel closed, is dropped.
        uri?.let {
            channel.trySend(it)
        }
    }
}
