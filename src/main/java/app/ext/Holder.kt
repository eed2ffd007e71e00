/*
 * Declares an empty singleton object used as the receiver for getSharedInstance.
 */
package app.ext

object Holder
