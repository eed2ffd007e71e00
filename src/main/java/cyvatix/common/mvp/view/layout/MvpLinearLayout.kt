package cyvatix.common.mvp.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView

/**
 * [LinearLayout] driven by a presenter: the presenter comes from [createPresenter] on first use and holds
 * this view from attach to window until detach.
 */
abstract class MvpLinearLayout<V : MvpView, P : MvpPresenter<V>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MvpView {

    @Suppress("UNCHECKED_CAST", "LeakingThis")
    private val mvpDelegate = MvpViewGroupDelegate(this as V) { createPresenter() }

    val presenter: P
        get() = mvpDelegate.presenter

    abstract fun createPresenter(): P

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mvpDelegate.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        mvpDelegate.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }
}
