package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import ru.cyvatix.base.R
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchFormView

/**
 * The "portable" search form opened over searching and results: a toolbar that closes it and the
 * same [SearchFormView] as the search tab.
 */
class ToolbarSearchFormContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val searchFormView: SearchFormView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_toolbar_search_form_container, this, true)
        searchFormView = findViewById(R.id.toolbarSearchFormView)
        findViewById<Toolbar>(R.id.searchFormToolbar).setNavigationOnClickListener {
            CyvatixDependencies.get().appRouter().closeSearchForm()
        }
    }

    /** [page] 0 is the simple form, 1 the multi-city one. */
    fun selectPage(page: Int) {
        searchFormView.switchToPage(page, false)
    }
}
