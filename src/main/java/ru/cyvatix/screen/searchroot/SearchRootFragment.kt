package ru.cyvatix.screen.searchroot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cyvatix.common.navigation.OnRootReselectHandler
import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchFormView
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * Root of the search tab: holds the full search form. Searching and results screens are opened
 * above it in the tab's stack.
 */
class SearchRootFragment : BaseFragment(), OnRootReselectHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_search_root, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child manager restores the form itself after a configuration change.
        if (childFragmentManager.findFragmentById(R.id.searchRootContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.searchRootContainer, SearchFormFragment.newInstance())
                .commitNow()
        }
    }

    /** Reselecting the tab on its root brings the form back to its first page. */
    override fun onReselect(): Boolean {
        val form = view?.findViewById<SearchFormView?>(R.id.searchFormView) ?: return false
        form.switchToPage(SearchFormView.PAGE_SIMPLE, true)
        return true
    }

    override fun isLightStatusBar(): Boolean = false
}
