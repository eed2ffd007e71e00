package logging

import android.util.Log

/**
 * The SDK's log, written to logcat under the tag "TravelSdk" unless a tag is given. Tagged
 * loggers (tag, tagged, withTag, and e for errors) write under their own tag.
 */
object AppLogger {

    private const val DEFAULT_TAG = "TravelSdk"

    fun log(message: Any?) {
        Log.d(DEFAULT_TAG, message.toString())
    }

    fun debug(message: String) {
        Log.d(DEFAULT_TAG, message)
    }

    fun info(message: String) {
        Log.i(DEFAULT_TAG, message)
    }

    fun warning(message: String) {
        Log.w(DEFAULT_TAG, message)
    }

    fun error(message: String) {
        Log.e(DEFAULT_TAG, message)
    }

    fun error(throwable: Throwable) {
        Log.e(DEFAULT_TAG, throwable.message, throwable)
    }

    fun logError(throwable: Throwable, message: String? = null) {
        Log.e(DEFAULT_TAG, message ?: throwable.message, throwable)
    }

    fun tag(tag: String): TaggedLogger = TaggedLogger(tag, Log.DEBUG)

    fun tagged(tag: String): TaggedLogger = tag(tag)

    fun withTag(tag: String): TaggedLogger = tag(tag)

    /** A logger whose messages are errors. */
    fun e(tag: String): TaggedLogger = TaggedLogger(tag, Log.ERROR)

    class TaggedLogger internal constructor(private val tag: String, private val priority: Int) {

        fun log(message: Any?) {
            Log.println(priority, tag, message.toString())
        }

        fun d(message: Any?) {
            Log.d(tag, message.toString())
        }
    }
}
