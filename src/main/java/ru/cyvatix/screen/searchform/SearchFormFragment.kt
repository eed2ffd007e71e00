/*
 * Hosts the search form screen, inflating either a compact toolbar layout or the full form layout
 * depending on the portable flag. newInstance writes the flag and an optional starting page into
 * the arguments, onCreate reads them back, and onCreateView then picks the layout and applies the
 * page. The starting page is applied once, to whichever of the form view and toolbar container the
 * inflated layout holds, and then cleared. For the full layout only, onViewCreated pads the form
 * for the status bar and, in SDK builds, shortens the card.
 */
package ru.cyvatix.screen.searchform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.google.android.gms.maps.MapsInitializer
import com.ixdelia.utils.BuildInfo
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchFormView
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.views.ToolbarSearchFormContainer

class SearchFormFragment : BaseFragment() {

    /**
     * Set only from the arguments in onCreate; true selects the toolbar layout and skips the
     * full-form adjustments in onViewCreated.
     */
    private var isPortable: Boolean = false
    /**
     * Null when no page was passed, and reset to null once applied, so a later recreation of the
     * view on this retained instance does not switch pages again.
     */
    private var initialPage: Int? = null
    private var disposable: Disposable = Disposables.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps this instance across configuration changes, so fields such as the already-consumed
        // initialPage keep their values.
        retainInstance = true
        super.onCreate(savedInstanceState)
        arguments?.run {
            isPortable = getBoolean(IS_PORTABLE)
            // The key check keeps page 0 distinct from a missing argument, because getInt returns
            // 0 for an absent key.
            if (containsKey(INITIAL_PAGE)) {
                initialPage = getInt(INITIAL_PAGE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            if (isPortable) R.layout.toolbar_search_form else R.layout.fragment_search_form,
            container,
            false
        )
        // Runs on the freshly inflated view, before it is returned, because requireView cannot be
        // used yet at this point.
        setUpInitialState(view)
        MapsInitializer.initialize(requireContext())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The padding and card adjustments apply only to the full form layout.
        if (isPortable.not()) {
            if (isSdk()) {
                setUpSdkCardViewHeight()
            }
            val searchFormView = requireView().findViewById<SearchFormView>(R.id.searchFormView)
            searchFormView.addPaddingForStatusBar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        disposable.dispose()
    }

    private fun setUpSdkCardViewHeight() {
        val cardView = requireView().findViewById<CardView?>(R.id.cardView)
        cardView?.run {
            // Subtracts the tab height and the half margin from the card's current height, for
            // example 500 - 48 - 8 = 444 px, and requestLayout applies the new value.
            layoutParams.height = layoutParams.height -
                resources.getDimensionPixelSize(R.dimen.sliding_tab_height) -
                resources.getDimensionPixelSize(R.dimen.guides_half_standard_margin)
            requestLayout()
        }
    }

    private fun isSdk(): Boolean = AppComponent.get().appBuildInfo().appType == BuildInfo.AppType.SDK

    private fun setUpInitialState(view: View) {
        initialPage?.let {
            // Each layout may lack one of these views, so both lookups are null-safe and each view
            // that is present gets the same page.
            view.findViewById<SearchFormView?>(R.id.searchFormView)?.switchToPage(it, false)
            view.findViewById<ToolbarSearchFormContainer?>(R.id.toolbarSearchFormContainer)?.selectPage(it)
            initialPage = null
        }
    }

    override fun isLightStatusBar(): Boolean = false

    companion object {

        fun newInstance(isPortable: Boolean = false, initialPage: Int? = null): SearchFormFragment {
            val searchFormFragment = SearchFormFragment()
            val args = Bundle().apply {
                putBoolean(IS_PORTABLE, isPortable)
                // The page is stored only when it is non-null, so onCreate's key check leaves
                // initialPage null when none was given.
                initialPage?.let { putInt(INITIAL_PAGE, it) }
            }
            searchFormFragment.arguments = args
            return searchFormFragment
        }

        private const val IS_PORTABLE = "IS_PORTABLE"
        private const val INITIAL_PAGE = "INITIAL_PAGE"
    }
}
