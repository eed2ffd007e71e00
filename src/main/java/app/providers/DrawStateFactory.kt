/*
 * Invoking the object as a function returns a new DrawState every time.
 */
package app.providers

import app.drawing.DrawState

object DrawStateFactory :()->DrawState by { DrawState() }
