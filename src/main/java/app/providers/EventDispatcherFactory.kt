/*
 * Invoking the object as a function returns a new EventDispatcher every time.
 */
package app.providers

import app.events.EventDispatcher

object EventDispatcherFactory : ()->EventDispatcher by {EventDispatcher()}
