package cyvatix.common.ui.widget.toolbar

import androidx.recyclerview.widget.RecyclerView

/**
 * Fades in the background of [appBar] and the title of [asToolbar] as the list scrolls under them.
 */
class AppBarRecyclerViewListener @JvmOverloads constructor(
    private val appBar: AppBar,
    private val asToolbar: AsToolbar,
    private val isTitleAlwaysVisible: Boolean = false
) : RecyclerView.OnScrollListener() {

    init {
        updateAppBar(appBar, asToolbar, 0, isTitleAlwaysVisible)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        updateAppBar(appBar, asToolbar, recyclerView.computeVerticalScrollOffset(), isTitleAlwaysVisible)
    }
}
