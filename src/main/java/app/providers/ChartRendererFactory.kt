/*
 * Invoking the object as a function returns a new ChartRenderer every time.
 */
package app.providers

import app.factories.ChartRenderer

object ChartRendererFactory :()-> ChartRenderer by { ChartRenderer() }
