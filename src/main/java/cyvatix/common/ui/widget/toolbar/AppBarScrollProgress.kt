package cyvatix.common.ui.widget.toolbar

/**
 * Moves [appBar] and the title of [toolbar] to the scroll position [scrollY] of the content under
 * them: both appear over the height of the app bar.
 */
internal fun updateAppBar(appBar: AppBar, toolbar: AsToolbar, scrollY: Int, isTitleAlwaysVisible: Boolean) {
    if (!appBar.isEnabled) return
    val distance = appBar.height.takeIf { it > 0 } ?: toolbar.height
    val progress = if (distance > 0) scrollY.toFloat() / distance else if (scrollY > 0) 1f else 0f
    appBar.scrollProgress = progress
    toolbar.setTitleAlpha(if (isTitleAlwaysVisible) 1f else appBar.scrollProgress)
}
