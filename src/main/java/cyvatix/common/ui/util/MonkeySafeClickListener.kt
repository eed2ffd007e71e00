/*
 * Base click listener that calls onSafeClick only when its DoubleClickPreventer, built with a 300
 * ms interval, does not flag the click.
 */
package cyvatix.common.ui.util

import android.view.View

import java.util.concurrent.TimeUnit

abstract class MonkeySafeClickListener : View.OnClickListener {

    @JvmField
    val doubleClickPreventer = DoubleClickPreventer(300, TimeUnit.MILLISECONDS)

    override fun onClick(v: View) {
        if (doubleClickPreventer.preventDoubleClick()) return
        onSafeClick(v)
    }

    abstract fun onSafeClick(v: View)
}
