/*
 * Each invocation returns a new Handler bound to the main thread's looper.
 */
package app.handlers

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : ()-> Handler by { Handler(Looper.getMainLooper()) }
