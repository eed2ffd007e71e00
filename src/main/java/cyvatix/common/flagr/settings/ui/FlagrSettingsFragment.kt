/*
 * Shows flag settings in a RecyclerView and turns user clicks into actions sent to a view model.
 * The view model is built from a factory that comes from a Dagger component, which is created from
 * dependencies found in the provider holder. onViewCreated wires the adapter and click listeners,
 * then subscribes to view states, and bind rebuilds the adapter's item list for each state. The
 * subscription is held in disposables and cleared in onDestroyView, so no further states reach
 * bind after the view is gone.
 */
package cyvatix.common.flagr.settings.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.flagr.settings.R
import cyvatix.common.flagr.settings.di.DaggerFlagrSettingsComponent
import cyvatix.common.flagr.settings.di.FlagrSettingsDependencies
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsAction
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsViewModel
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsViewState
import cyvatix.common.flagr.settings.presentation.flags.item.ClearFlagsItem
import cyvatix.common.flagr.settings.presentation.flags.item.FlagItem
import cyvatix.common.flagr.settings.presentation.flags.item.PlaceholderItem
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.common.ui.util.ScreenUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class FlagrSettingsFragment : Fragment(R.layout.fragment_flagr_settings) {

    /**
     * Shared by onViewCreated, which adds the view-state subscription, and onDestroyView, which
     * clears it.
     */
    val disposables = CompositeDisposable()

    // Survives configuration changes, so the component is built only once per screen
    val viewModelFactory: ViewModelProvider.Factory by NonConfigurationInstanceLazy(
        {
            val dependenciesProviderHolder = getDependenciesProviderHolder()
            // Takes the first registered entry that is a FlagrSettingsDependencies. If there is
            // none, it throws IllegalStateException with the holder in the message.
            val dependencies = dependenciesProviderHolder.dependencies
                .firstOrNull { it is FlagrSettingsDependencies } as FlagrSettingsDependencies?
                ?: throw IllegalStateException(
                    "Dependencies ${FlagrSettingsDependencies::class.java.name} not found in $dependenciesProviderHolder"
                )
            // Only the component's view model factory is kept. The component is used just to
            // produce it.
            DaggerFlagrSettingsComponent.factory().create(dependencies).viewModelFactory
        },
        viewModels<NonConfigurationInstanceHolder>()
    )

    /**
     * The factory lambda is evaluated lazily, so the dependency lookup above first runs when the
     * view model is first accessed.
     */
    val viewModel: FlagrSettingsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the resize mode, the window shrinks when the keyboard opens. The safe calls skip
        // this when the fragment has no activity.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        // Adds the status bar height on top of the inflated top padding, so the content starts
        // below the status bar.
        view.updatePadding(top = view.paddingTop + ScreenUtils.getStatusBarHeight(requireContext()))

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = GroupAdapter<GroupieViewHolder>()
        // Groupie passes both the item and the clicked child view, which lets handleItemClick tell
        // the clicks within one row apart.
        adapter.setOnItemClickListener { item, view ->
            handleItemClick(item, view)
        }
        recyclerView.adapter = adapter

        val addFlagButton = requireView().findViewById<FloatingActionButton>(R.id.addFlagButton)
        addFlagButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(FlagrSettingsAction.AddFlagButtonClicked)
            }
        })

        // The subscription is added to disposables, which are cleared when the view is destroyed.
        viewModel.observeViewState()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(::bind)
            .addTo(disposables)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * For a FlagItem, the clicked view's id picks the action, and any other id is ignored. Items
     * other than FlagItem and ClearFlagsItem, such as PlaceholderItem, produce no action.
     */
    fun handleItemClick(item: Item<*>, view: View) {
        when (item) {
            is FlagItem -> with(view) {
                when (id) {
                    FlagItem.ID_CONTAINER -> viewModel.handleAction(FlagrSettingsAction.FlagContainerClicked(item.flag))
                    FlagItem.ID_DELETE_BUTTON -> viewModel.handleAction(FlagrSettingsAction.RemoveFlagButtonClicked(item.flag))
                }
            }
            is ClearFlagsItem -> viewModel.handleAction(FlagrSettingsAction.ClearFlagsButtonClicked)
        }
    }

    /**
     * The list order is flags, then the clear button, then the placeholder. For example, two flags
     * with showClearButton true and showPlaceholder false give [FlagItem, FlagItem,
     * ClearFlagsItem].
     */
    fun bind(viewState: FlagrSettingsViewState) {
        val items = mutableListOf<Item<*>>()
        items += viewState.flags.map(::FlagItem)
        if (viewState.showClearButton) {
            items += ClearFlagsItem
        }
        if (viewState.showPlaceholder) {
            items += PlaceholderItem
        }

        // The cast relies on onViewCreated having installed a GroupAdapter on this RecyclerView.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    companion object Factory {

        /**
         * Takes no arguments, so the fragment carries no bundle state.
         */
        fun create(): FlagrSettingsFragment = FlagrSettingsFragment()
    }
}
