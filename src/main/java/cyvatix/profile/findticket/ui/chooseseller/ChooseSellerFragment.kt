/*
 * Shows a step screen for picking a seller from a list. Every user input becomes a
 * ChooseSellerViewAction sent to ChooseSellerViewModel, and the screen is redrawn from each
 * ChooseSellerViewState it emits. One Groupie Section inside the adapter holds the search header,
 * the seller rows, a placeholder and an optional footer. setupViews runs before the subscriptions,
 * so render always starts from an empty section that is attached to the RecyclerView.
 */
package cyvatix.profile.findticket.ui.chooseseller

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.bundleOf
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.widget.toolbar.AppBarRecyclerViewListener
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.ui.util.getStepTitle

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

import kotlinx.android.synthetic.main.fragment_choose_seller.*

class ChooseSellerFragment(
) : Fragment(R.layout.fragment_choose_seller) {
    // The factory gets the fragment itself, and the view model is scoped to the fragment, so it
    // outlives view recreation.
    val viewModel: ChooseSellerViewModel by viewModels {
        ChooseSellerViewModelFactory(this)
    }
    private val section = Section()
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        add(section)
        // Clicks are routed by item type: a seller row sends its id, and the footer reports that
        // no seller matches. Any other item, such as the header, is ignored.
        setOnItemClickListener { item, _ ->
            when (item) {
                is SellerBodyItem -> viewModel.handleAction(ChooseSellerViewAction.SellerItemClicked(item.id))
                is SellerFooterItem -> viewModel.handleAction(ChooseSellerViewAction.NoMatchesClicked)
            }
        }
    }
    // One instance is kept so that setFooter can find it by identity with getPosition.
    val footerItem by lazy(LazyThreadSafetyMode.NONE) {
        SellerFooterItem()
    }

    fun setupViews() {
        toolbar.setToolbarTitle(requireContext().getStepTitle(3))
        // The adapter and section outlive the view, so they are emptied and reattached here.
        // Otherwise a recreated view would keep the old header, and setHeader would never build a
        // new one.
        section.removeHeader()
        section.removeFooter()
        section.clear()
        adapter.clear()
        adapter.add(section)
        sellersRecyclerView.adapter = adapter
        sellersRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Any scroll state change, including the start of a drag, hides the keyboard
                    // of the focused view.
                    activity?.currentFocus?.hideKeyboard()
                }
            }
        )
        sellersRecyclerView.addOnScrollListener(
            AppBarRecyclerViewListener(
                appBar,
                toolbar,
                true
            )
        )
        toolbar.setNavigationOnClickListener {
            viewModel.handleAction(ChooseSellerViewAction.BackClicked)
        }
        closeButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(ChooseSellerViewAction.CloseClicked)
            }
        })
        nextButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(ChooseSellerViewAction.NextClicked)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        viewModel.state.subscribe(::render).disposeOnDestroy(viewLifecycleOwner)
        viewModel.eventObservable.subscribe(::handleEvent).disposeOnDestroy(viewLifecycleOwner)

        // ScreenShowed is sent only on a fresh start, not after a restore.
        if (savedInstanceState == null) {
            viewModel.handleAction(ChooseSellerViewAction.ScreenShowed)
        }
    }

    override fun onDestroy() {
        activity?.currentFocus?.hideKeyboard()
        super.onDestroy()
    }

    fun render(viewState: ChooseSellerViewState) {
        setHeader(viewState.searchString, viewState.screenType)
        // Loading takes precedence: when sellers are loading and the filtered list is also empty,
        // the placeholder built with true is shown.
        if (viewState.isSellersLoading) {
            section.setPlaceholder(SellerPlaceholderItem(true))
        } else if (viewState.isFilteredSellersEmpty) {
            section.setPlaceholder(SellerPlaceholderItem(false))
        } else {
            section.removePlaceholder()
        }
        section.update(viewState.sellers)
        setFooter(viewState.isFooterVisible)
        // While proceeding, the button stays disabled even if the state allows it.
        nextButton.isEnabled =
            viewState.isNextButtonEnabled && !viewState.isProceedLoading
        val nextText = getString(R.string.support_find_ticket_choose_seller_next)
        // The text is cleared while proceeding because nextProgressBarView is shown in that same
        // state.
        nextButton.text = when (viewState.isProceedLoading) {
            true -> null
            false -> nextText
        }
        nextProgressBarView.isVisible = viewState.isProceedLoading
    }

    fun setHeader(searchString: String, screenType: ChooseSellerScreenType) {
        // Once the section holds any group, the header is left as is, so states caused by typing
        // do not rebuild the input item.
        if (section.groupCount == 0) {
            section.setHeader(
                SellerHeaderItem(
                    searchString,
                    screenType,
                    { text ->
                        viewModel.handleAction(ChooseSellerViewAction.InputChanged(text))
                    }
                )
            )
        }
    }

    fun setFooter(isVisible: Boolean) {
        // getPosition returns -1 when footerItem is not in the section.
        val isFooterAbsent = section.getPosition(footerItem) == -1
        // If the footer is visible and already present, nothing happens. If it is visible and
        // absent, the shared footerItem is added. Any hidden state removes the footer.
        when {
            isVisible && !isFooterAbsent -> {
                // do nothing
            }
            isVisible && isFooterAbsent -> {
                section.setFooter(footerItem)
            }
            else -> {
                section.removeFooter()
            }
        }
    }

    fun handleEvent(event: ChooseSellerEvent) {
        when (event) {
            is ChooseSellerEvent.UnknownError -> {
                Toast.makeText(requireContext(), getString(R.string.support_find_ticket_choose_seller_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * Stores the type under "screen_type_arg": true gives UNKNOWN_SELLER and false gives
         * KNOWN_SELLER.
         */
        fun wrapArgsToBundle(isUnknownSeller: Boolean): Bundle {
            return bundleOf(
                mapOf(
                    "screen_type_arg" to if (isUnknownSeller) {
                        ChooseSellerScreenType.UNKNOWN_SELLER
                    } else {
                        ChooseSellerScreenType.KNOWN_SELLER
                    }
                )
            )
        }
    }
}
