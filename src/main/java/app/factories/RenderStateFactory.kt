/*
 * Each invocation as a function returns a fresh RenderState.
 */
package app.factories

import app.render.RenderState

object RenderStateFactory : ()-> RenderState by { RenderState() }
