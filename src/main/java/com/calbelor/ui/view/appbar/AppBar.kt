package com.calbelor.ui.view.appbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar of the hotels screens. BaseMvpFragment finds it by the id appBar in the screen's layout
 * and makes it the activity's support action bar.
 */
open class AppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr)
