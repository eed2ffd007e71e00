/*
 * Shows a searchable list of regions and turns user input into actions for a view model. Search
 * text changes, item clicks and back presses become RegionViewAction values, and the view model's
 * state stream feeds render, which fills the adapter. When the view model emits a confirmation
 * event, a dialog opens carrying the chosen region in its bundle. The dialog result is matched by
 * tag and passed back as confirm or dismiss actions. All three subscriptions are disposed through
 * the view lifecycle owner.
 */
package ru.cyvatix.screen.region.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.addBackPressedListener
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.nonConfigurationInstance
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_region_select.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.region.di.DaggerRegionComponent
import ru.cyvatix.screen.region.di.RegionComponent
import ru.cyvatix.screen.region.di.RegionDependencies
import ru.cyvatix.screen.region.domain.entity.Region
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.views.LeftMarginDividerItemDecoration
import ru.cyvatix.utils.extentions.observeGoofyDialogResult
import ru.cyvatix.utils.extentions.showGoofyDialog

class RegionFragment : BaseFragment() {

    // Survives configuration changes; built from the first RegionDependencies found in the holder
    internal val component: RegionComponent by nonConfigurationInstance {
        val holder = getDependenciesProviderHolder()
        // The first RegionDependencies entry in the holder is taken.
        val dependencies = holder.dependencies.firstOrNull { it is RegionDependencies }
            ?: throw IllegalStateException("Dependencies ${RegionDependencies::class.java.name} not found in $holder")
        // The cast cannot fail, because firstOrNull only returns an element that passed the is
        // RegionDependencies check.
        DaggerRegionComponent.factory().create(dependencies as RegionDependencies)
    }

    /**
     * The factory comes from the component, so the first access to the view model also builds the
     * component if it does not exist yet.
     */
    internal val viewModel: RegionViewModel by viewModels { component.viewModelFactory }
    /**
     * The adapter is created with the fragment, before any view exists, and each row click becomes
     * a RegionClicked action.
     */
    private val regionsAdapter = RegionsAdapter { region -> viewModel.handleAction(RegionViewAction.RegionClicked(region)) }

    override fun onDestroy() {
        // Hides the keyboard for whichever activity view holds focus; nothing happens when the
        // fragment has no activity or no view is focused.
        activity?.currentFocus?.let { it.hideKeyboard() }
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_region_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard is hidden before BackClicked is sent, so the view model decides what back
        // does.
        addBackPressedListener { searchView.hideKeyboard(); viewModel.handleAction(RegionViewAction.BackClicked) }

        rvItemsRecycler.layoutManager = LinearLayoutManager(activity)
        rvItemsRecycler.addItemDecoration(LeftMarginDividerItemDecoration(rvItemsRecycler.context, colorRes = R.color.profile_region_select_divider))
        rvItemsRecycler.adapter = regionsAdapter

        searchView.setOnSearchTextChanged { input -> viewModel.handleAction(RegionViewAction.SearchStarted(input)) }
        searchView.setHintText(searchView.resources.getString(R.string.country_dialog_title))
        // Focus goes straight to the input so typing can start at once.
        searchView.focusOnEditText()

        viewModel.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render)
            .disposeOnDestroy(viewLifecycleOwner)

        // Each emitted Region opens one confirmation dialog for that region.
        viewModel.confirmationEvent.observable.
            observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showRegionUpdateDialog)
            .disposeOnDestroy(viewLifecycleOwner)

        // Dialog results arrive through the root view, and no observeOn is applied to this stream.
        view.observeGoofyDialogResult()
            .subscribe(::handleDialogResult)
            .disposeOnDestroy(viewLifecycleOwner)
    }

    /**
     * Only RegionsLoaded is handled, so every state the view model emits must be that type to
     * update the list.
     */
    fun render(state: RegionViewState) {
        when (state) {
            is RegionsLoaded -> showRegions(state.regions)
        }
    }

    fun showRegions(items: List<Region>) {
        regionsAdapter.setItems(items)
    }

    fun showRegionUpdateDialog(selectedRegion: Region) {
        // With no view attached, no dialog is shown. The tag and the SelectedRegion key must match
        // those read in handleDialogResult.
        view?.showGoofyDialog(
            tag = "ChangeRegionConfirmationDialog",
            title = getString(R.string.dialog_restart_search_title),
            message = getString(R.string.dialog_restart_search_message_region),
            positiveButton = getString(R.string.dialog_restart_search_positive),
            negativeButton = getString(R.string.dialog_restart_search_negative),
            parcel = bundleOf("SelectedRegion" to selectedRegion)
        )
    }

    fun handleDialogResult(result: GoofyDialog.DialogResult) {
        when {
            // Results whose tag does not match are ignored.
            result.tag == "ChangeRegionConfirmationDialog" -> {
                // The cast throws if the action's parcel is not a Bundle.
                val parcelBundle = result.action.parcel as Bundle
                when (result.action) {
                    is GoofyDialog.DialogAction.POSITIVE -> {
                        // requireNotNull throws if the bundle has no region under SelectedRegion.
                        val region = requireNotNull(parcelBundle.getParcelable<Region>("SelectedRegion"))
                        viewModel.handleAction(RegionChangeConfirmationDialog.PositiveClicked(region))
                    }
                    is GoofyDialog.DialogAction.NEGATIVE -> {
                        viewModel.handleAction(RegionChangeConfirmationDialog.NegativeClicked)
                    }
                    is GoofyDialog.DialogAction.CANCEL -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun create() = RegionFragment()
    }
}
