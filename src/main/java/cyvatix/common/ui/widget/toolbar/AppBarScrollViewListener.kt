package cyvatix.common.ui.widget.toolbar

import androidx.core.widget.NestedScrollView

/**
 * Fades in the background of [appBar] and the title of [toolbar] as the content of a scroll view
 * scrolls under them.
 */
class AppBarScrollViewListener @JvmOverloads constructor(
    private val appBar: AppBar,
    private val toolbar: AsToolbar,
    private val isTitleAlwaysVisible: Boolean = false
) : NestedScrollView.OnScrollChangeListener {

    init {
        updateAppBar(appBar, toolbar, 0, isTitleAlwaysVisible)
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        updateAppBar(appBar, toolbar, scrollY, isTitleAlwaysVisible)
    }
}
