package transition

import android.graphics.drawable.Drawable

/**
 * Supplies the drawable currently shown, which is the crossfade's starting image.
 */
internal interface TransitionTarget : D0.a_2 {
    /** Gets the current [Drawable]. */
    fun getDrawable(): Drawable
}
